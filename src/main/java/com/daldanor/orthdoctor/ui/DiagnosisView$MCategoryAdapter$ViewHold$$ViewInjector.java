/*
 * Binds a category row's two TextViews into a ViewHold: R.id.text becomes tv_category and
 * R.id.text_second_item becomes tv_diagList. reset clears both fields, and findRequiredView fails
 * if either view is absent from the row.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.daldanor.orthdoctor.R;

public class DiagnosisView$MCategoryAdapter$ViewHold$$ViewInjector<T extends com.daldanor.orthdoctor.ui.DiagnosisView.MCategoryAdapter.ViewHold> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_second_item, "field 'tv_diagList'");
    target.tv_diagList = finder.castView(view, R.id.text_second_item, "field 'tv_diagList'");
    view = finder.findRequiredView(source, R.id.text, "field 'tv_category'");
    target.tv_category = finder.castView(view, R.id.text, "field 'tv_category'");
  }

  @Override public void reset(T target) {
    target.tv_diagList = null;
    target.tv_category = null;
  }
}
