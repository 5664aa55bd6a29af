/*
 * Detail view contract: initView takes a non-null EMR, while showEmrCourse, hasMore, noMore and
 * refreshUI update the shown list of EmrCourse records.
 */
package com.daldanor.orthdoctor.view;

import android.support.annotation.NonNull;

import com.daldanor.orthdoctor.bean.greendao.EMR;
import com.daldanor.orthdoctor.bean.greendao.EmrCourse;

import java.util.List;

public interface IPatientDetailView extends IBaseView {


    void initView(@NonNull EMR emr);

    void showEmrCourse(List<EmrCourse>  value,boolean isDelete);

    void hasMore();

    void noMore();

    void refreshUI();
}
