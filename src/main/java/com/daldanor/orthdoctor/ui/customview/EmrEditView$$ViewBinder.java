/*
 * Wires the name and age editor. It finds each view by id in source, assigns the target's fields,
 * and attaches listeners that forward clicks, text changes and touches to the target's handler
 * methods. The name field gets three listeners at once. The cancel button gets only a click
 * handler and has no field. unbind nulls the five fields but leaves the listeners attached.
 */
package com.daldanor.orthdoctor.ui.customview;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.daldanor.orthdoctor.R;

public class EmrEditView$$ViewBinder<T extends EmrEditView> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.name, "field 'name', method 'onNameClicked', method 'onNameEdited', and method 'onNameTouch'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View p0) {
        target.onNameClicked();
      }
    });
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override public void afterTextChanged(Editable arg0) {
      }

      @Override public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
      }

      @Override public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
        target.onNameEdited();
      }
    });
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override public boolean onTouch(View p0, MotionEvent p1) {
        // The target's return value decides whether the touch is consumed. EmrEditView.onNameTouch
        // returns false, so the EditText still handles the touch and the click listener above can
        // fire.
        return target.onNameTouch(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_save, "field 'save' and method 'onSaveClicked'");
    target.save = finder.castView(view, R.id.btn_save, "field 'save'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View p0) {
        target.onSaveClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.content_rlayout, "field 'content_rlayout'");
    target.content_rlayout = finder.castView(view, R.id.content_rlayout, "field 'content_rlayout'");
    // Although the handler is named for touch, it is attached here as a click listener and
    // receives the clicked view.
    view = finder.findRequiredView(source, R.id.emr_age, "field 'age' and method 'onEmrAgeTouch'");
    target.age = finder.castView(view, R.id.emr_age, "field 'age'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View p0) {
        target.onEmrAgeTouch(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bottom_rlayout, "field 'bottom_rlayout'");
    target.bottom_rlayout = finder.castView(view, R.id.bottom_rlayout, "field 'bottom_rlayout'");
    // No field is bound for this view; it is looked up only to route its click.
    view = finder.findRequiredView(source, R.id.btn_cancel, "method 'onCancelClicked'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View p0) {
        target.onCancelClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.name = null;
    target.save = null;
    target.content_rlayout = null;
    target.age = null;
    target.bottom_rlayout = null;
  }
}
