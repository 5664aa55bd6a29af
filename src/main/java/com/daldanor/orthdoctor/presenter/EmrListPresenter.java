/*
 * Search contract over EMR records by name, diagnosis or remark, each filtered by an EMRAction.
 */
package com.daldanor.orthdoctor.presenter;

import com.daldanor.orthdoctor.bean.EMRAction;
import com.daldanor.orthdoctor.bean.greendao.EMR;

import java.util.List;

public interface EmrListPresenter extends Presenter {

    public abstract List<EMR> searchByName(String keyword, EMRAction action);

    public abstract List<EMR> searchByDiagnosis(String keyword, EMRAction action);

    public abstract List<EMR> searchByRemark(String keyword, EMRAction action);
}
