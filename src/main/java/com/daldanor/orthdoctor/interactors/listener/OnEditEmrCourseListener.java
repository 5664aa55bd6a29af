/*
 * Extends SampleListener with a success variant that hands back the saved EmrCourse.
 */
package com.daldanor.orthdoctor.interactors.listener;

import com.daldanor.orthdoctor.bean.greendao.EmrCourse;

public interface OnEditEmrCourseListener extends SampleListener {
    void onSuccess(EmrCourse emrCourse);
}
