/*
 * Single shared path for patientlist_view with the menu_index options menu, the same layout and
 * menu as MyPatientsPath but built on BasePath instead of TabPath.
 */
package com.daldanor.orthdoctor;

import com.daldanor.orthdoctor.pathview.LayoutId;

@LayoutId(layoutId = R.layout.patientlist_view)
public final class PatientListPath extends BasePath {
    public static String emrTypeKey = "emr_type";

    private static PatientListPath instance;

    public static PatientListPath getInstance() {
        if (instance == null) {
            instance = new PatientListPath("归档患者");
        }
        return instance;
    }

    private PatientListPath(String title) {
        super(title);
    }

    @Override
    public final int getMenuId() {
        return R.menu.menu_index;
    }
}
