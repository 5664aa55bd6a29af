/*
 * Growth screen web view client that blanks the page on errors and uses the view's loadCount to
 * decide where a followed link opens.
 */
package com.daldanor.orthdoctor.ui;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.daldanor.orthdoctor.ForeseeGrowthChildPath;

import flow.Flow;

final class ForeseeGrowthWebViewClient extends WebViewClient {

	final ForeseeGrowthView view;

	ForeseeGrowthWebViewClient(ForeseeGrowthView foreseeGrowthView) {
		view = foreseeGrowthView;
	}

	@Override
	public final void onReceivedError(WebView webview, int i, String s,
			String s1) {
		webview.stopLoading();
		webview.removeAllViews();
		webview.loadUrl("javascript:document.body.innerHTML=\"\"");
	}

	// The first URL loads in place, later ones open a child screen
	@Override
	public final boolean shouldOverrideUrlLoading(WebView webview, String s) {
		// The counter is raised before the test: from 0, the first link makes it 1 and loads here,
		// and the next makes it 2 and goes to a ForeseeGrowthChildPath.
		view.loadCount = 1 + view.loadCount;
		if (view.loadCount == 1) {
			webview.loadUrl(s);
		} else {
			Bundle bundle = new Bundle();
			bundle.putString("url", s);
			Flow flow = Flow.get(view);
			ForeseeGrowthChildPath foreseegrowthchildpath = new ForeseeGrowthChildPath(
					"", bundle);
			flow.set(foreseegrowthchildpath);
		}
		return true;
	}
}
