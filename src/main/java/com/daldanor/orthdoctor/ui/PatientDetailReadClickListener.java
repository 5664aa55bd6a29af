/*
 * Click handler for a course row's read control. It opens the detail for that row, records it
 * through updateData and switches the row's icon to the read marker.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;

import com.daldanor.orthdoctor.R;

 final class PatientDetailReadClickListener
  implements View.OnClickListener
{
  final PatientDetailActivity.MAdapter              adapter;
  private final PatientDetailActivity.MAdapter.ViewHolder holder;
  private final int position;

  /**
   * The row index is captured when the listener is made, so it has to be rebuilt whenever the row
   * is bound to another course.
   */
  PatientDetailReadClickListener(PatientDetailActivity.MAdapter paramMAdapter, int paramInt, PatientDetailActivity.MAdapter.ViewHolder paramViewHolder)
  {
    this.adapter = paramMAdapter;
    this.position = paramInt;
    this.holder = paramViewHolder;
  }

  @Override
  public final void onClick(View paramView)
  {
    this.adapter.activity.showCourseDetail(this.position);
    this.adapter.activity.updateData(this.position);
    this.holder.isRead.setImageResource(R.drawable.emr_point);
  }
}
