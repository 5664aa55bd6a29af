/*
 * Shows a list view in a non-focusable popup that uses the app's popup animation style and closes
 * on outside touches; the list's items come later through setAdapter.
 */
package com.daldanor.orthdoctor.ui.customview;

import android.graphics.drawable.ColorDrawable;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.PopupWindow;

import com.daldanor.orthdoctor.R;

public class MyPopupWindow extends PopupWindow {

    private AbsListView mListView;

    /**
     * Create a pop-up  window
     */
    public MyPopupWindow(final AbsListView contentView) {
        // Width and height start at 0, so the caller must give the popup a size before showing it.
        this(contentView, 0, 0);
    }

    public MyPopupWindow(AbsListView contentView, int lpx, int lpy) {
        super(contentView, lpx, lpy, false);
        setAnimationStyle(R.style.popup_style);
        this.mListView = contentView;
        // A background drawable is set so that outside touches can dismiss the window.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
    }

    public void setAdapter(BaseAdapter adapter) {
        mListView.setAdapter(adapter);
    }


}
