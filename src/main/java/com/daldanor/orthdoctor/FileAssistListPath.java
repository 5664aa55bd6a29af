/*
 * Navigation path that shows the file_assist_list_view layout under the given title with an empty
 * options menu.
 */
package com.daldanor.orthdoctor;

import com.daldanor.orthdoctor.pathview.LayoutId;

@LayoutId(layoutId = R.layout.file_assist_list_view)
public final class FileAssistListPath extends BasePath {

    public FileAssistListPath(String title) {
        super(title);
    }

    @Override
    public final int getMenuId() {
        return R.menu.menu_empty;
    }
}
