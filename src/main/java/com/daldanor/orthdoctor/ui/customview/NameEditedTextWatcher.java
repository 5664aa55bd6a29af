/*
 * Text watcher built by the name/EMR dialog's view binder that calls the dialog's onNameEdited on
 * each text change. The before and after callbacks are left empty.
 */
package com.daldanor.orthdoctor.ui.customview;

import android.text.Editable;
import android.text.TextWatcher;

final class NameEditedTextWatcher implements TextWatcher {
    final NameAndEmrNoEditedDialog$$ViewBinder binder;
    private final NameAndEmrNoEditedDialog target;

    NameEditedTextWatcher(NameAndEmrNoEditedDialog$$ViewBinder binder, NameAndEmrNoEditedDialog target) {
      this.binder = binder;
      this.target = target;
    }

    @Override
    public final void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      // Runs after each change is applied to the text, including text set from code, and ignores
      // the change range it is given.
      target.onNameEdited();
    }

    @Override
    public final void afterTextChanged(Editable p0) {
    }

    @Override
    public final void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
    }
}
