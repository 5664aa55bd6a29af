/*
 * Looks up DiagnosisActivity's list view, toolbar and title view in the inflated layout and routes
 * list item clicks to onDiagCategoryClicked. findRequiredView fails when a view id is missing from
 * the layout. unbind sets all three fields to null, so the activity stops holding the views.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.daldanor.orthdoctor.R;

public class DiagnosisActivity$$ViewBinder<T extends DiagnosisActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description names both the field and the click method, so an error for a missing
        // view points at both users of it.
        view = finder.findRequiredView(source, R.id.diagnosis_list, "field 'diagnosisListView' and method 'onDiagCategoryClicked'");
        target.diagnosisListView = finder.castView(view, R.id.diagnosis_list, "field 'diagnosisListView'");
        ((AdapterView<?>) view).setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    @Override public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                        // Only the clicked position p2 is passed on; the row view and the row id
                        // are ignored.
                        target.onDiagCategoryClicked(p2);
                    }
                });
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.action_bar_title, "field 'tv_title'");
        target.tv_title = finder.castView(view, R.id.action_bar_title, "field 'tv_title'");
    }

    @Override public void unbind(T target) {
        target.diagnosisListView = null;
        target.toolbar = null;
        target.tv_title = null;
    }
}
