/*
 * Tells AddFilingPatientActivity about every edit of the real-name field by calling
 * onRealNameChanged. Only onTextChanged acts, and the before and after callbacks are empty.
 */
package com.daldanor.orthdoctor.ui;

import android.text.Editable;
import android.text.TextWatcher;

final class RealNameTextWatcher
        implements TextWatcher
{
    final AddFilingPatientActivity$$ViewBinder binder;
    private final AddFilingPatientActivity activity;

    RealNameTextWatcher(AddFilingPatientActivity$$ViewBinder binder, AddFilingPatientActivity activity)
    {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable)
    {
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after)
    {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count)
    {
        // The changed text is not passed on, so the activity has to read the field itself. This
        // also fires for text set from code, so onRealNameChanged must tolerate repeated calls.
        this.activity.onRealNameChanged();
    }
}
