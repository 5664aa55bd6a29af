/*
 * Holder for the views of one friend-request row, filled by ButterKnife and kept in the row view's
 * tag so a recycled row skips the id lookups.
 */
package com.daldanor.orthdoctor.chat.ui;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.daldanor.orthdoctor.R;

class NewFriendActivity$MAdapter$ViewHolder {
    @Bind(R.id.tv_name)
    TextView tv_name;
    @Bind(R.id.tv_prov)
    TextView tv_prov;
    @Bind(R.id.img_head)
    ImageView img_head;
    @Bind(R.id.btn)
    Button btn;
    @Bind(R.id.tv_hospital)
    TextView tv_hospital;
    @Bind(R.id.tv_occup)
    TextView tv_occup;

    NewFriendActivity$MAdapter$ViewHolder(NewFriendActivity$MAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * A link back to the adapter that created this holder.
     */
    final NewFriendActivity$MAdapter adapter;
}
