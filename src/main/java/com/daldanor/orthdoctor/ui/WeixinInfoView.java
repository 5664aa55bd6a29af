/*
 * Lists key-value rows taken from the current Flow path's bundle. When inflation finishes, it
 * reads the serialized list of maps stored under data and binds each map's key and value entries
 * to the two text views of simple_key_value_item.
 */
package com.daldanor.orthdoctor.ui;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.daldanor.orthdoctor.Paths;
import com.daldanor.orthdoctor.R;

import flow.path.Path;

import java.util.HashMap;
import java.util.List;

public class WeixinInfoView extends ListView {
    private Context mContext;
    public WeixinInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }


    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();

        // The current path must be a WeiXinInfo, or this cast fails.
        Paths.WeiXinInfo path = (Paths.WeiXinInfo) Path.get(mContext);
        Bundle bundle = path.getBundle();
        List<HashMap<String,String>> data  = (List<HashMap<String,String>>) bundle.getSerializable("data");

        String[] from ={"key","value"};
        setAdapter(new SimpleAdapter(mContext, data, R.layout.simple_key_value_item, from, new int[] {R.id.key, R.id.value}));
    }
}
