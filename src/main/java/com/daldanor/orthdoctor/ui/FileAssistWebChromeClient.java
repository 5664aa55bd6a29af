/*
 * Chrome client for the file-assist web view that hands JavaScript alerts to the default
 * WebChromeClient handling.
 */
package com.daldanor.orthdoctor.ui;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class FileAssistWebChromeClient extends WebChromeClient {

	final FileAssistWebView webView;

	FileAssistWebChromeClient(FileAssistWebView fileAssistWebView) {
		webView = fileAssistWebView;
	}

	/**
	 * Passing to super keeps the platform's own alert behaviour.
	 */
	@Override
	public final boolean onJsAlert(WebView webview, String s, String s1,
			JsResult jsresult) {
		return super.onJsAlert(webview, s, s1, jsresult);
	}
}
