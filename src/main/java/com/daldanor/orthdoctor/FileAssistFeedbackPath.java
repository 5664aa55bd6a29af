/*
 * Navigation path that shows the file_assist_feed_back_view layout under the given title with an
 * empty options menu.
 */
package com.daldanor.orthdoctor;

import com.daldanor.orthdoctor.pathview.LayoutId;

@LayoutId(layoutId = R.layout.file_assist_feed_back_view)
public final class FileAssistFeedbackPath extends BasePath {

    public FileAssistFeedbackPath(String title) {
        super(title);
    }

    @Override
    public final int getMenuId() {
        return R.menu.menu_empty;
    }
}
