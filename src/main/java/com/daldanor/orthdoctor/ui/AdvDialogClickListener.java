/*
 * Dismisses the dialog on any button press, whatever the button index, and keeps a reference to
 * the SetAdvView it was built for.
 */
package com.daldanor.orthdoctor.ui;

final class AdvDialogClickListener implements android.content.DialogInterface.OnClickListener {
    AdvDialogClickListener(SetAdvView view) {
        this.view = view;
    }
    
    @Override
    public void onClick(android.content.DialogInterface dialog, int which) {
        dialog.dismiss();
    }
    
    final SetAdvView view;
}
