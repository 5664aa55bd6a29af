/*
 * When the health-tip preview fails to load, blanks the WebView instead of leaving the error page
 * showing. It loads empty HTML, stops loading, removes child views and clears the page body
 * through JavaScript.
 */
package com.daldanor.orthdoctor.chat.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class PreviewHealTipsWebViewClient extends WebViewClient {
    private final PreviewHealTipsActivity activity;

    PreviewHealTipsWebViewClient(PreviewHealTipsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl ) {
        view.loadDataWithBaseURL(null, "","text/html", "utf-8",null);
        view.stopLoading();
        view.removeAllViews();
        view.loadUrl("javascript:document.body.innerHTML=\"\"");
    }
}
