/*
 * Menu item listener that marks every click as handled by returning true and does nothing else.
 */
package com.daldanor.orthdoctor.ui.customview;

import android.view.MenuItem;

final class MenuItemClickListener implements MenuItem.OnMenuItemClickListener {
      final ManagerProvider provider;

      MenuItemClickListener(ManagerProvider provider) {
        this.provider = provider;
      }

      @Override
      public final boolean onMenuItemClick(MenuItem it) {
        return true;
      }
}
