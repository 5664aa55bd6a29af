/*
 * Navigation path that shows the foresee_growth_child_view layout with an empty options menu,
 * carrying a Bundle through BundlePath.
 */
package com.daldanor.orthdoctor;

import android.os.Bundle;

import com.daldanor.orthdoctor.pathview.LayoutId;

@LayoutId(layoutId = R.layout.foresee_growth_child_view)
public final class ForeseeGrowthChildPath extends BundlePath {

    public ForeseeGrowthChildPath(String title, Bundle bundle) {
        super(title, bundle);
    }

    @Override
    public final int getMenuId() {
        return R.menu.menu_empty;
    }
}
