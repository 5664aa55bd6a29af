/*
 * Popup that lists image directories. initViews builds a DirAdapter over the inherited items and
 * puts it on the list view. loadData attaches the click listener that reports choices to the
 * registered ImgCountListener.
 */
package com.daldanor.orthdoctor.ui.customview.imgselector;

import android.view.View;
import android.widget.ListView;

import java.util.List;

public final class DirPopupWindow extends BasePopupWindow<ImgDir> {

    private ListView listView;
    DirAdapter adapter;
    ImgCountListener listener;


    public DirPopupWindow(int width, List<ImgDir> datas,View convertView){
        super(convertView,width,datas);
    }

    @Override
    public final void initViews() {
        listView = (ListView) getDirListView();
        adapter = new DirAdapter(this,context,items);
        listView.setAdapter(adapter);
    }

    @Override
    public final void loadData() {
        // This uses the listView assigned in initViews, so initViews must run before loadData.
        listView.setOnItemClickListener(new DirItemClickListener(this));
    }

    public final void setDirSelectListener(ImgCountListener listener){
        this.listener = listener;
    }

}
