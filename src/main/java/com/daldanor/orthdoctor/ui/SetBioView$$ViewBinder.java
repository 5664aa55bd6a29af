/*
 * Binds SetBioView's length label and bio field by id and adds a text watcher, built from this
 * binder and the target, to the bio field; unbind nulls both fields.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.daldanor.orthdoctor.R;

public class SetBioView$$ViewBinder<T extends SetBioView> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, T target, Object source) {
    target.length = finder.castView(finder.findRequiredView(source,R.id.length,"field 'length'"),R.id.length,"field 'length'");
    // The same found view is cast into bio and given the watcher whose descriptor names
    // onBioEdited; a missing id fails here with the quoted description.
    View view = finder.findRequiredView(source,R.id.bio,"field 'bio' and method 'onBioEdited'");
    target.bio = finder.castView(view,R.id.bio,"field 'bio'");
    ((TextView)view).addTextChangedListener(new BioTextWatcher(this,target));
  }

  @Override
  public void unbind(T target) {
    target.length = null;
    target.bio = null;
  }
}
