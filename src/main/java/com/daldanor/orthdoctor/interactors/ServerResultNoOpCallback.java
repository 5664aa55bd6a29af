/*
 * Handles a string server reply without acting on it. Neither a result code nor a network error
 * leads to any action or report, the same as in ServerResultIgnoreCallback.
 */
package com.daldanor.orthdoctor.interactors;

import com.daldanor.orthdoctor.api.ServerResult;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

final class ServerResultNoOpCallback implements Callback<ServerResult<String>> {

  final PatientInteractorImpl interactor;

  ServerResultNoOpCallback(PatientInteractorImpl interactor) {
    this.interactor = interactor;
  }

  @Override
  public final void success(ServerResult<String> serverResult, Response response) {
    // do nothing
    int result = serverResult.result;
  }

  @Override
  public final void failure(RetrofitError error) {
  }
}
