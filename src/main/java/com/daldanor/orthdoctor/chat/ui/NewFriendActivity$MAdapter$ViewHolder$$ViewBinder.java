/*
 * ButterKnife binder for one list row: it looks up the six row views by id in the inflated item
 * layout and assigns each to the matching holder field, then clears all six in unbind.
 */
package com.daldanor.orthdoctor.chat.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.daldanor.orthdoctor.R;

public class NewFriendActivity$MAdapter$ViewHolder$$ViewBinder<T extends NewFriendActivity$MAdapter$ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup is required, so a row layout missing any of these ids makes bind fail with
        // an error that names the field.
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
        target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
        view = finder.findRequiredView(source, R.id.tv_prov, "field 'tv_prov'");
        target.tv_prov = finder.castView(view, R.id.tv_prov, "field 'tv_prov'");
        view = finder.findRequiredView(source, R.id.img_head, "field 'img_head'");
        target.img_head = finder.castView(view, R.id.img_head, "field 'img_head'");
        view = finder.findRequiredView(source, R.id.btn, "field 'btn'");
        target.btn = finder.castView(view, R.id.btn, "field 'btn'");
        view = finder.findRequiredView(source, R.id.tv_hospital, "field 'tv_hospital'");
        target.tv_hospital = finder.castView(view, R.id.tv_hospital, "field 'tv_hospital'");
        view = finder.findRequiredView(source, R.id.tv_occup, "field 'tv_occup'");
        target.tv_occup = finder.castView(view, R.id.tv_occup, "field 'tv_occup'");
    }

    /**
     * After unbind the holder holds no views, so it must be bound again before its fields are
     * read.
     */
    @Override public void unbind(T target) {
        target.tv_name = null;
        target.tv_prov = null;
        target.img_head = null;
        target.btn = null;
        target.tv_hospital = null;
        target.tv_occup = null;
    }
}
