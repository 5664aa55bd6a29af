/*
 * Toggles a course row's description between two lines and an unlimited view. The current label on
 * showMore decides the direction, and each branch swaps both the arrow icon and the label.
 */
package com.daldanor.orthdoctor.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.daldanor.orthdoctor.R;

 final class PatientDetailExpandClickListener
  implements View.OnClickListener
{
  final PatientDetailActivity.MAdapter              adapter;
  private final PatientDetailActivity.MAdapter.ViewHolder holder;

  PatientDetailExpandClickListener(PatientDetailActivity.MAdapter paramMAdapter, PatientDetailActivity.MAdapter.ViewHolder paramViewHolder)
  {
    this.adapter = paramMAdapter;
    this.holder = paramViewHolder;
  }

  @Override
  public final void onClick(View paramView)
  {
    // The label text is the only state. A label of "展开" means collapsed, so this branch expands.
    if (this.holder.showMore.getText().equals("展开"))
    {
      Drawable drawable = this.adapter.activity.getResources().getDrawable(R.drawable.foldup);
      // setCompoundDrawables draws using the drawable's own bounds, so without setBounds the icon
      // would have zero size and not show.
      drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
      this.holder.showMore.setCompoundDrawables(null, null, drawable, null);
      this.holder.showMore.setText("收起");
      // 999 lines serves as an effectively unlimited maximum.
      this.holder.descr.setMaxLines(999);
      return;
    }
    Drawable drawable = this.adapter.activity.getResources().getDrawable(R.drawable.putdown);
    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
    this.holder.showMore.setCompoundDrawables(null, null, drawable, null);
    this.holder.showMore.setText("展开");
    // Collapsing goes back to the two-line preview.
    this.holder.descr.setMaxLines(2);
  }
}
