/*
 * Shows thumbnails of EmrImage records through Universal Image Loader. setImages copies only the
 * records that are not marked deleted into the adapter's own list, which getCount, getItem and
 * getView read; addImage appends a record without that filter. getView reuses row views through
 * ImageViewHolder and loads either a remote thumbnail or a local file for each record.
 */
package com.daldanor.orthdoctor.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.daldanor.orthdoctor.R;
import com.daldanor.orthdoctor.bean.greendao.EmrImage;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class EmrImageAdapter extends BaseAdapter implements Serializable{
	private ImageLoader imageLoader;
	private DisplayImageOptions displayOptions;
	private LayoutInflater inflater;
	private List<EmrImage> images;
	private final int layoutId;

	public EmrImageAdapter(Context context, List<EmrImage> emrImages) {
		layoutId =  R.layout.emr_pic_item;
		// The adapter keeps its own list, so setImages copies elements in and never holds the
		// caller's list.
		images = new ArrayList<EmrImage>();
		inflater = LayoutInflater.from(context);
		imageLoader = ImageLoader.getInstance();
		// Images are cached on disk but not in memory, decoded as RGB_565 and subsampled by an
		// integer factor; def_course_img is shown when the uri is empty or loading fails.
		displayOptions = (new DisplayImageOptions.Builder())
				.showImageForEmptyUri(R.drawable.def_course_img)
				.showImageOnFail(R.drawable.def_course_img).cacheInMemory(false)
				.cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565)
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT).build();
		setImages(emrImages);
	}

	private EmrImage getImage(int position) {
		return images.get(position);
	}

	public final void addImage(EmrImage emrImage) {
		images.add(emrImage);
		notifyDataSetChanged();
	}

	public final void setImages(List<EmrImage> emrImages) {
		images.clear();
		String isDel;
		// Passing a null list throws NullPointerException here, after the old contents have
		// already been cleared.
		for (EmrImage emrImage : emrImages) {
			isDel = emrImage.getIsDel();
			// A record is kept only when isDel is null or exactly "no"; any other value drops it.
			if (isDel == null || isDel.equals("no"))
				images.add(emrImage);
		}
		notifyDataSetChanged();
	}

	@Override
	public final int getCount() {
		return images.size();
	}

	@Override
	public final Object getItem(int position) {
		return getImage(position);
	}

	@Override
	public final long getItemId(int position) {
		// Ids are plain positions, so they do not stay attached to a record across a setImages
		// call.
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		ImageViewHolder holder = null;
		if (convertView == null) {
			convertView = this.inflater.inflate(R.layout.emr_pic_item, null);
			holder = new ImageViewHolder(this);
			holder.imageView = ((ImageView) convertView.findViewById(R.id.pic));
			convertView.setTag(holder);
		} else {
			holder = (ImageViewHolder) convertView.getTag();
		}

		EmrImage image = getImage(position);
		String uri;
		if (image.getImgUrl() == null)
			uri = "file://" + image.getLocalPath();
		else
			uri = image.getThumbUrl();
		Object tag = holder.imageView.getTag();
		// The ImageView's tag remembers the last uri requested for it, so a repeated getView call
		// for the same record does not restart the load. A new uri first clears the old bitmap, so
		// a recycled view does not show another record's picture while loading.
		if ((tag == null) || (!tag.toString().equals(uri))) {
			holder.imageView.setImageBitmap(null);
			holder.imageView.setTag(uri);
			this.imageLoader.displayImage(uri, holder.imageView,
					this.displayOptions);
		}
		return convertView;
	}
}
