/*
 * Holds the two TextViews of one category row; the view binder fills them, and the adapter keeps
 * the holder as the row view's tag so recycled rows can reuse it.
 */
package com.daldanor.orthdoctor.ui;

import android.widget.TextView;

import butterknife.Bind;

import com.daldanor.orthdoctor.R;

class DiagnosisActivity$MPosAdapter$ViewHold {
    final DiagnosisActivity$MPosAdapter adapter;

    @Bind(R.id.text_second_item)
    TextView tv_diagList;
    @Bind(R.id.text)
    TextView tv_category;

    DiagnosisActivity$MPosAdapter$ViewHold(DiagnosisActivity$MPosAdapter adapter) {
        this.adapter = adapter;
    }
}
