/*
 * Wraps one inflated row view and caches its child views by id, so repeated lookups skip
 * findViewById.
 */
package com.daldanor.orthdoctor.ui.customview.imgselector;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class ViewHolder {
    
    /**
     * Each child is cached on its first lookup. An id that is not in the layout gives null, which
     * is stored, so the next call searches again.
     */
    public final <T extends View> T findView(int viewId) {
        T childView = (T) views.get(viewId);
        if(childView==null){
            childView = (T) convertView.findViewById(viewId);
            views.put(viewId,childView);
        }
        return childView;
    }
    
    public final ViewHolder setText(int viewId,String text){
        TextView textView = (TextView) findView(viewId);
        textView.setText(text);
        return this;
    }
    
    ViewHolder(Context context, ViewGroup parent, int layoutId, int position){
            this.position = position;
            views = new SparseArray<View>();
            // The view is inflated with attachToRoot false so the adapter can return it. Tagging
            // it with this holder lets SimpleListAdapter get the holder back when the row is
            // reused.
            convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
            convertView.setTag(this);
    }
    
    View convertView;
    int position;
    private final SparseArray<View> views;
}
