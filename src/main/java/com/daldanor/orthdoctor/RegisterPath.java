/*
 * Navigation path for register_view that keeps BasePath's getMenuId unchanged.
 */
package com.daldanor.orthdoctor;

import com.daldanor.orthdoctor.pathview.LayoutId;

@LayoutId(layoutId = R.layout.register_view)
public final class RegisterPath extends BasePath {

    public RegisterPath(String title) {
        super(title);
    }

}
