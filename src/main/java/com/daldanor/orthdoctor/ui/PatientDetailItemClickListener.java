/*
 * Item-click handler for the course list on the patient detail screen. Position 0 is skipped, and
 * any other position maps to course index position minus one. Courses of type 7 open their URL in
 * a web page; all others open the course detail view. Either path marks the row as read and calls
 * updateData.
 */
package com.daldanor.orthdoctor.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.daldanor.orthdoctor.R;
import com.daldanor.orthdoctor.bean.greendao.EmrCourse;
import com.daldanor.orthdoctor.chat.ui.WebActivity;

 final class PatientDetailItemClickListener
  implements AdapterView.OnItemClickListener
{
  final PatientDetailActivity activity;

  PatientDetailItemClickListener(PatientDetailActivity paramPatientDetailActivity)
  {
    this.activity = paramPatientDetailActivity;
  }

  @Override
  public final void onItemClick(AdapterView paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    // Position 0 never maps to a course; a null adapter means no data has been loaded yet.
    if ((paramInt != 0) && (this.activity.adapter != null))
    {
      // paramView can be null, so the read icon is only updated when a row view is present.
      if (paramView != null) {
        ((PatientDetailActivity.MAdapter.ViewHolder)paramView.getTag()).isRead.setImageResource(R.drawable.emr_point);
      }
      // The list position is offset by one; tapping position 3 opens the course at index 2.
      EmrCourse course = this.activity.adapter.getCourse(paramInt - 1);
      String descr = course.getDescr();
      Integer type = course.getType();
      // A null type falls through to the detail view rather than causing an unboxing error.
      if ((type != null) && (type.intValue() == 7))
      {
        String url = course.getUrl();
        Intent intent = new Intent(this.activity.context, WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", descr);
        this.activity.context.startActivity(intent);
        this.activity.updateData(paramInt - 1);
      }
      else
      {
        this.activity.showCourseDetail(paramInt - 1);
        this.activity.updateData(paramInt - 1);
      }
    }
  }
}
