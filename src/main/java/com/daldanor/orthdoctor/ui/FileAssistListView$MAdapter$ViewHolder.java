/*
 * Holds the views of one file-assist row, which the adapter binds once per inflated row and keeps
 * in the row's tag for reuse, plus a reference back to the adapter that created it.
 */
package com.daldanor.orthdoctor.ui;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.daldanor.orthdoctor.R;

class FileAssistListView$MAdapter$ViewHolder
{

    @Bind(R.id.title)
    TextView title;

    @Bind(R.id.timestamp)
    TextView timestamp;

    @Bind(R.id.content)
    FrameLayout content;

    @Bind(R.id.descr)
    TextView descr;

    @Bind(R.id.imageview)
    ImageView imageview;
	final FileAssistListView$MAdapter adapter;
    FileAssistListView$MAdapter$ViewHolder(FileAssistListView$MAdapter adapter)
    {
    	this.adapter = adapter;
    }
}
