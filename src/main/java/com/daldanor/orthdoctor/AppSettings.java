package com.daldanor.orthdoctor;

import android.os.Bundle;

import com.daldanor.orthdoctor.pathview.LayoutId;

/**
 * Gender of the profile; the bundle holds "gender" (1 male, 2 female).
 */
@LayoutId(layoutId = R.layout.set_gender_view)
public final class AppSettings extends BundlePath {

    public AppSettings(String title, Bundle bundle) {
        super(title, bundle);
    }

    @Override
    public final int getMenuId() {
        return R.menu.menu_empty;
    }
}
