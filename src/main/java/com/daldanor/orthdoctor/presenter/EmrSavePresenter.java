/*
 * Contract for a single five-argument EMR request.
 */
package com.daldanor.orthdoctor.presenter;

public interface EmrSavePresenter extends Presenter {
    public abstract void saveEmr(String status, int sortType, int sortDir, String pattern, String orderBy);
}
