/*
 * Binds AddFilingPatientView's widget fields to layout ids and wires their listeners. inject finds
 * each required view under source, casts it into the matching field, and hooks clicks and text
 * changes to the view's handler methods. reset nulls the fields again. The description strings
 * passed to findRequiredView only appear in the error raised when an id is missing.
 */
package com.daldanor.orthdoctor.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.daldanor.orthdoctor.R;

public class AddFilingPatientView$$ViewInjector<T extends AddFilingPatientView>
		implements ButterKnife.Injector<T> {
	@Override
	public void inject(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.emr_number, "field 'et_emrNo'");
		target.et_emrNo = finder.castView(view, R.id.emr_number, "field 'et_emrNo'");
		view = finder.findRequiredView(source, R.id.rg_sex, "field 'rg_sex'");
		target.rg_sex = finder.castView(view, R.id.rg_sex, "field 'rg_sex'");
		view = finder.findRequiredView(source, R.id.btn_add, "field 'btn_add' and method 'onAddFilingPatientClicked'");
		target.btn_add = finder.castView(view, R.id.btn_add, "field 'btn_add'");
		// The debouncing listener suppresses rapid repeated taps, so a quick double tap does not
		// submit the patient twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onAddFilingPatientClicked();
			}
		});
		view = finder.findRequiredView(source, R.id.realname, "field 'et_realName' and method 'onRealNameChanged'");
		target.et_realName = finder.castView(view, R.id.realname, "field 'et_realName'");
		((TextView) view).addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence p1, int p2, int p3,
					int p4) {
				target.onRealNameChanged();
			}

			@Override
			public void beforeTextChanged(CharSequence p1, int p2, int p3,
					int p4) {
			}

			@Override
			public void afterTextChanged(Editable p1) {
			}
		});
		// The diagnosis view gets two listeners. The click listener opens the diagnosis picker,
		// and the text watcher reruns the button check whenever diagnosis text is written into the
		// view.
		view = finder.findRequiredView(source, R.id.diagnosis, "field 'tv_diagnosis', method 'onDiagnosisClicked', and method 'onDiagnosisChange'");
		target.tv_diagnosis = finder.castView(view, R.id.diagnosis, "field 'tv_diagnosis'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onDiagnosisClicked();
			}
		});
		((TextView) view).addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence p1, int p2, int p3,
					int p4) {
				target.onDiagnosisChange();
			}

			@Override
			public void beforeTextChanged(CharSequence p1, int p2, int p3,
					int p4) {
			}

			@Override
			public void afterTextChanged(Editable p1) {
			}
		});
		view = finder.findRequiredView(source, R.id.age, "field 'et_age'");
		target.et_age = finder.castView(view,  R.id.age, "field 'et_age'");
	}

	@Override
	public void reset(T target) {
		// Clears only the field references; the listeners attached in inject stay on the views.
		target.et_emrNo = null;
		target.rg_sex = null;
		target.btn_add = null;
		target.et_realName = null;
		target.tv_diagnosis = null;
		target.et_age = null;
	}
}
