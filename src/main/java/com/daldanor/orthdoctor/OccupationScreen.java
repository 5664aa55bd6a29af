package com.daldanor.orthdoctor;

import android.os.Bundle;

import com.daldanor.orthdoctor.pathview.LayoutId;

/**
 * Occupation of the profile; the bundle holds "occupation", a tap saves it.
 */
@LayoutId(layoutId = R.layout.set_occupation_view)
public final class OccupationScreen extends BundlePath {

    public OccupationScreen(String title, Bundle bundle) {
        super(title, bundle);
    }

    @Override
    public final int getMenuId() {
        return R.menu.menu_empty;
    }
}
