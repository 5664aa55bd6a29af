package com.daldanor.orthdoctor.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.daldanor.orthdoctor.AppConfig;
import com.daldanor.orthdoctor.R;

/**
 * The growth forecast page; links it follows after the first open in ForeseeGrowthChildView.
 */
public class ForeseeGrowthView extends LinearLayout {

    /** The forecast page, on the site at AppConfig.DOMAIN. */
    static final String URL = AppConfig.DOMAIN + "/growth/index.html";

    /** URLs intercepted so far (ForeseeGrowthWebViewClient). */
    int loadCount;

    public ForeseeGrowthView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        WebView webView = (WebView) findViewById(R.id.webView);
        WebSettings setting = webView.getSettings();
        setting.setJavaScriptEnabled(true);
        setting.setDefaultTextEncodingName("UTF-8");
        webView.setWebViewClient(new ForeseeGrowthWebViewClient(this));
        webView.setWebChromeClient(new ForeseeGrowthWebChromeClient(this));
        webView.loadUrl(AppConfig.serverUrl(URL));
    }
}
