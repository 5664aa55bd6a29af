/*
 * Reuses one shared Toast, so a new message replaces the text of the toast on screen instead of
 * queueing another. The context from the first call is the one kept.
 */
package com.daldanor.orthdoctor.sync;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtils {
	private static Toast	toast;

	public static void showToast(Context context, String text) {
		if (toast != null) {
			toast.setText(text);
			toast.setDuration(Toast.LENGTH_SHORT);
		} else {
			// Null text becomes an empty string only when the toast is first created.
			toast = Toast.makeText(context, text == null ? "" : text, Toast.LENGTH_SHORT);
		}
		toast.show();
	}
}
