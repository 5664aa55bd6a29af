/*
 * Applies a title sent by the page to the child screen and its host, then calls the page's
 * hideTitle function through a javascript: URL.
 */
package com.daldanor.orthdoctor.ui;

final class SetTitleRunnable implements Runnable {

	private final String title;
	final ForeseeGrowthChildJsBridge bridge;

	SetTitleRunnable(ForeseeGrowthChildJsBridge jsBridge, String s) {
		bridge = jsBridge;
		title = s;
	}

	@Override
	public final void run() {
		bridge.childView.screen.setTitle(title);
		bridge.childView.host.setTitle(title);
		bridge.webView.loadUrl("javascript:hideTitle()");
	}
}
