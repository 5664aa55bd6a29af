/*
 * Lets an EMR list screen delete a record and load or refresh the list.
 */
package com.daldanor.orthdoctor.presenter;

import android.content.Context;

import com.daldanor.orthdoctor.bean.greendao.EMR;

public interface EmrActionPresenter {
	void deleteEmr(EMR emr);

	void deleteFromPath(Context context);

	void loadFromPath(Context context);
}
