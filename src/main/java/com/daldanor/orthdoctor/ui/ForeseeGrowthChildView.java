/*
 * Shows a web page inside a screen. The constructor gets the hosting activity through a named
 * system-service lookup. After inflation the view binds its WebView, reads the page URL from the
 * current path's bundle, enables JavaScript, installs the page and chrome clients and a script
 * bridge, and then loads the URL.
 */
package com.daldanor.orthdoctor.ui;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daldanor.orthdoctor.ForeseeGrowthChildPath;
import com.daldanor.orthdoctor.R;
import com.daldanor.orthdoctor.view.ActivityView;

import flow.path.Path;

public class ForeseeGrowthChildView extends LinearLayout {


    @Bind(R.id.webView)
    WebView webView;

    private Context context;
    ActivityView host;
    ForeseeGrowthChildPath screen;
    /**
     * Created along with the view, so it posts to the looper of the thread that built the view.
     */
    private Handler handler = new Handler();

    public ForeseeGrowthChildView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        host = (ActivityView) context.getSystemService("getActivity");
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        screen = (ForeseeGrowthChildPath) Path.get(context);
        String url = screen.getBundle().getString("url", "");
        WebSettings setting = webView.getSettings();
        setting.setJavaScriptEnabled(true);
        setting.setJavaScriptCanOpenWindowsAutomatically(true);
        setting.setDefaultTextEncodingName("UTF-8");
        webView.setWebViewClient(new ForeseeGrowthChildWebViewClient(this));
        webView.setWebChromeClient(new WebChromeClient());
        webView.addJavascriptInterface(new ForeseeGrowthChildJsBridge(this, webView, handler), "android");
        // Loaded last so the settings, clients and bridge are all in place for the first page; a
        // missing URL key loads an empty string.
        webView.loadUrl(url);
    }
}
