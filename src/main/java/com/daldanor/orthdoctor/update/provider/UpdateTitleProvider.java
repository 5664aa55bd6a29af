/*
 * Reads the update dialogs' title from the string resources; the class is static only, and its
 * private constructor blocks instances.
 */
package com.daldanor.orthdoctor.update.provider;

import android.content.Context;

import com.daldanor.orthdoctor.R;

/**
 * The title of the update dialogs.
 */
public final class UpdateTitleProvider {
	private UpdateTitleProvider() {
	}

	public static String getTitle(Context context) {
		return context.getString(R.string.update_title);
	}
}
