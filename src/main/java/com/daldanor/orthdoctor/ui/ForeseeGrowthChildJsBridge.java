/*
 * JavaScript bridge for a child growth screen that hands each setTitle call to a Handler as a
 * SetTitleRunnable.
 */
package com.daldanor.orthdoctor.ui;

import android.os.Handler;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

final class ForeseeGrowthChildJsBridge {

	WebView webView;
	private Handler handler;
	final ForeseeGrowthChildView childView;

	public ForeseeGrowthChildJsBridge(ForeseeGrowthChildView foreseeGrowthChildView,
			WebView webview, Handler handler1) {
		childView = foreseeGrowthChildView;
		webView = webview;
		handler = handler1;
	}

	@JavascriptInterface
	public final void setTitle(String s) {
		handler.post(new SetTitleRunnable(this, s));
	}
}
