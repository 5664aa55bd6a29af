/*
 * Base list adapter that inflates each row once, keeps a ViewHolder on the row view and leaves
 * filling the row to bindView.
 */
package com.daldanor.orthdoctor.ui.customview.imgselector;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.daldanor.orthdoctor.R;

import java.util.List;

public abstract class SimpleListAdapter<T> extends BaseAdapter {
    
    protected Context context;
    protected LayoutInflater inflater;
    protected List<T> items;
    protected final int layoutId;
    
    public SimpleListAdapter(Context context,List<T> items){
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.items = items;
        // Every subclass gets this directory-item layout, because layoutId is fixed here rather
        // than passed in.
        this.layoutId = R.layout.img_dir_item;
    }
    
    public abstract void bindView(ViewHolder viewholder, T t);
    
    @Override
    public int getCount() {
        return items.size();
    }
    
    @Override
    public T getItem(int position) {
        return (T) items.get(position);
    }
    
    @Override
    public long getItemId(int position) {
        // Item ids are simply the positions.
        return (long) position;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        Context context = this.context;
        int viewId = this.layoutId;

            ViewHolder viewHolder;
            // For a new row, the ViewHolder constructor inflates the view and tags it with the
            // holder. For a recycled row, the holder is read back from the tag and its position is
            // updated before binding.
            if (convertView == null){
                viewHolder = new ViewHolder(context, parent, viewId, position);
            }else {
                viewHolder = (ViewHolder) convertView.getTag();
                viewHolder.position = position;
            }
            bindView (viewHolder, getItem(position));
            return viewHolder.convertView;

    }
}
