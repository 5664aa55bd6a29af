package com.daldanor.orthdoctor;

import com.daldanor.orthdoctor.pathview.LayoutId;

/**
 * Hospital picker of the profile: province, city, hospital.
 */
@LayoutId(layoutId = R.layout.select_hospital)
public final class HospitalScreen extends BasePath {

    public HospitalScreen(String title) {
        super(title);
    }

    @Override
    public final int getMenuId() {
        return R.menu.menu_empty;
    }
}
