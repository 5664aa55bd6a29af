/*
 * Single shared tab path for patientlist_view with the menu_index options menu; it passes ids
 * patient_s and patient_uns to TabPath.
 */
package com.daldanor.orthdoctor;

import com.daldanor.orthdoctor.pathview.LayoutId;

@LayoutId(layoutId = R.layout.patientlist_view)
public final class MyPatientsPath extends TabPath {
    public static String emrTypeKey = "emr_type";
    private static MyPatientsPath instance;

    /**
     * Creates the instance on the first call and returns the same one afterwards.
     */
    public static MyPatientsPath getInstance() {
        if (instance == null) {
            instance = new MyPatientsPath("我的患者");
        }
        return instance;
    }

    private MyPatientsPath(String title) {
        super(R.id.patient_s, R.id.patient_uns, title);
    }

    @Override
    public final int getMenuId() {
        return R.menu.menu_index;
    }
}
