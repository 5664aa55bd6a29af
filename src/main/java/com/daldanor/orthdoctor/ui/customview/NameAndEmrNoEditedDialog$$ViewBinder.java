/*
 * Binds the dialog's name, number and age fields and its save button, and attaches its listeners.
 * The name field gets a text watcher, the age field a touch listener, and save and cancel get
 * click listeners. Cancel gets a listener but no field, so unbind has nothing of it to clear.
 * Every lookup is required and fails at bind time when its id is missing.
 */
package com.daldanor.orthdoctor.ui.customview;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.daldanor.orthdoctor.R;

/**
 * Binds the name, number and age fields and the two buttons of name_emr_no_dialog.
 */
public class NameAndEmrNoEditedDialog$$ViewBinder<T extends NameAndEmrNoEditedDialog> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.name, "field 'name' and method 'onNameEdited'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    ((TextView) view).addTextChangedListener(new NameEditedTextWatcher(this, target));
    // The number field gets no listener; its text is only read when saving.
    view = finder.findRequiredView(source, R.id.emr_number, "field 'emrNo'");
    target.emrNo = finder.castView(view, R.id.emr_number, "field 'emrNo'");
    view = finder.findRequiredView(source, R.id.emr_age, "field 'age' and method 'onEmrAgeTouch'");
    target.age = finder.castView(view, R.id.emr_age, "field 'age'");
    // The age field's touch listener returns the dialog's answer, which decides whether the field
    // takes input.
    view.setOnTouchListener(new NameEmrTouchListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_save, "field 'save' and method 'onSaveClicked'");
    target.save = finder.castView(view, R.id.btn_save, "field 'save'");
    view.setOnClickListener(new NameEmrSaveClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_cancel, "method 'onCancelClicked'");
    view.setOnClickListener(new NameEmrCancelClickListener(this, target));
  }

  /**
   * The listeners stay on the views; only the four fields are dropped.
   */
  @Override public void unbind(T target) {
    target.name = null;
    target.emrNo = null;
    target.age = null;
    target.save = null;
  }
}
