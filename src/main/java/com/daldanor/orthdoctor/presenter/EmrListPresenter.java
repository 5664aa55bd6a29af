package com.daldanor.orthdoctor.presenter;

import com.daldanor.orthdoctor.bean.EMRAction;
import com.daldanor.orthdoctor.bean.greendao.EMR;

import java.util.List;

/**
 * Each list method returns its records directly rather than through a callback.
 */
public interface EmrListPresenter extends Presenter {

    public abstract List<EMR> listPendingEmrs(String keyword, EMRAction status);

    public abstract List<EMR> listSharedEmrs(String keyword, EMRAction status);

    public abstract List<EMR> listDraftEmrs(String doctorId, EMRAction draft);
}
