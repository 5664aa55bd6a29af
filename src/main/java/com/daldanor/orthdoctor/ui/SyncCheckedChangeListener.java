/*
 * Saves the auto-sync switch state through Preferences.setWifiAutoSync and updates the tip under
 * it.
 */
package com.daldanor.orthdoctor.ui;

import android.widget.CompoundButton;

import com.daldanor.orthdoctor.R;
import com.daldanor.orthdoctor.util.Preferences;

final class SyncCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
  final SettingView view;

  SyncCheckedChangeListener(SettingView view) {
    this.view = view;
  }

  @Override
  public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    Preferences.setWifiAutoSync(view.context, isChecked);
    // Checked shows R.string.net_sync_tip and unchecked shows R.string.wifi_sync_tip. The tip is
    // changed only after the preference is written.
    if (isChecked) {
      view.sync_tip.setText(R.string.net_sync_tip);
    } else {
      view.sync_tip.setText(R.string.wifi_sync_tip);
    }
  }
}
