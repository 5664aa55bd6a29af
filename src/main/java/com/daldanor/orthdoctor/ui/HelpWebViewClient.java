/*
 * Help screen web view client that, on a load error, stops loading, drops child views and empties
 * the page body through a javascript: URL.
 */
package com.daldanor.orthdoctor.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class HelpWebViewClient extends WebViewClient {

	final HelpView view;

	HelpWebViewClient(HelpView helpView) {
		view = helpView;
	}

	@Override
	public final void onReceivedError(WebView webview, int i, String s,
			String s1) {
		webview.stopLoading();
		webview.removeAllViews();
		webview.loadUrl("javascript:document.body.innerHTML=\"\"");
	}
}
