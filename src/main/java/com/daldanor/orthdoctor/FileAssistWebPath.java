/*
 * Navigation path that shows the file_assist_web_view layout with an empty options menu and passes
 * its Bundle along through BundlePath.
 */
package com.daldanor.orthdoctor;

import android.os.Bundle;

import com.daldanor.orthdoctor.pathview.LayoutId;

@LayoutId(layoutId = R.layout.file_assist_web_view)
public final class FileAssistWebPath extends BundlePath {

    public FileAssistWebPath(String title, Bundle bundle) {
        super(title, bundle);
    }

    @Override
    public final int getMenuId() {
        return R.menu.menu_empty;
    }
}
