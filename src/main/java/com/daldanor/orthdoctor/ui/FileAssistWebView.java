package com.daldanor.orthdoctor.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.daldanor.orthdoctor.AppConfig;
import com.daldanor.orthdoctor.FileAssistWebPath;
import com.daldanor.orthdoctor.R;

import flow.path.Path;

/**
 * Shows one file assistant article: the page under "content" in the path's bundle
 * (LiteratureItemClickListener).
 */
public class FileAssistWebView extends LinearLayout {

    public FileAssistWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        WebView webView = (WebView) findViewById(R.id.webView);
        WebSettings setting = webView.getSettings();
        setting.setJavaScriptEnabled(true);
        setting.setDefaultTextEncodingName("UTF-8");
        webView.setWebViewClient(new FileAssistWebViewClient(this));
        webView.setWebChromeClient(new FileAssistWebChromeClient(this));
        FileAssistWebPath path = (FileAssistWebPath) Path.get(getContext());
        webView.loadUrl(AppConfig.serverUrl(path.getBundle().getString("content", "")));
    }
}
