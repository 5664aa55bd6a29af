/*
 * Holds the views of one tips row so that a recycled row view can be refilled without looking its
 * views up again.
 */
package com.daldanor.orthdoctor.chat.ui;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.daldanor.orthdoctor.R;

 class HealthTipsActivity$MAdapter$ViewHold {

    @Bind(R.id.txt) TextView txt;

    @Bind(R.id.img) ImageView img;

    /**
     * The adapter that created this holder, passed in when the row is first inflated.
     */
    final HealthTipsActivity$MAdapter adapter;

    HealthTipsActivity$MAdapter$ViewHold(HealthTipsActivity$MAdapter adapter) {
        this.adapter = adapter;
    }

}
