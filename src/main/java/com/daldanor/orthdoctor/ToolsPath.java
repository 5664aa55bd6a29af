/*
 * Path for the tools tab, whose layout is tools_view. getInstance builds it on the first call and
 * then returns the same object, with tool_s and tool_uns as its selected and unselected view ids.
 */
package com.daldanor.orthdoctor;

import com.daldanor.orthdoctor.pathview.LayoutId;

@LayoutId(layoutId = R.layout.tools_view)
public final class ToolsPath extends TabPath {

    /**
     * A single reused instance for the tools tab.
     */
    private static ToolsPath instance;

    public static ToolsPath getInstance() {
        if (instance == null) {
            instance = new ToolsPath("工具");
        }
        return instance;
    }

    private ToolsPath(String title) {
        super(R.id.tool_s, R.id.tool_uns, title);
    }

    @Override
    public final int getMenuId() {
        return R.menu.menu_empty;
    }
}
