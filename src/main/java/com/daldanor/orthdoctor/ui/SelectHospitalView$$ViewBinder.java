/*
 * Connects a SelectHospitalView to its layout through ButterKnife's ViewBinder contract. bind
 * looks up each required child view by id, casts it to the target's field type and stores it, then
 * wires click and item-click listeners that call the target's handler methods. unbind clears the
 * same seven fields so the target keeps no views after release.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.daldanor.orthdoctor.R;

public class SelectHospitalView$$ViewBinder<T extends SelectHospitalView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source; the description string names the
    // field and method for that error. The same looked-up view is then reused for both the field
    // and its listener.
    view = finder.findRequiredView(source, R.id.search, "field 'searchView' and method 'onSearchClick'");
    target.searchView = finder.castView(view, R.id.search, "field 'searchView'");
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a rapid double
    // tap calls onSearchClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSearchClick(p0);
      }
    });
    target.container = finder.findRequiredView(source, R.id.container, "field 'container'");
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onTextViewSubmintClicked'");
    target.tv_submit = finder.castView(view, R.id.tv_submit, "field 'tv_submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onTextViewSubmintClicked();
      }
    });
    target.noResult = finder.findRequiredView(source, R.id.no_result, "field 'noResult'");
    view = finder.findRequiredView(source, R.id.hospital_list, "field 'listView' and method 'onItemClicked'");
    target.listView = finder.castView(view, R.id.hospital_list, "field 'listView'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        // Only the clicked position is passed on; the handler reads the item back from the list's
        // own adapter.
        @Override public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          target.onItemClicked(p2);
        }
      });
    // The side bar is only stored as a field and gets no listener.
    target.sideBar = finder.castView(finder.findRequiredView(source, R.id.side_bar, "field 'sideBar'"), R.id.side_bar, "field 'sideBar'");
    view = finder.findRequiredView(source, R.id.search_result, "field 'searchResult' and method 'onSearchResultClicked'");
    target.searchResult = finder.castView(view, R.id.search_result, "field 'searchResult'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          target.onSearchResultClicked(p2);
        }
      });
  }

  /**
   * Only the fields are cleared; the listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.searchView = null;
    target.container = null;
    target.tv_submit = null;
    target.noResult = null;
    target.listView = null;
    target.sideBar = null;
    target.searchResult = null;
  }
}
