/*
 * Ties the update_password_view layout to this path and gives it the menu_empty menu resource.
 */
package com.daldanor.orthdoctor;

import com.daldanor.orthdoctor.pathview.LayoutId;

/**
 * Change password, opened from the settings.
 */
@LayoutId(layoutId = R.layout.update_password_view)
public final class PasswordScreen extends BasePath {

    public PasswordScreen(String title) {
        super(title);
    }

    @Override
    public final int getMenuId() {
        return R.menu.menu_empty;
    }
}
