/*
 * Binds a tips row holder's text and image views from an inflated row by id, and clears both
 * fields on unbind.
 */
package com.daldanor.orthdoctor.chat.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.daldanor.orthdoctor.R;

public class HealthTipsActivity$MAdapter$ViewHold$$ViewBinder<T extends com.daldanor.orthdoctor.chat.ui.HealthTipsActivity$MAdapter$ViewHold>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Both ids must exist in the row layout, or findRequiredView throws before either field is
        // set.
        view = finder.findRequiredView(source, R.id.txt, "field 'txt'");
        target.txt = finder.castView(view, R.id.txt, "field 'txt'");
        view = finder.findRequiredView(source, R.id.img, "field 'img'");
        target.img = finder.castView(view, R.id.img, "field 'img'");
    }

    /**
     * After unbind the holder's views are null until the next bind.
     */
    @Override
    public void unbind(T target) {
        target.txt = null;
        target.img = null;
    }
}
