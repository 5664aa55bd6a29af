/*
 * Popup window whose content is the caller's list view, sized by the given width and height and
 * not focusable. It uses the popup animation style and a transparent background, and it closes on
 * outside touch. setAdapter fills the wrapped list with items.
 */
package com.daldanor.orthdoctor.ui.customview;

import android.graphics.drawable.ColorDrawable;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.PopupWindow;

import com.daldanor.orthdoctor.R;

public final class ListViewPopupWindow extends PopupWindow {
    private AbsListView listView;

    public ListViewPopupWindow(AbsListView listView, int width, int height) {
        super(listView,width,height,false);
        setAnimationStyle(R.style.popup_style);
        this.listView = listView;
        // The literal is an octal zero, which as an ARGB colour is fully transparent.
        ColorDrawable dw = new ColorDrawable(00000000);
        setBackgroundDrawable(dw);
        setOutsideTouchable(true);
    }

    public final void setAdapter(BaseAdapter adapter) {
        listView.setAdapter(adapter);
    }
}
