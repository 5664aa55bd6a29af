/*
 * Copies the month from a reply with result 0 onto an EMR held in memory. It writes nothing to the
 * database and tells no listener, and a network failure or any other result leaves the EMR as it
 * was.
 */
package com.daldanor.orthdoctor.interactors;

import com.daldanor.orthdoctor.api.ServerResult;
import com.daldanor.orthdoctor.bean.greendao.EMR;

import java.util.TreeMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

final class EmrMonthCallback implements Callback<ServerResult<TreeMap<String, String>>> {
    final PatientInteractorImpl interactor;
    private final EMR emr;

    EmrMonthCallback(PatientInteractorImpl interactor, EMR emr) {
        this.interactor = interactor;
        this.emr = emr;
    }

    @Override
    public void failure(RetrofitError error) {
    }

    @Override
    public void success(ServerResult<TreeMap<String, String>> result, Response response) {
        if (result.result == 0) {
            String month = (String) ((TreeMap) result.data).get("month");
            this.emr.setMonth(month);
        }
    }
}
