/*
 * Adds showing one EMR and a refreshEmr callback to BaseView.
 */
package com.daldanor.orthdoctor.view;

import com.daldanor.orthdoctor.bean.greendao.EMR;

public interface EmrView extends BaseView {

    void refreshEmr();

    void showEmr(EMR emr);
}
