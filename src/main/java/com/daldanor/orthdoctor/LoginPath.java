/*
 * Navigation path for login_view; it keeps BasePath's getMenuId, which returns the menuId field.
 */
package com.daldanor.orthdoctor;

import com.daldanor.orthdoctor.pathview.LayoutId;

@LayoutId(layoutId = R.layout.login_view)
public final class LoginPath extends BasePath {

    public LoginPath(String title) {
        super(title);
    }
}
