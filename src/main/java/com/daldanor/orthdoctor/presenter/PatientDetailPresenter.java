/*
 * Contract for the patient detail screen: load a record by id, load course entries either first or
 * as more, delete entries or mark them read, and update attention and the record's ryxm, ryh and
 * age.
 */
package com.daldanor.orthdoctor.presenter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.daldanor.orthdoctor.bean.greendao.EmrCourse;

public interface PatientDetailPresenter extends BasePresenter {

    void deleteEmrCourse(EmrCourse emrCourse);

    void loadData(@NonNull Context context, long emrId);

    void loadEmrCourses(@NonNull Context context);

    void loadEmrCourses(@NonNull Context context, boolean isloadMore);

    void markEmrCourseReaded(EmrCourse emrCourse);

    void updateAttention(int yzsx);

    void updateNameAndEmrNo(String ryxm, String ryh, int age);
}
