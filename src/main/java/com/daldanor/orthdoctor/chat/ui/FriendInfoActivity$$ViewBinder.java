/*
 * Connects FriendInfoActivity's toolbar, title, head image and four text views by id, and wires
 * the chat and "more" buttons. findRequiredView fails with the given description when an id is
 * missing. unbind clears only the view fields, and the button listeners stay in place.
 */
package com.daldanor.orthdoctor.chat.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.daldanor.orthdoctor.R;

/**
 * Binds the friend info screen's views, its chat button and its menu button.
 */
public class FriendInfoActivity$$ViewBinder<T extends FriendInfoActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.action_bar_title, "field 'title'");
        target.title = finder.castView(view, R.id.action_bar_title, "field 'title'");
        view = finder.findRequiredView(source, R.id.img_head, "field 'img_head'");
        target.img_head = finder.castView(view, R.id.img_head, "field 'img_head'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
        target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
        view = finder.findRequiredView(source, R.id.tv_hospital, "field 'tv_hospital'");
        target.tv_hospital = finder.castView(view, R.id.tv_hospital, "field 'tv_hospital'");
        view = finder.findRequiredView(source, R.id.tv_occup, "field 'tv_occup'");
        target.tv_occup = finder.castView(view, R.id.tv_occup, "field 'tv_occup'");
        view = finder.findRequiredView(source, R.id.tv_prov, "field 'tv_prov'");
        target.tv_prov = finder.castView(view, R.id.tv_prov, "field 'tv_prov'");
        view = finder.findRequiredView(source, R.id.btn_chat, "method 'onClickChat'");
        // The chat button uses FriendInfoClickListener, which gets both this binder and the
        // target, instead of the inline debouncing listener used for the menu.
        view.setOnClickListener(new FriendInfoClickListener(this, target));
        view = finder.findRequiredView(source, R.id.menu_more, "method 'onMoreClick'");
        // The tapped view is passed on, so onMoreClick can anchor its popup to it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onMoreClick(v);
            }
        });
    }

    /**
     * Only the seven view fields are cleared.
     */
    @Override public void unbind(T target) {
        target.toolbar = null;
        target.title = null;
        target.img_head = null;
        target.tv_name = null;
        target.tv_hospital = null;
        target.tv_occup = null;
        target.tv_prov = null;
    }
}
