package com.daldanor.orthdoctor;

import android.os.Bundle;

import com.daldanor.orthdoctor.pathview.LayoutId;

/**
 * Name of the profile; the bundle holds "name", the complete menu saves it.
 */
@LayoutId(layoutId = R.layout.set_name_view)
public final class NameScreen extends BundlePath {

    public NameScreen(String title, Bundle bundle) {
        super(title, bundle);
    }

    @Override
    public final int getMenuId() {
        return R.menu.menu_complete;
    }
}
