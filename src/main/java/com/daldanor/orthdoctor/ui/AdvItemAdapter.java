/*
 * Lists Adv items as buttons that look selected or unselected, taking the state from the owning
 * SetAdvView's selectedAdvs collection each time a row is bound.
 */
package com.daldanor.orthdoctor.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.daldanor.orthdoctor.R;
import com.daldanor.orthdoctor.bean.greendao.Adv;

import java.util.List;

final class AdvItemAdapter extends ArrayAdapter<Adv> {
  final SetAdvView advView;

  public AdvItemAdapter(SetAdvView advView, Context context, List<Adv> advTmp) {
    super(context, R.layout.adv_item, R.id.adv, advTmp);
    this.advView = advView;
  }

  @Override
  public final View getView(int position, View convertView, ViewGroup parent) {
    // ArrayAdapter inflates R.layout.adv_item and fills R.id.adv. This cast holds only if that
    // TextView is the layout's root view.
    TextView tv = (TextView) super.getView(position, convertView, parent);
    Adv adv = getItem(position);
    // Selection is read again on each bind, so the list must be refreshed, for example with
    // notifyDataSetChanged, after selectedAdvs changes. Membership is tested with Adv.equals.
    if (advView.selectedAdvs.contains(adv)) {
      tv.setBackgroundResource(R.drawable.adv_btn_selected);
      tv.setTextColor(Color.WHITE);
    } else {
      tv.setBackgroundResource(R.drawable.adv_btn_unselected);
      tv.setTextColor(Color.BLACK);
    }
    return tv;
  }
}
