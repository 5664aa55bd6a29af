/*
 * Binds SetOccupationView's radio group by id, failing with the quoted description when it is
 * missing; unbind nulls the field.
 */
package com.daldanor.orthdoctor.ui;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.daldanor.orthdoctor.R;

public class SetOccupationView$$ViewBinder<T extends SetOccupationView> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, T target, Object source) {
    target.radioGroup = finder.castView(finder.findRequiredView(source,R.id.rg,"field 'radioGroup'"),R.id.rg,"field 'radioGroup'");
  }

  @Override
  public void unbind(T target) {
    target.radioGroup = null;
  }
}
