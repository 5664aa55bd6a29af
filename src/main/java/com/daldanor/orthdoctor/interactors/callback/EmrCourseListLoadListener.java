/*
 * Receives course pages, either as a first load or as an appended page, each with a hasMore flag.
 * It also receives a total count and errors.
 */
package com.daldanor.orthdoctor.interactors.callback;

import com.daldanor.orthdoctor.bean.greendao.EmrCourse;

import java.util.List;

public interface EmrCourseListLoadListener {

    void onEmrCoursesLoaded(List<EmrCourse> courses, boolean hasMore);

    void onEmrCoursesAppended(List<EmrCourse> courses, boolean hasMore);

    void onCourseCount(int count);

    void onError(String msg);
}
