/*
 * Toggles a grid image in the adapter's static selection set and updates the cell's check icon and
 * color filter. It then reports the set to the callback.
 */
package com.daldanor.orthdoctor.ui.customview.imgselector;

import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import com.daldanor.orthdoctor.R;

final class SelectClickListener implements View.OnClickListener {
	
	private final ImgItem item;
	private final GridItemHolder holder;
	final ImgGridAdapter adapter;
	
	SelectClickListener(ImgGridAdapter adapter, ImgItem item, GridItemHolder holder){
		this.adapter =adapter;
		this.item = item;
		this.holder = holder;
	}
	
	@Override
	public final void onClick(View view) {
		
		// Deselecting needs no limit check.
		if(item.isSelected()){
			ImgGridAdapter.selectedSet.remove(item);
			item.setSelected(false);
			holder.check.setImageResource(R.drawable.img_unselected);
			holder.image.setColorFilter(null);
		}else {
			// With maxCount 9 and 9 already selected, a tenth pick shows a toast and returns
			// before the callback fires.
			if(ImgGridAdapter.selectedSet.size()>= adapter.maxCount){
				Toast.makeText(adapter.context, String.format("最多显示%d张图片",
						adapter.maxCount), Toast.LENGTH_SHORT).show();
				return;
			}
			ImgGridAdapter.selectedSet.add(item);
			item.setSelected(true);
			holder.check.setImageResource(R.drawable.img_selected);
			// The color filter marks the image as selected; deselecting clears it with null.
			holder.image.setColorFilter(Color.parseColor("#77000000"));
		}
		if(adapter.callback !=null){
			adapter.callback.onSelectionChanged(ImgGridAdapter.selectedSet);
		}
	}
}
