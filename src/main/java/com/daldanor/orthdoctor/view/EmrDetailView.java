/*
 * Extends BaseView with showing one EMR and its EmrCourse list, plus refresh, save and delete
 * callbacks that take no arguments.
 */
package com.daldanor.orthdoctor.view;

import com.daldanor.orthdoctor.bean.greendao.EMR;
import com.daldanor.orthdoctor.bean.greendao.EmrCourse;

import java.util.List;

public interface EmrDetailView extends BaseView {

    void onEmrRefresh();

    void showEmrDetail(EMR emr);

    void showCourseList(List<EmrCourse> list);

    void onEmrSave();

    void onEmrDelete();
}
