/*
 * Dialog button handler that only dismisses the dialog, whichever button index is passed.
 */
package com.daldanor.orthdoctor.chat.ui;

import android.content.DialogInterface;

final class DialogDismissListener implements DialogInterface.OnClickListener {

    final FriendsActivity activity;

    DialogDismissListener(FriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
