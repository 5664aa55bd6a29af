/*
 * Declares what an EMR detail screen asks of its presenter: load one record and its pages of
 * courses, and save or remove courses and the record's name, age, number, remark and attention
 * value.
 */
package com.daldanor.orthdoctor.presenter;

import android.content.Context;

import com.daldanor.orthdoctor.bean.greendao.EmrCourse;

public interface CoursePresenter extends Presenter{
    void initCourses(android.content.Context context);
    void loadEmr(Context context,long emrId);
    void loadCourses(android.content.Context context, boolean sort);
    void saveCourse(EmrCourse course);
    void saveNameAndAge(String realname, int month);
    void deleteEmr(Context context,long emrId);

    void removeCourse(EmrCourse course);

    void saveEmrNo(String emrNo);

    void saveRemark(String remark);

    void saveAttention(int attention);
}
