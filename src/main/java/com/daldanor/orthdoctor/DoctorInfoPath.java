/*
 * Navigation path that shows doctor_info_view under its title and uses menu_doctor_info as its
 * options menu.
 */
package com.daldanor.orthdoctor;

import com.daldanor.orthdoctor.pathview.LayoutId;

@LayoutId(layoutId = R.layout.doctor_info_view)
public final class DoctorInfoPath extends BasePath {

    public DoctorInfoPath(String title) {
        super(title);
    }

    @Override
    public final int getMenuId() {
        return R.menu.menu_doctor_info;
    }
}
