/*
 * Connects EditFriendActivity's toolbar, title and remark field to their views by id, and sends
 * save-button clicks to onSaveClick. findRequiredView fails with the given description if an id is
 * missing from the layout. unbind clears the three view fields.
 */
package com.daldanor.orthdoctor.chat.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.daldanor.orthdoctor.R;

/**
 * Binds the remark screen's toolbar, title and field, and its save button.
 */
public class EditFriendActivity$$ViewBinder<T extends EditFriendActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.action_bar_title, "field 'title'");
        target.title = finder.castView(view, R.id.action_bar_title, "field 'title'");
        view = finder.findRequiredView(source, R.id.et_remark, "field 'et_remark'");
        target.et_remark = finder.castView(view, R.id.et_remark, "field 'et_remark'");
        view = finder.findRequiredView(source, R.id.btn_save, "method 'onSaveClick'");
        // A debouncing listener ignores quick repeat taps, so a double tap does not start two
        // remark updates.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onSaveClick();
            }
        });
    }

    /**
     * Only the fields are cleared; the save button keeps its listener.
     */
    @Override public void unbind(T target) {
        target.toolbar = null;
        target.title = null;
        target.et_remark = null;
    }
}
