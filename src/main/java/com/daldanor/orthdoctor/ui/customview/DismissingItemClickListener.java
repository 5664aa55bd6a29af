/*
 * Wraps an item-click listener so that a click on any list item first reaches the wrapped
 * listener, if one was given, and then dismisses the dialog.
 */
package com.daldanor.orthdoctor.ui.customview;

import android.view.View;
import android.widget.AdapterView;

final class DismissingItemClickListener implements AdapterView.OnItemClickListener {
    final MyDialog dialog;
    private final AdapterView.OnItemClickListener listener;

    DismissingItemClickListener(MyDialog dialog, AdapterView.OnItemClickListener listener) {
      this.dialog = dialog;
      this.listener = listener;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      if (listener != null) {
        listener.onItemClick(parent, view, position, id);
      }
      // Dismissal runs after the wrapped listener returns, and it also runs when no listener was
      // supplied, so a null listener still closes the dialog.
      dialog.dismiss();
    }
}
