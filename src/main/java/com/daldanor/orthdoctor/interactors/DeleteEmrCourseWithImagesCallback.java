/*
 * Handles the server's reply to deleting an EMR course that has images. On result code 0 it
 * deletes the local course row, removes the course's image rows and deletes local files where
 * needed, then runs the same two interactor helpers as the plain course delete. Failures and
 * non-zero codes change nothing, and the listener is never called.
 */
package com.daldanor.orthdoctor.interactors;

import com.daldanor.orthdoctor.api.ServerResult;
import com.daldanor.orthdoctor.bean.greendao.EmrCourse;
import com.daldanor.orthdoctor.bean.greendao.EmrImage;
import com.daldanor.orthdoctor.bean.greendao.EmrImageDao;
import com.daldanor.orthdoctor.interactors.callback.EmptyResultListener;

import java.io.File;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

final class DeleteEmrCourseWithImagesCallback implements Callback<ServerResult<Object>> {

  final PatientInteractorImpl interactor;
  private final Long courseId;
  private final Long localId;
  private final EmrCourse course;
  private final EmptyResultListener listener;

  DeleteEmrCourseWithImagesCallback(PatientInteractorImpl interactor, Long courseId, Long localId,
      EmrCourse course, EmptyResultListener listener) {
    this.interactor = interactor;
    this.courseId = courseId;
    this.localId = localId;
    this.course = course;
    this.listener = listener;
  }

  @Override
  public final void success(ServerResult<Object> result, Response response) {
    if (result.result == 0) {
      // The row is deleted by localId, the local key, and the image query below matches images by
      // that same local id.
      interactor.emrCourseDao.deleteByKey(localId);
      // delete data in database
      List<EmrImage> list = interactor.emrImageDao.queryBuilder()
          .where(EmrImageDao.Properties.Ec_localId.eq(localId)).list();
      if (list != null) {
        for (EmrImage emrImage : list) {
          String imgUrl = emrImage.getImgUrl();
          // An image with a null URL has its local file deleted. An image that has a URL only gets
          // isDel set to "yes", and both kinds of row are then removed together.
          if (imgUrl == null) {
            // delete img
            File imgFile = new File(emrImage.getLocalPath());
            if (imgFile.exists()) {
              imgFile.delete();
            }
          } else {
            emrImage.setIsDel("yes");
          }
        }
        // deleteInTx removes every matched image row in a single transaction.
        interactor.emrImageDao.deleteInTx(list);
      }
      PatientInteractorImpl.decrementNoReadFor(interactor, course);
      PatientInteractorImpl.revertEmrCompleteFor(interactor, course);
    }
  }

  @Override
  public final void failure(RetrofitError error) {
  }
}
