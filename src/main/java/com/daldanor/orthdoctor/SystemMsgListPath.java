package com.daldanor.orthdoctor;

import com.daldanor.orthdoctor.pathview.LayoutId;

/**
 * System messages (the chat's "admin" conversation), opened from the Me tab.
 */
@LayoutId(layoutId = R.layout.system_msg_list_view)
public final class SystemMsgListPath extends BasePath {

    public SystemMsgListPath(String title) {
        super(title);
    }

    @Override
    public final int getMenuId() {
        return R.menu.menu_empty;
    }
}
