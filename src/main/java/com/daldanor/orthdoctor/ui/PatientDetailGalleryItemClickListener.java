/*
 * Item-click handler for a course row's image grid. It opens the full-screen gallery at the tapped
 * image, marks the row as read and records that through updateData.
 */
package com.daldanor.orthdoctor.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.daldanor.orthdoctor.R;

import java.io.Serializable;
import java.util.List;

 final class PatientDetailGalleryItemClickListener
  implements AdapterView.OnItemClickListener
{
  final PatientDetailActivity.MAdapter              adapter;
  /**
   * The image list is passed whole to the gallery, so it must be Serializable or the cast in
   * onItemClick throws.
   */
  private final List                                images;
  private final PatientDetailActivity.MAdapter.ViewHolder holder;
  /**
   * Index of the course row, which is different from the tapped image's index within the grid.
   */
  private final int position;

  PatientDetailGalleryItemClickListener(PatientDetailActivity.MAdapter paramMAdapter, List paramList, PatientDetailActivity.MAdapter.ViewHolder paramViewHolder, int paramInt)
  {
    this.adapter = paramMAdapter;
    this.images = paramList;
    this.holder = paramViewHolder;
    this.position = paramInt;
  }

  @Override
  public final void onItemClick(AdapterView paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    Bundle bundle = new Bundle();
    // paramInt is the image's index within the grid, for example 2 for the third picture, so the
    // gallery opens on that image.
    bundle.putInt("position", paramInt);
    bundle.putSerializable("imagesAllData", (Serializable)this.images);
    bundle.putBoolean("preview", true);
    bundle.putString("from", "患者详情");
    // The read marker is updated on the visible row right away, while updateData works with the
    // row's index.
    this.holder.isRead.setImageResource(R.drawable.emr_point);
    this.adapter.activity.updateData(this.position);
    Intent intent = new Intent(this.adapter.activity.context, TouchGalleryActivity.class);
    intent.putExtras(bundle);
    this.adapter.activity.startGalleryActivity(intent);
  }
}
