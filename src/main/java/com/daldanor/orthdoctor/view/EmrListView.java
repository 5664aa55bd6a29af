/*
 * Extends BaseView with showing an EMR list, showing one EMR with a tag string, and a refresh
 * callback.
 */
package com.daldanor.orthdoctor.view;

import com.daldanor.orthdoctor.bean.greendao.EMR;

import java.util.List;

public interface EmrListView extends BaseView {

    void showEmrWithTag(EMR emr, String tag);

    void showEmrList(List<EMR> list);

    void onEmrListRefresh();

}
