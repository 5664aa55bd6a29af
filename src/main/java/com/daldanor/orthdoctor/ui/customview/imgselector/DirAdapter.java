/*
 * Binds each ImgDir row of the directory popup: name, image count, a cover image and a chosen
 * marker. bindView looks up a media-store thumbnail path for the directory and falls back to the
 * directory's own cover path. It then hands the chosen path to the shared image loader. selectDir
 * marks the tapped directory chosen, clears every other one and redraws the list.
 */
package com.daldanor.orthdoctor.ui.customview.imgselector;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.daldanor.orthdoctor.R;

import java.io.File;
import java.util.List;

final class DirAdapter extends SimpleListAdapter<ImgDir> {
    
    public DirAdapter(DirPopupWindow popupWindow,Context context, List dirs) {
        super(context,dirs);
        this.popup = popupWindow;
        // dirs is the same list passed to the superclass as items, so getItem and the loop in
        // selectDir see the same objects.
        this.dirs = dirs;
    }
    
    final DirPopupWindow popup;
    List<ImgDir> dirs;
    
    /**
     * Returns the DATA column of the first thumbnail row whose IMAGE_ID equals the given id. It
     * returns an empty string when no row matches or when the query throws.
     */
    private String queryThumbnailPath(long bucketId){
        String thumbnailPath="";
        Cursor cursor=null;
        try {
            String[] columns ={MediaStore.Images.Thumbnails.DATA};
            String selection = MediaStore.Images.Thumbnails.IMAGE_ID+"="+bucketId;
            cursor=context.getContentResolver().query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,
                    columns,selection,null,null);
            while(cursor.moveToNext()){
                int idx = cursor.getColumnIndex(MediaStore.Images.Thumbnails.DATA);
                thumbnailPath = cursor.getString(idx);
                // Only the first matching row is read.
                break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        } finally {
            if(cursor!=null){
                cursor.close();
            }
        }
        return thumbnailPath;
    }
    
    
    public final void selectDir(int position){
        ImgDir item = this.getItem(position);
        for(ImgDir dir: dirs){
            // This is an identity comparison, so only the exact object at the tapped position is
            // marked chosen.
            if(dir==item){
                dir.chosen=true;
            }else{
                dir.chosen=false;
            }
        }
        this.notifyDataSetChanged();
    }
    
    @Override
    public final void bindView(ViewHolder holder, ImgDir dir) {
        holder.setText(R.id.id_dir_item_name, dir.name);
        String coverPath = queryThumbnailPath(dir.bucketId);
        File file;
        if(TextUtils.isEmpty(coverPath) ||!(file = new File(coverPath)).exists() || file.length()<=0){//如果缩略图不存在则用原图
            coverPath = dir.coverPath;
        }
        // When neither path is available, no image load is started for this row.
        if(!TextUtils.isEmpty(coverPath)){
            // The FIFO argument only takes effect if this is the first call to getInstance;
            // otherwise the existing loader keeps its order.
            ImageLoaderHolder loader = ImageLoaderHolder.getInstance(QueueOrder.FIFO);
            ImageView imageView = holder.findView(R.id.id_dir_item_image);
            loader.loadImage(coverPath,imageView);
        }
        holder.setText(R.id.id_dir_item_count, dir.count+"张");
        ImageView choose = holder.findView(R.id.id_dir_item_choose);
        if (dir.chosen) {
            choose.setVisibility(View.VISIBLE);
        }else {
            choose.setVisibility(View.GONE);
        }
    }
}
