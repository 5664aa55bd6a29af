/*
 * Connects FriendsActivity's toolbar, title, refresh layout and list by id, and wires the list's
 * click and long-click, the search bar's touches and the add button. findRequiredView fails with
 * the given description when an id is absent from the layout. unbind clears only the four view
 * fields.
 */
package com.daldanor.orthdoctor.chat.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.daldanor.orthdoctor.R;

/**
 * Binds the friends screen: toolbar, title, refresh layout and list, with the list's taps, the
 * search bar's touches and the add button.
 */
public class FriendsActivity$$ViewBinder<T extends FriendsActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.action_bar_title, "field 'title'");
        target.title = finder.castView(view, R.id.action_bar_title, "field 'title'");
        view = finder.findRequiredView(source, R.id.swipe, "field 'swipe'");
        target.swipe = finder.castView(view, R.id.swipe, "field 'swipe'");
        // The list is looked up once and both the field and its two listeners are set from that
        // one view.
        view = finder.findRequiredView(source, R.id.listView, "field 'listView' and methods 'onFriendItemClick' and 'itemLongClick'");
        target.listView = finder.castView(view, R.id.listView, "field 'listView'");
        target.listView.setOnItemClickListener(new FriendsItemClickListener(this, target));
        target.listView.setOnItemLongClickListener(new FriendsItemLongClickListener(this, target));
        view = finder.findRequiredView(source, R.id.search_bar, "method 'onSearchBarTouch'");
        // A touch listener rather than a click listener, so onSearchBarTouch sees every motion
        // event and decides which ones act.
        view.setOnTouchListener(new FriendsSearchBarTouchListener(this, target));
        view = finder.findRequiredView(source, R.id.add_friend, "method 'onAddFriendClick'");
        // Repeated quick taps are ignored, so only one add-friend screen is started.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onAddFriendClick();
            }
        });
    }

    /**
     * Listeners set in bind stay on their views; only the fields are nulled.
     */
    @Override public void unbind(T target) {
        target.toolbar = null;
        target.title = null;
        target.swipe = null;
        target.listView = null;
    }
}
