/*
 * Applies the server's reply to an EMR update. On result 0 with data, the server's id, attention
 * and timestamps are parsed from strings onto the EMR. The stored row for this doctor and id is
 * removed, the EMR is written again, and its row key becomes localId. onEmrLoaded then receives
 * the EMR even when data was null and nothing was stored. A non-zero result or a network failure
 * goes to onError.
 */
package com.daldanor.orthdoctor.interactors;

import com.daldanor.orthdoctor.api.ServerResult;
import com.daldanor.orthdoctor.bean.greendao.EMR;
import com.daldanor.orthdoctor.interactors.callback.EmrLoadListener;

import java.util.TreeMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

final class EmrUpdateRequestCallback implements Callback<ServerResult<TreeMap<String, String>>> {
    final PatientInteractorImpl interactor;
    private final EmrLoadListener callback;
    private final EMR emr;
    private final long doctorId;

    EmrUpdateRequestCallback(PatientInteractorImpl interactor, long doctorId, EMR emr, EmrLoadListener callback) {
        this.interactor = interactor;
        this.doctorId = doctorId;
        this.emr = emr;
        this.callback = callback;
    }

    @Override
    public void failure(RetrofitError error) {
        this.callback.onError(error.getMessage());
    }

    @Override
    public void success(ServerResult<TreeMap<String, String>> result, Response response) {
        if (result.result == 0) {
            TreeMap data = (TreeMap) result.data;
            if (data != null) {
                // Each of these values must be a decimal string; otherwise parseLong and parseInt
                // throw NumberFormatException, and nothing here catches it.
                long id = Long.parseLong((String) data.get("id"));
                interactor.emrDao.delete(this.doctorId, id);
                this.emr.setId(id);
                this.emr.setAttention(Integer.parseInt((String) data.get("attention")));
                this.emr.setCreateTime(Long.parseLong((String) data.get("createTime")));
                this.emr.setUpdateTime(Long.parseLong((String) data.get("updateTime")));
                this.emr.setTreatDate(Long.parseLong((String) data.get("treatDate")));
                String month = (String) data.get("month");
                this.emr.setMonth(month);
                long localId = interactor.emrDao.insertOrReplace(this.emr);
                this.emr.setLocalId(localId);
            }
            this.callback.onEmrLoaded(this.emr);
            return;
        }
        this.callback.onError(result.msg);
    }
}
