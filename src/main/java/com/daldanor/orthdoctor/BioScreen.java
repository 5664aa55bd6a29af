package com.daldanor.orthdoctor;

import android.os.Bundle;

import com.daldanor.orthdoctor.pathview.LayoutId;

/**
 * Bio of the profile; the bundle holds "bio", the complete menu saves it.
 */
@LayoutId(layoutId = R.layout.set_bio_view)
public final class BioScreen extends BundlePath {

    public BioScreen(String title, Bundle bundle) {
        super(title, bundle);
    }

    @Override
    public final int getMenuId() {
        return R.menu.menu_complete;
    }
}
