/*
 * Contract for selecting a course record by mode, then saving its content and images.
 */
package com.daldanor.orthdoctor.presenter;

import com.daldanor.orthdoctor.bean.greendao.EmrCourse;
import com.daldanor.orthdoctor.bean.greendao.EmrImage;

import java.util.List;

public interface EmrCoursePresenter {
    public abstract void loadCourse(long emrId, String action, EmrCourse emrCourse);

    public abstract void saveCourse(String content, long time, int type, String p, int takeTime, List<EmrImage> emrImages);
}
