/*
 * Fills one list row's holder with the twelve views of an inflated item layout and clears all
 * twelve again on unbind. Every id is required. A row layout that lacks one of them makes bind
 * fail, and the error names the field. The field is never left null for getView to reach later.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.daldanor.orthdoctor.R;

public class PatientListView$MAdapter$ViewHold$$ViewBinder<T extends PatientListView$MAdapter$ViewHold> implements ButterKnife.ViewBinder<T> {
	@Override public void bind(ButterKnife.Finder finder, T target, Object source) {
		View view;
		// Lookup order has no effect, because each id is found and cast on its own.
		view = finder.findRequiredView(source, R.id.root_rlayout, "field 'root_rlayout'");
		target.root_rlayout = finder.castView(view, R.id.root_rlayout, "field 'root_rlayout'");
		view = finder.findRequiredView(source, R.id.patient_diagnosis, "field 'diagnosis'");
		target.diagnosis = finder.castView(view, R.id.patient_diagnosis, "field 'diagnosis'");
		view = finder.findRequiredView(source, R.id.patient_sex, "field 'sex'");
		target.sex = finder.castView(view, R.id.patient_sex, "field 'sex'");
		view = finder.findRequiredView(source, R.id.new_emr_course_number, "field 'nec_num'");
		// castView converts the view to the field's declared type, so nec_num must be a TextView
		// in the layout or bind fails at this point.
		target.nec_num = finder.castView(view, R.id.new_emr_course_number, "field 'nec_num'");
		view = finder.findRequiredView(source, R.id.patient_head, "field 'head'");
		target.head = finder.castView(view, R.id.patient_head, "field 'head'");
		view = finder.findRequiredView(source, R.id.clinic, "field 'clinic'");
		target.clinic = finder.castView(view, R.id.clinic, "field 'clinic'");
		view = finder.findRequiredView(source, R.id.update_date, "field 'update'");
		target.update = finder.castView(view, R.id.update_date, "field 'update'");
		view = finder.findRequiredView(source, R.id.no_complete, "field 'noComplete'");
		target.noComplete = finder.castView(view, R.id.no_complete, "field 'noComplete'");
		view = finder.findRequiredView(source, R.id.star, "field 'star'");
		target.star = finder.castView(view, R.id.star, "field 'star'");
		view = finder.findRequiredView(source, R.id.patient_head_rlayout, "field 'head_rlLayout'");
		target.head_rlLayout = finder.castView(view, R.id.patient_head_rlayout, "field 'head_rlLayout'");
		view = finder.findRequiredView(source, R.id.patient_nickname, "field 'name'");
		target.name = finder.castView(view, R.id.patient_nickname, "field 'name'");
		view = finder.findRequiredView(source, R.id.patient_age, "field 'age'");
		target.age = finder.castView(view, R.id.patient_age, "field 'age'");
	}

	/**
	 * Nulls every field so the holder no longer refers to the row's views; the holder must be
	 * bound again before it is used.
	 */
	@Override public void unbind(T target) {
		target.root_rlayout = null;
		target.diagnosis = null;
		target.sex = null;
		target.nec_num = null;
		target.head = null;
		target.clinic = null;
		target.update = null;
		target.noComplete = null;
		target.star = null;
		target.head_rlLayout = null;
		target.name = null;
		target.age = null;
	}
}
