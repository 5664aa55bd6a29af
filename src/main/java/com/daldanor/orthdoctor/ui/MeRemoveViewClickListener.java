/*
 * Closes a guide overlay on the me screen: it marks the guide as no longer pending, then removes
 * the overlay layout from its frame.
 */
package com.daldanor.orthdoctor.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.daldanor.orthdoctor.util.GuidePrefs;

final class MeRemoveViewClickListener implements View.OnClickListener {

	final MeView view;
	private final FrameLayout frameLayout;
	private final LinearLayout linearLayout;

	MeRemoveViewClickListener(MeView meview, FrameLayout framelayout,
			LinearLayout linearlayout) {
		view = meview;
		frameLayout = framelayout;
		linearLayout = linearlayout;
	}

	@Override
	public final void onClick(View view1) {
		Context context = view.context;
		// The class name is the key, so code that reads this guide flag must use the same name.
		String s = MeView.class.getName();
		GuidePrefs.setGuidePending(context, s, false);
		frameLayout.removeView(linearLayout);
	}
}
