/*
 * Refreshes a doctor's stored EMRs from the server and reports the newest one. On result 0,
 * callInEmrTx receives the server list, and the table is queried for that doctor by createTime
 * descending. The first row goes to onEmrSaved. An empty query, a non-zero result or a failure
 * each call onSuccess instead.
 */
package com.daldanor.orthdoctor.interactors;

import com.daldanor.orthdoctor.api.EmrsResult;
import com.daldanor.orthdoctor.bean.greendao.EMR;
import com.daldanor.orthdoctor.bean.greendao.EMRDao;
import com.daldanor.orthdoctor.interactors.callback.EmrSaveCallback;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

final class LatestEmrRequestCallback implements Callback<EmrsResult> {
    final PatientInteractorImpl interactor;
    private final EmrSaveCallback callback;
    private final long doctorId;

    LatestEmrRequestCallback(PatientInteractorImpl interactor, long doctorId, EmrSaveCallback callback) {
        this.interactor = interactor;
        this.doctorId = doctorId;
        this.callback = callback;
    }

    @Override
    public void failure(RetrofitError error) {
        // A network error ends in onSuccess with no EMR, the same as a server error.
        this.callback.onSuccess();
    }

    @Override
    public void success(EmrsResult result, Response response) {
        if (result.result == 0) {
            PatientInteractorImpl.callInEmrTx(interactor, this.doctorId, (List) result.data);
            QueryBuilder<EMR> queryBuilder = interactor.emrDao.queryBuilder();
            queryBuilder.where(EMRDao.Properties.DoctorId.eq(Long.valueOf(this.doctorId))).orderDesc(EMRDao.Properties.CreateTime);
            // The whole ordered list is loaded, but only its first element, the latest createTime,
            // is used.
            List<EMR> list = queryBuilder.list();
            if ((list != null) && (list.size() > 0)) {
                this.callback.onEmrSaved(list.get(0));
                return;
            }
            this.callback.onSuccess();
            return;
        }
        this.callback.onSuccess();
    }
}
