/*
 * Contract for the course-entry screen: loadData sets the mode, record id and course to edit, and
 * pushEmrCourse saves the entered description, flags, date and images.
 */
package com.daldanor.orthdoctor.presenter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.daldanor.orthdoctor.bean.greendao.EmrCourse;
import com.daldanor.orthdoctor.bean.greendao.EmrImage;

import java.util.List;

public interface AddEmrPresenter {

    void pushEmrCourse(String desc, long emrId, int ycfz, String nextDate, int yzsx, List<EmrImage> emrImages);

    void loadData(@NonNull Context context, long emrId, String type, EmrCourse emrCourse);
}
