/*
 * Restores the anchor TextView's default background when the grid popup closes, whichever way the
 * popup is dismissed.
 */
package com.daldanor.orthdoctor.ui;

import com.daldanor.orthdoctor.R;

final class GridDismissListener implements android.widget.PopupWindow.OnDismissListener {
    GridDismissListener(GridDropdownCallback owner, android.widget.TextView anchor) {
        this.owner = owner;
        this.anchor = anchor;
    }
    
    @Override
    public void onDismiss() {
        anchor.setBackgroundResource(R.drawable.def_item_bg);
    }
    
    final GridDropdownCallback owner;
    private final android.widget.TextView anchor;
}
