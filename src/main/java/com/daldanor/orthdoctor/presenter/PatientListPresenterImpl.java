/*
 * Fetches patient records for whichever list screen the Context's current Flow path names and
 * passes them to the list view. loadData and refreshData differ only in the first flag given to
 * getEMRs, false for a load and true for a refresh. The path picks the GENERAL or FILING record
 * type. Results return through LoadEMRListener, where onSuccess hands the records to postInitView
 * and onFailure only logs.
 */
package com.daldanor.orthdoctor.presenter;

import android.content.Context;

import com.daldanor.orthdoctor.Paths;
import com.daldanor.orthdoctor.bean.EMRType;
import com.daldanor.orthdoctor.bean.greendao.EMR;
import com.daldanor.orthdoctor.interactors.EmrRepository;
import com.daldanor.orthdoctor.interactors.listener.LoadEMRListener;
import com.daldanor.orthdoctor.util.MLog;
import com.daldanor.orthdoctor.view.IPatientList;

import flow.path.Path;

import java.util.List;

public class PatientListPresenterImpl implements PatientListPresenter,LoadEMRListener {
    private String TAG = PatientListPresenterImpl.class.getSimpleName();
    IPatientList patientList;
    EmrRepository interactor;

    public PatientListPresenterImpl(IPatientList patientList, EmrRepository interactor) {
        this.patientList = patientList;
        this.interactor = interactor;
    }

    @Override
    public void loadData(Context context) {
        MLog.i("dven", "PatientListPresenterImpl: loadData()");

        // On any other path no request is made, so neither callback runs.
        if (Path.get(context) instanceof Paths.PatientList) {
            // Passes false here; refreshData passes true with the same type.
            interactor.getEMRs(false,EMRType.GENERAL,this);
        } else if(Path.get(context) instanceof Paths.FilingPatientList) {
            interactor.getEMRs(false,EMRType.FILING,this);
        }
    }

    @Override
    public void onSuccess(List<EMR> emrs) {
        MLog.i(TAG, "Thread name " + Thread.currentThread().getName());
        // Logs the thread first, since the records go to the view on whatever thread delivered the
        // callback.
        patientList.postInitView(emrs);
    }

    @Override
    public void onFailure(String msg) {
        // The view is not told of the failure.
        MLog.e(TAG, msg + "");
    }

    @Override
    public void refreshData(Context context) {
        MLog.i("dven", "PatientListPresenterImpl: loadData()");

        if (Path.get(context) instanceof Paths.PatientList) {
            interactor.getEMRs(true,EMRType.GENERAL,this);
        } else if(Path.get(context) instanceof Paths.FilingPatientList) {
            interactor.getEMRs(true,EMRType.FILING,this);
        }
    }

}
