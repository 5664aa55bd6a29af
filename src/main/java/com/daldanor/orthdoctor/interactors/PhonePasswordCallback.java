/*
 * Reports the result of a phone-based password reset: onReady on a zero result code, and onError2
 * with the server or transport message otherwise. The reply's doctor data is not read.
 */
package com.daldanor.orthdoctor.interactors;

import com.daldanor.orthdoctor.api.DoctorResult;
import com.daldanor.orthdoctor.interactors.callback.ProfileListener;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

final class PhonePasswordCallback implements Callback<DoctorResult> {
	final MemberInteractorImpl interactor;

	PhonePasswordCallback(MemberInteractorImpl interactor, ProfileListener listener) {
		this.interactor = interactor;
		this.listener = listener;
	}

	private final ProfileListener listener;

	@Override
	public final void failure(RetrofitError error) {
		listener.onError2(error.getMessage());
	}

	@Override
	public final void success(DoctorResult result, Response response) {
		if (result.result == 0) {
			listener.onReady();
		} else {
			listener.onError2(result.msg);
		}
	}
}
