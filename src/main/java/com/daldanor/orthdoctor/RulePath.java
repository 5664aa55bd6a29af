/*
 * Navigation path that shows the rule_view layout under the given title with an empty options
 * menu.
 */
package com.daldanor.orthdoctor;

import com.daldanor.orthdoctor.pathview.LayoutId;

@LayoutId(layoutId = R.layout.rule_view)
public final class RulePath extends BasePath {

    public RulePath(String title) {
        super(title);
    }

    @Override
    public final int getMenuId() {
        return R.menu.menu_empty;
    }
}
