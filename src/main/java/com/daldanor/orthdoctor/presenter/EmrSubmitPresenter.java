/*
 * Contract for EMR type names and for saving or updating an EMR with patient fields.
 */
package com.daldanor.orthdoctor.presenter;

import com.daldanor.orthdoctor.bean.greendao.EMR;

public interface EmrSubmitPresenter extends Presenter {
    public abstract String getTypeName(int type);

    public abstract void submitEmr(EMR emr, String doctor, String gender, int contagion, String age, String patientId, int id, String phone, boolean b);
}
