/*
 * Web view client for child growth screens that blanks the page on load errors and pushes every
 * followed link onto Flow as a new child screen.
 */
package com.daldanor.orthdoctor.ui;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.daldanor.orthdoctor.ForeseeGrowthChildPath;

import flow.Flow;

final class ForeseeGrowthChildWebViewClient extends WebViewClient {

	final ForeseeGrowthChildView childView;

	ForeseeGrowthChildWebViewClient(ForeseeGrowthChildView foreseeGrowthChildView) {
		childView = foreseeGrowthChildView;
	}

	@Override
	public final void onReceivedError(WebView webview, int i, String s,
			String s1) {
		webview.stopLoading();
		webview.removeAllViews();
		webview.loadUrl("javascript:document.body.innerHTML=\"\"");
	}

	// Every followed link opens in a new child screen
	@Override
	public final boolean shouldOverrideUrlLoading(WebView webview, String s) {
		// The target URL travels in the bundle under the key "url", and the path is built with an
		// empty title.
		Bundle bundle = new Bundle();
		bundle.putString("url", s);
		Flow flow = Flow.get(childView);
		ForeseeGrowthChildPath foreseegrowthchildpath = new ForeseeGrowthChildPath(
				"", bundle);
		flow.set(foreseegrowthchildpath);
		// Returning true stops this web view from loading the URL itself.
		return true;
	}
}
