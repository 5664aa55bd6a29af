package com.daldanor.orthdoctor.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.daldanor.orthdoctor.AppConfig;

/**
 * The help page, a web page of the server; a page that fails to load is shown empty.
 */
public class HelpView extends WebView {

    static final String HELP_URL = AppConfig.DOMAIN + "/help.html";

    public HelpView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setWebViewClient(new HelpWebViewClient(this));
        loadUrl(AppConfig.serverUrl(HELP_URL));
    }
}
