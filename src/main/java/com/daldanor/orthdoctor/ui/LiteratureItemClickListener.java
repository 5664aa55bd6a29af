/*
 * Opens the detail screen for one list item: the content string kept from construction goes into a
 * bundle under "content", and a FileAssistWebPath is set on Flow.
 */
package com.daldanor.orthdoctor.ui;

import android.os.Bundle;
import android.view.View;

import com.daldanor.orthdoctor.FileAssistWebPath;

import flow.Flow;

final class LiteratureItemClickListener implements View.OnClickListener {

	private final String content;
	final FileAssistListView$MAdapter adapter;

	LiteratureItemClickListener(FileAssistListView$MAdapter viewBinder, String content) {
		adapter = viewBinder;
		this.content = content;
	}

	@Override
	public final void onClick(View view) {
		Bundle bundle = new Bundle();
		bundle.putString("content", content);
		Flow.get(adapter.context).set(
				new FileAssistWebPath("文献详情", bundle));
	}
}
