package com.daldanor.orthdoctor.interactors;

import com.daldanor.orthdoctor.api.ShareEmrResult;
import com.daldanor.orthdoctor.interactors.callback.ShareEmrListListener;
import com.daldanor.orthdoctor.util.EmrOptions;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Refreshes the shared EMR cache for a doctor, then loads the stored shares for the listener.
 */
final class ShareEmrListRequestCallback implements Callback<ShareEmrResult> {
    final PatientInteractorImpl interactor;
    private final ShareEmrListListener callback;
    private final long doctorId;

    ShareEmrListRequestCallback(PatientInteractorImpl interactor, long doctorId, ShareEmrListListener callback) {
        this.interactor = interactor;
        this.doctorId = doctorId;
        this.callback = callback;
    }

    @Override
    public void failure(RetrofitError error) {
        interactor.loadLocalShares(this.callback);
    }

    @Override
    public void success(ShareEmrResult result, Response response) {
        if (result.result == 0) {
            // The cached diagnosis and part options are cleared so they are rebuilt on the next
            // query.
            PatientInteractorImpl.callInShareEmrTx(interactor, this.doctorId, (List) result.data);
            EmrOptions.diagnoses.clear();
            EmrOptions.parts.clear();
        }
        // The stored shares are loaded after any server response code, and on a network failure.
        interactor.loadLocalShares(this.callback);
    }
}
