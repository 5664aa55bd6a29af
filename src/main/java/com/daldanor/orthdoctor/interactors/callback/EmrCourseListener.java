/*
 * ActionCallback that also receives a single loaded EmrCourse.
 */
package com.daldanor.orthdoctor.interactors.callback;

import com.daldanor.orthdoctor.bean.greendao.EmrCourse;

public interface EmrCourseListener extends ActionCallback {

    void onEmrCourseLoaded(EmrCourse courseLoaded);

}
