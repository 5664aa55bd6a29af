/*
 * Navigation path that shows the foresee_growth_view layout under the given title with an empty
 * options menu.
 */
package com.daldanor.orthdoctor;

import com.daldanor.orthdoctor.pathview.LayoutId;

@LayoutId(layoutId = R.layout.foresee_growth_view)
public final class ForeseeGrowthPath extends BasePath {

    public ForeseeGrowthPath(String title) {
        super(title);
    }

    @Override
    public final int getMenuId() {
        return R.menu.menu_empty;
    }
}
