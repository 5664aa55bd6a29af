/*
 * Web view client that wipes the shown page whenever a load error is reported.
 */
package com.daldanor.orthdoctor.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class FileAssistWebViewClient extends WebViewClient {

	final FileAssistWebView webView;

	FileAssistWebViewClient(FileAssistWebView fileAssistWebView) {
		webView = fileAssistWebView;
	}

	// Blank the page instead of showing the default error page
	@Override
	public final void onReceivedError(WebView webview, int i, String s,
			String s1) {
		// Loading is stopped first so nothing further arrives after the body has been emptied.
		webview.stopLoading();
		webview.removeAllViews();
		webview.loadUrl("javascript:document.body.innerHTML=\"\"");
	}
}
