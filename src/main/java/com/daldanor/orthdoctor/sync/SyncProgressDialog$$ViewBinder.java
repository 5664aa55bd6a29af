/*
 * Binds the dialog's three views by id and wires the cancel button to a CancelClickListener.
 * unbind clears the same three fields.
 */
package com.daldanor.orthdoctor.sync;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.daldanor.orthdoctor.R;

/**
 * Supporter of {@link butterknife.ButterKnife}
 */
public class SyncProgressDialog$$ViewBinder<T extends SyncProgressDialog> implements
		ButterKnife.ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// The description string names the field and method that need this view, for use if the
		// required view is absent.
		view = finder.findRequiredView(source, R.id.btn_cancel, "field 'cancel' and method 'onCancelClicked'");
		target.cancel = finder.castView(view, R.id.btn_cancel, "field 'cancel'");
		// The listener is attached before view is reassigned, so it goes on the cancel button.
		view.setOnClickListener(new CancelClickListener(this, target));
		view = finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'");
		target.tv_content = finder.castView(view, R.id.tv_content, "field 'tv_content'");
		view = finder.findRequiredView(source, R.id.progressbar, "field 'progressbar'");
		target.progressbar = finder.castView(view, R.id.progressbar, "field 'progressbar'");
	}

	/**
	 * Only the view fields are nulled, and the click listener stays on the button.
	 */
	@Override public void unbind(T target) {
		target.cancel = null;
		target.tv_content = null;
		target.progressbar = null;
	}
}
