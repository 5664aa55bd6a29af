/*
 * ButterKnife binder that fills setGenderView's male and female fields from the inflated layout
 * and attaches a click listener to each; unbind nulls both fields.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.daldanor.orthdoctor.R;

public class setGenderView$$ViewBinder<T extends setGenderView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the layout lacks the id, and the exception uses this description
    // to name the missing field and method.
    view = finder.findRequiredView(source, R.id.male, "field 'male' and method 'onMaleClicked'");
    target.male = finder.castView(view, R.id.male, "field 'male'");
    view.setOnClickListener(new MaleClickListener(this, target));
    view = finder.findRequiredView(source, R.id.female, "field 'female' and method 'onFemaleClicked'");
    target.female = finder.castView(view, R.id.female, "field 'female'");
    view.setOnClickListener(new FemaleClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.male = null;
    target.female = null;
  }
}
