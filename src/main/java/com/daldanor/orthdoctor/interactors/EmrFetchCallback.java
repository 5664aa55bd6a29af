/*
 * Delivers one EMR fetched from the server. On result code 0 the payload is converted by
 * PatientInteractorImpl.convertEmr and passed to onEmrLoaded. Non-zero codes and network failures
 * leave the listener uncalled.
 */
package com.daldanor.orthdoctor.interactors;

import com.daldanor.orthdoctor.api.EmrResult;
import com.daldanor.orthdoctor.interactors.callback.EmrLoadedListener;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

final class EmrFetchCallback implements Callback<EmrResult> {

  final PatientInteractorImpl interactor;
  private final EmrLoadedListener listener;

  EmrFetchCallback(PatientInteractorImpl interactor, EmrLoadedListener listener) {
    this.interactor = interactor;
    this.listener = listener;
  }

  @Override
  public final void success(EmrResult result, Response response) {
    if (result.result == 0) {
      listener.onEmrLoaded(PatientInteractorImpl.convertEmr(interactor, result.data));
    }
  }

  @Override
  public final void failure(RetrofitError error) {
  }
}
