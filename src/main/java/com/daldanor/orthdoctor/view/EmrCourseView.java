/*
 * Adds a refresh callback plus select and delete notifications, each carrying an EmrCourse, to
 * BaseView.
 */
package com.daldanor.orthdoctor.view;

import com.daldanor.orthdoctor.bean.greendao.EmrCourse;

public interface EmrCourseView extends BaseView {

    void refreshCourses();

    void onCourseSelected(EmrCourse course);

    void onCourseDeleted(EmrCourse course);

}
