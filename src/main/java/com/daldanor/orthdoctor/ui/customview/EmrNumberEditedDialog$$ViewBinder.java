/*
 * Binds the number dialog's save button and number EditText to the target's fields. It forwards
 * save clicks, number text changes and cancel clicks to the target's handlers. The cancel button
 * has no field and only gets a click listener. unbind nulls the two fields but keeps the
 * listeners.
 */
package com.daldanor.orthdoctor.ui.customview;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.daldanor.orthdoctor.R;

public class EmrNumberEditedDialog$$ViewBinder<T extends EmrNumberEditedDialog> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_save, "field 'save' and method 'onSaveClicked'");
    target.save = finder.castView(view, R.id.btn_save, "field 'save'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View p0) {
        target.onSaveClicked();
      }
    });
    // onEmrRemarkEdited is called from onTextChanged once per change to the number text, including
    // the setText in setData. The before and after callbacks do nothing.
    view = finder.findRequiredView(source, R.id.emr_number, "field 'emr_number_et' and method 'onEmrRemarkEdited'");
    target.emr_number_et = finder.castView(view, R.id.emr_number, "field 'emr_number_et'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override public void afterTextChanged(Editable arg0) {
      }

      @Override public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
      }

      @Override public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
        target.onEmrRemarkEdited();
      }
    });
    // R.id.btn_cancel must exist in the layout even though no field holds it, or findRequiredView
    // throws.
    view = finder.findRequiredView(source, R.id.btn_cancel, "method 'onCancelClicked'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View p0) {
        target.onCancelClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.save = null;
    target.emr_number_et = null;
  }
}
