/*
 * Adds showEmrEdit for an EMR and setEmrNo for a string to BaseView.
 */
package com.daldanor.orthdoctor.view;

import com.daldanor.orthdoctor.bean.greendao.EMR;

public interface EmrEditView extends BaseView {

    void showEmrEdit(EMR emr);

    void setEmrNo(String emrNo);
}
