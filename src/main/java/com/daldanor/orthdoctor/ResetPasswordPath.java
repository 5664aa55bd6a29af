/*
 * Navigation path for reset_password_view that keeps BasePath's getMenuId unchanged.
 */
package com.daldanor.orthdoctor;

import com.daldanor.orthdoctor.pathview.LayoutId;

@LayoutId(layoutId = R.layout.reset_password_view)
public final class ResetPasswordPath extends BasePath {

    public ResetPasswordPath(String title) {
        super(title);
    }

}
