/*
 * Finds the remark EditText and save button in source, stores them in the target, and forwards
 * remark text changes, save clicks and cancel clicks to the target. The cancel button is looked up
 * only to attach its listener. unbind clears remark_et and save but leaves the listeners in place.
 */
package com.daldanor.orthdoctor.ui.customview;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.daldanor.orthdoctor.R;

public class EmrRemarkEditedDialog$$ViewBinder<T extends EmrRemarkEditedDialog> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with this description if R.id.emr_remark is missing from the layout.
    view = finder.findRequiredView(source, R.id.emr_remark, "field 'remark_et' and method 'onEmrRemarkEdited'");
    target.remark_et = finder.castView(view, R.id.emr_remark, "field 'remark_et'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override public void afterTextChanged(Editable arg0) {
      }

      @Override public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
      }

      // onEmrRemarkEdited runs once for every text change, including the one made by setData's
      // setText.
      @Override public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
        target.onEmrRemarkEdited();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_save, "field 'save' and method 'onSaveClicked'");
    target.save = finder.castView(view, R.id.btn_save, "field 'save'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View p0) {
        target.onSaveClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_cancel, "method 'onCancelClicked'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View p0) {
        target.onCancelClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.remark_et = null;
    target.save = null;
  }
}
