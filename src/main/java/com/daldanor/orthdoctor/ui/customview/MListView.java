package com.daldanor.orthdoctor.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The patient lists' ListView (patientlist_view, PatientShareListView); its callers use only what
 * ListView offers.
 */
public class MListView extends ListView {
    /**
     * Built only from layout XML, so only the (Context, AttributeSet) constructor exists.
     */
    public MListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
