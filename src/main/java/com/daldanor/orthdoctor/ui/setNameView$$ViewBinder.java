/*
 * ButterKnife binder that assigns setNameView's name field from the required R.id.name view on
 * bind and clears it on unbind.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.daldanor.orthdoctor.R;

public class setNameView$$ViewBinder<T extends setNameView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
  }

  @Override public void unbind(T target) {
    target.name = null;
  }
}
