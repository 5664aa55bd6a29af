/*
 * Fills a category-row holder from an inflated diagnosis_category_item row: the view with id
 * text_second_item goes to tv_diagList and the view with id text goes to tv_category. unbind
 * clears both references, so the holder no longer points at the row's views.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.daldanor.orthdoctor.R;

public class DiagnosisActivity$MPosAdapter$ViewHold$$ViewBinder<T extends DiagnosisActivity$MPosAdapter$ViewHold> implements ViewBinder<T> {
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.text_second_item, "field 'tv_diagList'");
        target.tv_diagList = finder.castView(view, R.id.text_second_item, "field 'tv_diagList'");
        view = finder.findRequiredView(source, R.id.text, "field 'tv_category'");
        target.tv_category = finder.castView(view, R.id.text, "field 'tv_category'");
    }

    @Override public void unbind(T target) {
        target.tv_diagList = null;
        target.tv_category = null;
    }
}
