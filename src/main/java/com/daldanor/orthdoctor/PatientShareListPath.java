package com.daldanor.orthdoctor;

import com.daldanor.orthdoctor.pathview.LayoutId;

/**
 * The records colleagues shared with this doctor (PatientShareListView), opened from the tools tab.
 */
@LayoutId(layoutId = R.layout.patient_share_list_view)
public final class PatientShareListPath extends BasePath {

    public PatientShareListPath(String title) {
        super(title);
    }

    @Override
    public final int getMenuId() {
        return R.menu.menu_empty;
    }
}
