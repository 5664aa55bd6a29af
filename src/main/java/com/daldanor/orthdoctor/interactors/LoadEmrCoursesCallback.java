/*
 * Handles one page of EMR courses from the server. On result code 0 it reports the count for page
 * 1 only, then converts the payload with convertEmrCourses for patientId and appends it, passing
 * refresh through. A non-zero code sends the server message to onError.
 */
package com.daldanor.orthdoctor.interactors;

import com.daldanor.orthdoctor.api.EmrCourseResult;
import com.daldanor.orthdoctor.interactors.callback.EmrCourseListLoadListener;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

final class LoadEmrCoursesCallback implements Callback<EmrCourseResult> {

  final PatientInteractorImpl interactor;
  private final int page;
  private final EmrCourseListLoadListener listener;
  private final long patientId;
  private final boolean refresh;

  LoadEmrCoursesCallback(PatientInteractorImpl interactor, int page,
      EmrCourseListLoadListener listener, long patientId, boolean refresh) {
    this.interactor = interactor;
    this.page = page;
    this.listener = listener;
    this.patientId = patientId;
    this.refresh = refresh;
  }

  @Override
  public final void success(EmrCourseResult result, Response response) {
    if (result.result == 0) {
      // The count is sent once per reload. For example, loading pages 1, 2 and 3 gives one
      // onCourseCount call and three appends.
      if (page == 1) {
        listener.onCourseCount(result.data.page);
      }
      listener.onEmrCoursesAppended(PatientInteractorImpl.convertEmrCourses(interactor, patientId, result.data), refresh);
    } else {
      listener.onError(result.msg);
    }
  }

  /**
   * Network failures are reported to the listener as an error.
   */
  @Override
  public final void failure(RetrofitError error) {
    listener.onError(error.getMessage());
  }
}
