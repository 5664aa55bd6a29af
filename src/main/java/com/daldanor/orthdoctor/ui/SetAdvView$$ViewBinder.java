/*
 * Binds SetAdvView's specialty grid and interest field by resource id and gives the grid an
 * item-click listener built from this binder and the target; unbind nulls both fields so the view
 * stops holding the found views.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.daldanor.orthdoctor.R;

public class SetAdvView$$ViewBinder<T extends SetAdvView> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, T target, Object source) {
    // findRequiredView fails with the quoted description if the id is absent; the one found view
    // is both cast into advs and given the listener whose descriptor names onAdvsClicked.
    View view = finder.findRequiredView(source,R.id.advs,"field 'advs' and method 'onAdvsClicked'");
    target.advs = finder.castView(view,R.id.advs,"field 'advs'");
    ((AdapterView<?>)view).setOnItemClickListener(new AdvItemClickListener(this,target));
    target.interest = finder.castView(finder.findRequiredView(source,R.id.interest,"field 'interest'"),R.id.interest,"field 'interest'");
  }

  @Override
  public void unbind(T target) {
    target.advs = null;
    target.interest = null;
  }
}
