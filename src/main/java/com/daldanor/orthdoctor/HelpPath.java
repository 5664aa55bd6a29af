/*
 * Navigation path that shows the help_view layout under the given title with an empty options
 * menu.
 */
package com.daldanor.orthdoctor;

import com.daldanor.orthdoctor.pathview.LayoutId;

@LayoutId(layoutId = R.layout.help_view)
public final class HelpPath extends BasePath {

    public HelpPath(String title) {
        super(title);
    }

    @Override
    public final int getMenuId() {
        return R.menu.menu_empty;
    }
}
