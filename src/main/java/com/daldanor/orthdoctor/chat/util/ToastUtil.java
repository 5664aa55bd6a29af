/*
 * Shows long toasts through one Toast instance shared across calls.
 */
package com.daldanor.orthdoctor.chat.util;

import android.content.Context;
import android.widget.Toast;

/*
 * 充气式Toast，通过setText()设置toast的内容，
 * 避免连续调用多次toast，导致toast显示时间很长的问题。
 */
public final class ToastUtil {
	
	/**
	 * Built from the context of the first call; later calls ignore their context and only change
	 * the text and duration.
	 */
	private static Toast toast;

    public static void showToast(Context paramContext, String paramString) {
        if (toast != null) {
            toast.setText(paramString);
            toast.setDuration(Toast.LENGTH_LONG);
        } else {
            // Null text is turned into an empty string only here, on the first call.
            toast = Toast.makeText(paramContext, paramString == null ? "" : paramString, Toast.LENGTH_LONG);
        }
        toast.show();
    }
}
