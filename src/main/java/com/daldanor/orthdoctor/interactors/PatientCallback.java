/*
 * Forwards a patient lookup reply to the PatientListener: the data on a zero result code, the
 * server message otherwise, and the exception message on a transport failure. Nothing is stored
 * locally.
 */
package com.daldanor.orthdoctor.interactors;

import com.daldanor.orthdoctor.api.PatientResult;
import com.daldanor.orthdoctor.interactors.callback.PatientListener;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

final class PatientCallback implements Callback<PatientResult> {
	final MemberInteractorImpl interactor;

	PatientCallback(MemberInteractorImpl interactor, final PatientListener listener) {
		this.interactor = interactor;
		this.listener = listener;
	}

	final private PatientListener listener;

	@Override
	public final void failure(RetrofitError error) {
		listener.onError(error.getMessage());
	}

	@Override
	public final void success(PatientResult body, Response response) {
		final PatientResult result = (PatientResult)body;
		// Zero is the success code here, as in the other callbacks.
		if (result.result == 0) {
			listener.onPatientLoaded(result.data);
		} else {
			listener.onError(result.msg);
		}
	}
}
