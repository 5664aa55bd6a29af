/*
 * Dismisses the popup on a touch outside it and consumes that event. Other touches return false,
 * so normal handling continues.
 */
package com.daldanor.orthdoctor.ui.customview.imgselector;

import android.view.MotionEvent;
import android.view.View;

final class PopupOutsideTouchListener implements View.OnTouchListener {
    
    PopupOutsideTouchListener(BasePopupWindow popupWindow){
        popup = popupWindow;
    }
    
    @Override
    public final boolean onTouch(View view, MotionEvent motionevent) {
        boolean flag = false;
        if(motionevent.getAction()==MotionEvent.ACTION_OUTSIDE){
            popup.dismiss();
            flag = true;
        }
        return flag;
    }
    final BasePopupWindow popup;
}
