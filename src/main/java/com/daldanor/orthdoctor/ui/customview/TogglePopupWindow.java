/*
 * Dropdown popup sized from the Activity's display: half the screen width plus 50 pixels wide and
 * as tall as its content. It is focusable, closes on outside touch and has a transparent
 * background. toggleDropDown shows it under an anchor or hides it if it is already showing.
 */
package com.daldanor.orthdoctor.ui.customview;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public final class TogglePopupWindow extends PopupWindow{
    private int height = 0;
    private int width = 0;

    public TogglePopupWindow(final Activity context, View conentView) {
        height = context.getWindowManager().getDefaultDisplay().getHeight();
        width = context.getWindowManager().getDefaultDisplay().getWidth();

        setContentView(conentView);

        // E.g. a 1080-pixel-wide display gives 540 + 50 = 590 pixels.
        setWidth(width/2+50);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        setFocusable(true);
        setOutsideTouchable(true);
        this.update();

        // Octal zero, a fully transparent ARGB colour.
        ColorDrawable dw = new ColorDrawable(00000000);
        setBackgroundDrawable(dw);
    }

    public final void toggleDropDown(View parent) {
        if (!isShowing()) {
            // The x offset is half the width minus 50; at 1080 that is 490, so a popup anchored at
            // x 0 spans 490 to 1080 and its right edge meets the screen edge.
            showAsDropDown(parent,width/2-50,0);
        } else {
            dismiss();
        }
    }
}
