/*
 * Deletes an EMR and everything attached to it from the local database. It removes the doctor's
 * courses linked to the record, each course's image rows and their files on disk, and finally the
 * record itself. DeleteEmrCallback runs it inside DaoSession.callInTx and reaches the DAOs through
 * that callback's interactor, so all the deletes share one transaction.
 */
package com.daldanor.orthdoctor.interactors;

import com.daldanor.orthdoctor.bean.greendao.EMR;
import com.daldanor.orthdoctor.bean.greendao.EmrCourse;
import com.daldanor.orthdoctor.bean.greendao.EmrCourseDao;
import com.daldanor.orthdoctor.bean.greendao.EmrImage;
import com.daldanor.orthdoctor.bean.greendao.EmrImageDao;

import java.io.File;
import java.util.List;
import java.util.concurrent.Callable;

final class DeleteEmrTransaction implements Callable<Object> {
  final DeleteEmrCallback callback;
  private final long doctorId;
  private final EMR emr;

  DeleteEmrTransaction(DeleteEmrCallback callback, long doctorId, EMR emr) {
    this.callback = callback;
    this.doctorId = doctorId;
    this.emr = emr;
  }

  @Override
  public Object call() throws Exception {
    // The record's courses are those of this doctor whose EmrId is the record's server id.
    List<EmrCourse> courseList = callback.interactor.emrCourseDao.queryBuilder()
        .where(EmrCourseDao.Properties.DoctorId.eq(doctorId),
            EmrCourseDao.Properties.EmrId.eq(emr.getId())).list();
    for (EmrCourse course : courseList) {
      long ecLocalId = course.getLocalId();
      // find images for this course
      List<EmrImage> imageList = callback.interactor.emrImageDao.queryBuilder()
          .where(EmrImageDao.Properties.Ec_localId.eq(ecLocalId)).list();
      if (imageList != null) {
        for (EmrImage emrImage : imageList) {
          // Every image file that exists is deleted, whether the image has a URL or not.
          // DeleteEmrCourseWithImagesCallback differs: it deletes files only for images with a
          // null URL.
          File imgFile = new File(emrImage.getLocalPath());
          if (imgFile.exists()) {
            imgFile.delete();
          }
        }
        callback.interactor.emrImageDao.deleteInTx(imageList);
      }
    }
    if (courseList != null) {
      // Courses are removed after their images, and the record itself last.
      callback.interactor.emrCourseDao.deleteInTx(courseList);
    }

    callback.interactor.emrDao.delete(emr);

    // callInTx needs a Callable, so the method returns null as a placeholder result.
    return null;
  }
}
