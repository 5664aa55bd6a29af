/*
 * Single shared tab path for me_view, created on the first getInstance call, passing ids me_s and
 * me_uns to TabPath, with an empty options menu.
 */
package com.daldanor.orthdoctor;

import com.daldanor.orthdoctor.pathview.LayoutId;

@LayoutId(layoutId = R.layout.me_view)
public final class MePath extends TabPath {
    private static MePath instance;

    public static MePath getInstance() {
        if (instance == null) {
            instance = new MePath("我的");
        }
        return instance;
    }

    private MePath(String title) {
        super(R.id.me_s, R.id.me_uns, title);
    }

    @Override
    public final int getMenuId() {
        return R.menu.menu_empty;
    }
}
