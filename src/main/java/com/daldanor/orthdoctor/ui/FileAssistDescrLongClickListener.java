/*
 * Forwards a long click to the adapter owner's itemLongClick, with the row position fixed when the
 * listener was built.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;

final class FileAssistDescrLongClickListener implements View.OnLongClickListener {

	private final int position;
	final FileAssistListView$MAdapter adapter;

	FileAssistDescrLongClickListener(FileAssistListView$MAdapter viewBinder, int i) {
		adapter = viewBinder;
		this.position = i;
	}

	/**
	 * Returning the owner's result tells Android whether the long click was consumed.
	 */
	@Override
	public final boolean onLongClick(View view) {
		return adapter.owner.itemLongClick(position);
	}
}
