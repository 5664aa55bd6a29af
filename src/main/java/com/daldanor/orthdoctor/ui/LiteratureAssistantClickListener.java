/*
 * Opens the feedback screen by setting a FileAssistFeedbackPath with a fixed title on the Flow
 * found from the adapter's context.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;

import com.daldanor.orthdoctor.FileAssistFeedbackPath;

import flow.Flow;

final class LiteratureAssistantClickListener implements View.OnClickListener {

	final FileAssistListView$MAdapter adapter;

	LiteratureAssistantClickListener(FileAssistListView$MAdapter viewBinder) {
		adapter = viewBinder;
	}

	@Override
	public final void onClick(View view) {
		Flow.get(adapter.context).set(
				new FileAssistFeedbackPath("文献助手"));
	}
}
