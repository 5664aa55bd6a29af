/*
 * Navigation path that shows the about_view layout under the given title with an empty options
 * menu.
 */
package com.daldanor.orthdoctor;

import com.daldanor.orthdoctor.pathview.LayoutId;

@LayoutId(layoutId = R.layout.about_view)
public final class AboutPath extends BasePath {

    public AboutPath(String title) {
        super(title);
    }

    @Override
    public final int getMenuId() {
        return R.menu.menu_empty;
    }
}
