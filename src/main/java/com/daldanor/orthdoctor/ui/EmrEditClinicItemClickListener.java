/*
 * Applies a clinic picked from a list. The row position indexes the shared
 * EmrFilterOptions.clinics list, the entry becomes the activity's selectedClinc, and its name is
 * shown in the clinic field.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;
import android.widget.AdapterView;

import com.daldanor.orthdoctor.util.EmrFilterOptions;

final class EmrEditClinicItemClickListener
        implements AdapterView.OnItemClickListener
{
    final EmrEditActivity activity;

    EmrEditClinicItemClickListener(EmrEditActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View v, int position, long id)
    {
        // The position is used directly as an index, so the list rows must be in the same order as
        // EmrFilterOptions.clinics. A position outside that list throws.
        this.activity.selectedClinc = EmrFilterOptions.clinics.get(position);
        this.activity.clinic.setText(this.activity.selectedClinc.getName());
    }
}
