/*
 * Binds the diagnosis_list view to DiagnosisView's diagnosisListView field and makes its row taps
 * call onDiagCategoryClicked with the tapped position. reset clears the field again.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.daldanor.orthdoctor.R;

public class DiagnosisView$$ViewInjector<T extends com.daldanor.orthdoctor.ui.DiagnosisView> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.diagnosis_list, "field 'diagnosisListView' and method 'onDiagCategoryClicked'");
    target.diagnosisListView = finder.castView(view, R.id.diagnosis_list, "field 'diagnosisListView'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override public void onItemClick(
        AdapterView<?> p0,
        View p1,
        int p2,
        long p3
      ) {
        // Only the row position is passed on; the other listener arguments go unused.
        target.onDiagCategoryClicked(p2);
      }
    });
  }

  @Override public void reset(T target) {
    target.diagnosisListView = null;
  }
}
