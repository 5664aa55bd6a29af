/*
 * Lists diagnosis entries with the diagnosis_item layout, letting ArrayAdapter fill the text view
 * and adding a selection mark for the entries that DiagnosisActivity currently holds in
 * selectedDiags.
 */
package com.daldanor.orthdoctor.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.daldanor.orthdoctor.R;
import com.daldanor.orthdoctor.util.DBHelper;

import java.util.List;

final class DiagnosisAdapter extends ArrayAdapter<DBHelper.Diag> {
	final DiagnosisActivity activity;

	public DiagnosisAdapter(DiagnosisActivity diagnosisActivity, Context context, List<DBHelper.Diag> list) {
		super(context, R.layout.diagnosis_item, R.id.text, list);
		activity = diagnosisActivity;
	}

	public final View getView(int i, View view, ViewGroup parent) {
		View _view = super.getView(i, view, parent);
		View selectView = _view.findViewById(R.id.select);
		DBHelper.Diag diag = getItem(i);
		// Visibility is set on every call and not only for new views, because a recycled row keeps
		// the previous row's mark; INVISIBLE keeps the mark's space, so the row layout does not
		// shift.
		selectView.setVisibility(activity.selectedDiags.contains(diag) ? View.VISIBLE : View.INVISIBLE);
		return _view;
	}
}
