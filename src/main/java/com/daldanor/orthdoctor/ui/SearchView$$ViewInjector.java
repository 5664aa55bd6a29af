/*
 * Binds SearchView's three views to the inflated layout and wires their listeners. inject looks up
 * each id as required and casts it to the field's type. It routes item clicks on the result list
 * to onItemClicked with only the position. It routes touches on the filter label to onFilterTouch,
 * whose boolean return value is handed back as the touch result. reset nulls the three fields but
 * leaves both listeners attached to the views.
 */
package com.daldanor.orthdoctor.ui;

import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.daldanor.orthdoctor.R;

public class SearchView$$ViewInjector<T extends SearchView> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.search_key_et, "field 'search_et'");
    target.search_et = finder.castView(view, R.id.search_key_et, "field 'search_et'");
    // The description string names both the field and the method, so a missing search_result id
    // reports that both need it.
    view = finder.findRequiredView(source, R.id.search_result, "field 'search_result' and method 'onItemClicked'");
    target.search_result = finder.castView(view, R.id.search_result, "field 'search_result'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          target.onItemClicked(p2);
        }
      });
    view = finder.findRequiredView(source, R.id.search_filter, "field 'filter' and method 'onFilterTouch'");
    target.filter = finder.castView(view, R.id.search_filter, "field 'filter'");
    view.setOnTouchListener(
      new View.OnTouchListener() {
        @Override public boolean onTouch(
          View p0,
          MotionEvent p1
        ) {
          // Returning true from onFilterTouch consumes the touch.
          return target.onFilterTouch();
        }
      });
  }

  @Override public void reset(T target) {
    target.search_et = null;
    target.search_result = null;
    target.filter = null;
  }
}
