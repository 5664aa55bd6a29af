/*
 * Contract for updating a record by id and name, plus attaching an Android Context.
 */
package com.daldanor.orthdoctor.presenter;

import android.content.Context;

public interface UpdatePresenter extends Presenter {
    public abstract void updateRecord(long savedId, String name);

    public abstract void attachContext(Context context);
}
