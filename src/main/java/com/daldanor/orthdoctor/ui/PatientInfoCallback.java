/*
 * Fills WeixinInfoActivity's list once patient data arrives. It builds rows from the activity's
 * emr and the result, stores them in activity.items, binds them through a SimpleAdapter, and
 * passes load errors to showError.
 */
package com.daldanor.orthdoctor.ui;

import android.widget.SimpleAdapter;

import com.daldanor.orthdoctor.R;
import com.daldanor.orthdoctor.api.PatientResult;
import com.daldanor.orthdoctor.interactors.callback.PatientListener;
import com.daldanor.orthdoctor.util.EmrUtils;

final class PatientInfoCallback implements PatientListener {
  final WeixinInfoActivity activity;

  PatientInfoCallback(WeixinInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onPatientLoaded(PatientResult.Tmp tmp) {
    // A null result leaves items and the current adapter as they were.
    if (tmp != null) {
      activity.items = EmrUtils.buildInfoRows(activity.emr, tmp);
      // For each row map, the "key" and "value" entries are bound, in that order, to R.id.key and
      // R.id.value in simple_key_value_item.
      String[] key = {"key", "value"};
      SimpleAdapter adapter = new SimpleAdapter(activity.activity, activity.items,
                                                R.layout.simple_key_value_item, key,
                                                new int[] { R.id.key, R.id.value });
      activity.listView.setAdapter(adapter);
    }
  }

  @Override
  public final void onError(String err) {
    activity.showError(err);
  }
}
