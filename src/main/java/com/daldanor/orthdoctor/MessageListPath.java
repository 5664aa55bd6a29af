/*
 * Single shared tab path for messagelist_view with an empty options menu; it passes ids message_s
 * and message_uns to TabPath.
 */
package com.daldanor.orthdoctor;

import com.daldanor.orthdoctor.pathview.LayoutId;

@LayoutId(layoutId = R.layout.messagelist_view)
public final class MessageListPath extends TabPath {
    private static MessageListPath instance;

    /**
     * The first call creates the instance; every later call returns that same object.
     */
    public static MessageListPath getInstance() {
        if (instance == null) {
            instance = new MessageListPath("消息");
        }
        return instance;
    }

    private MessageListPath(String title) {
        super(R.id.message_s, R.id.message_uns, title);
    }

    @Override
    public final int getMenuId() {
        return R.menu.menu_empty;
    }
}
