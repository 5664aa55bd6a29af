/*
 * Ties the setting_view layout to this path and gives it the menu_empty menu resource.
 */
package com.daldanor.orthdoctor;

import com.daldanor.orthdoctor.pathview.LayoutId;

/**
 * Settings, opened from the Me tab.
 */
@LayoutId(layoutId = R.layout.setting_view)
public final class SettingPath extends BasePath {

    public SettingPath(String title) {
        super(title);
    }

    @Override
    public final int getMenuId() {
        return R.menu.menu_empty;
    }
}
