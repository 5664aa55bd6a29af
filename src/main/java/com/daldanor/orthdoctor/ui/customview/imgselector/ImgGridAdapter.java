/*
 * Feeds a GridView of photo thumbnails, with an optional camera cell at the first position that
 * shifts every image index by one. getView resolves each item's thumbnail path, hands it to the
 * FIFO image loader, and wires click listeners for selecting, previewing and the camera. The
 * selection lives in the static selectedSet, which ImgSelectorActivity and every adapter instance
 * share, so it survives replacing the adapter when the user switches folders. getView re-syncs
 * that set from each bound item's selected flag.
 */
package com.daldanor.orthdoctor.ui.customview.imgselector;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.daldanor.orthdoctor.R;
import com.daldanor.orthdoctor.AppConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * img选择界面的格子适配器
 */
public final class  ImgGridAdapter extends BaseAdapter {


  private AbsListView.LayoutParams itemLayoutParams;
  private LayoutInflater inflater;
  /**
   * When true, position 0 is the camera cell and images start at position 1.
   */
  boolean showCamera = false;
  List<ImgItem> imgs;
  ImgPickerListener callback;
  Context context;

  int maxCount = 0;

  /**
   * 选中的集合
   */
  static Set<ImgItem> selectedSet = new LinkedHashSet<>();


  @Override
  public final int getItemViewType(int position) {

    // Type 0 is the camera cell and type 1 an image; both values must stay below getViewTypeCount.
    return (showCamera && position == 0) ? 0 : 1;
  }

  @Override
  public final int getViewTypeCount() {

    return  showCamera ? 2 : 1;
  }


  public ImgGridAdapter(final Context context, List<ImgItem> items, boolean sc) {


    this.context = context;
    imgs = items;
    showCamera = sc;
    inflater = LayoutInflater.from(context);

    // The cast applies before the division; a ScreenWidth of 1080 gives 360-pixel square params.
    int size = (int) AppConfig.ScreenWidth / 3;
    itemLayoutParams = new AbsListView.LayoutParams(size, size);
  }

  /**
   * 获取缩略图路径
   *
   * @param originalId
   * @return
   */
  private String getThumbnailPath(long originalId) {
    String thumbPath = "";
    Cursor cursor = null;
    try {
      String[] projection = new String[]{MediaStore.Images.Thumbnails.DATA};
      // Looks up the thumbnail row for this image id and uses the path from the first row. Any
      // failure, including a null cursor, is caught and leaves the result empty.
      cursor = this.context.getContentResolver().query(
          MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, projection,
          MediaStore.Images.Thumbnails.IMAGE_ID + "=" + originalId, null, null);
      if (cursor.moveToNext()) {
        thumbPath = cursor.getString(cursor
            .getColumnIndex(MediaStore.Images.Thumbnails.DATA));
      }
    } catch (Exception ex) {
      ex.printStackTrace();
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
    return thumbPath;
  }

  /**
   * 清除选择结果
   */
  public static void clearSelected() {
    // Swaps in a new set instead of clearing the old one, so any reference already taken to the
    // old set keeps its contents.
    selectedSet = new LinkedHashSet<>();
  }

  private ImgItem getItemAt(int position) {
    // With the camera cell shown, grid position 3 maps to list index 2.
    return showCamera ? imgs.get(position - 1) : imgs.get(position);
  }

  public final void setMaxCount(int max) {
    maxCount = max;
  }

  /**
   * 回调
   *
   * @param callback
   */
  public final void setCallback(ImgPickerListener callback) {
    this.callback = callback;
  }

  /**
   * 目录列表
   *
   * @param matchImgs
   */
  public final void replaceImgs(List<ImgItem> matchImgs) {
    // Mutates the list given to the constructor in place, so a caller that shares that list sees
    // it change. Pass a copy when the new contents come from that same list.
    imgs.clear();
    imgs.addAll(matchImgs);
    notifyDataSetChanged();
  }

  public final Set<ImgItem> getSelectedImgs() {
    List<ImgItem> tempList = new ArrayList<>(selectedSet);
    Collections.sort(tempList, new DateDescComparator(this));
    return new LinkedHashSet<>(tempList);
  }

  @Override
  public final int getCount() {
    // One extra cell for the camera.
    return showCamera ? imgs.size() + 1 : imgs.size();
  }

  @Override
  public final Object getItem(int position) {
    return getItemAt(position);
  }

  @Override
  public final long getItemId(int position) {
    return position;
  }

  @Override
  public final View getView(int position, View convertView, ViewGroup parent) {
    int type = getItemViewType(position);
    new StringBuilder(String.valueOf(position)).append(" : ").append(convertView == null).append(" : ").append(type).toString();
    switch (type) {

      case 0:
        TakePhotoHolder takePhotoHolder = null;
        if (convertView == null) {
          takePhotoHolder = new TakePhotoHolder(this);
          convertView = this.inflater.inflate(R.layout.take_photo_grid_item, null);
          takePhotoHolder.layout = (RelativeLayout) convertView.findViewById(R.id.rlayout);
          convertView.setTag(takePhotoHolder);
        } else {
          takePhotoHolder = (TakePhotoHolder) convertView.getTag();
        }

        if (takePhotoHolder != null) {
          // The listener is set again on every bind because recycled views keep the old holder.
          takePhotoHolder.layout.setOnClickListener(new CameraClickListener(this));
        }

        break;

      case 1:

        GridItemHolder itemHolder = null;
        if (convertView == null) {
          itemHolder = new GridItemHolder(this);
          convertView = inflater.inflate(R.layout.grid_item, null);
          itemHolder.image = ((ImageView) convertView.findViewById(R.id.id_item_image));
          itemHolder.check = ((ImageView) convertView.findViewById(R.id.id_item_select));
          convertView.setTag(itemHolder);
        } else {
          itemHolder = (GridItemHolder) convertView.getTag();
        }

        if (itemHolder != null) {
          ImgItem imageBean = getItemAt(position);
          // Placeholders are reset first so a recycled cell shows no stale image or check mark
          // while the new thumbnail loads.
          itemHolder.image.setImageResource(R.drawable.pictures_no);
          itemHolder.check.setImageResource(R.drawable.img_unselected);
          // The thumbnail path is resolved once and stored on the item. An empty path is queried
          // from the media store and falls back to the full image path. A stored path whose file
          // is missing or empty is also replaced by the full image path.
          if (TextUtils.isEmpty(imageBean.getThumbPath())) {
            String thumbPath = getThumbnailPath(imageBean.getId());
            if (!TextUtils.isEmpty(thumbPath)) {
              imageBean.setThumbPath(thumbPath);
            } else {
              imageBean.setThumbPath(imageBean.getPath());
            }

          } else {
            File file = new File(imageBean.getThumbPath());
            if (!file.exists() || file.length() <= 0) {
              imageBean.setThumbPath(imageBean.getPath());
            }
          }
          ImageView img = itemHolder.image;
          String uri = imageBean.getThumbPath();
          ImageLoaderHolder.getInstance(QueueOrder.FIFO).loadImage(uri, img);
          itemHolder.image.setColorFilter(null);
          itemHolder.check.setOnClickListener(new SelectClickListener(this, imageBean, itemHolder));
          itemHolder.image.setOnClickListener(new ImagePreviewClickListener(this, position));
          // Binding keeps the shared set in step with the item's flag: flagged items are added and
          // all others removed, and a selected image gets a color filter as a mark.
          if (imageBean.isSelected()) {
            selectedSet.add(imageBean);
            itemHolder.check.setImageResource(R.drawable.img_selected);
            itemHolder.image.setColorFilter(Color.parseColor("#77000000"));
          } else {
            selectedSet.remove(imageBean);
            itemHolder.check.setImageResource(R.drawable.img_unselected);
            itemHolder.image.setColorFilter(null);
          }
        }
        break;

      default:
        break;
    }

    return convertView;
  }

}
