/*
 * Confirm handler for deleting a course. It marks the course as deleted, drops it from the visible
 * list, refreshes the list and hands the course to the presenter to save.
 */
package com.daldanor.orthdoctor.ui;

import android.content.DialogInterface;

import com.daldanor.orthdoctor.bean.greendao.EmrCourse;
import com.daldanor.orthdoctor.presenter.CoursePresenter;

 final class PatientDetailDeleteConfirmListener
  implements DialogInterface.OnClickListener
{
  private final EmrCourse                   course;
  final PatientDetailDeleteClickListener parent;

  PatientDetailDeleteConfirmListener(PatientDetailDeleteClickListener paramPatientDetailDeleteClickListener, EmrCourse paramEmrCourse)
  {
    this.parent = paramPatientDetailDeleteClickListener;
    this.course = paramEmrCourse;
  }

  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    // The flag is set before saveCourse, so the stored record carries the deletion mark rather
    // than being removed.
    this.course.setIsDel("yes");
    // Removing it from the adapter's items and notifying hides the row at once, without waiting
    // for a reload.
    this.parent.adapter.items.remove(this.course);
    this.parent.adapter.notifyDataSetChanged();
    ((CoursePresenter)this.parent.adapter.activity.coursePresenter).saveCourse(this.course);
    paramDialogInterface.dismiss();
  }
}
