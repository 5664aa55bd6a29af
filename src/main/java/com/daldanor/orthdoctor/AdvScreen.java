package com.daldanor.orthdoctor;

import android.os.Bundle;

import com.daldanor.orthdoctor.pathview.LayoutId;

/**
 * Specialties of the profile; the bundle holds "advs" and "interest", the complete menu saves them.
 */
@LayoutId(layoutId = R.layout.set_adv_view)
public final class AdvScreen extends BundlePath {

    public AdvScreen(String title, Bundle bundle) {
        super(title, bundle);
    }

    @Override
    public final int getMenuId() {
        return R.menu.menu_complete;
    }
}
