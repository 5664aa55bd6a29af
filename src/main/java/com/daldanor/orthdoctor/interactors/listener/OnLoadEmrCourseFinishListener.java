/*
 * Receives the results of loading course entries: a first list through init, a total page count,
 * later lists together with the last-page number, or a loading-failure message.
 */
package com.daldanor.orthdoctor.interactors.listener;

import com.daldanor.orthdoctor.bean.greendao.EmrCourse;

import java.util.List;

public interface OnLoadEmrCourseFinishListener {
    void init(List<EmrCourse> list, boolean success);

    void onLoadingFailure(String msg);

    void initTotalPage(int page);

    void onSuccess(List<EmrCourse> list, boolean success, int lastPage);
}
