/*
 * Looks up each required view in the source by id, casts it into the activity's fields and wires
 * the three click handlers. bind must run after the layout is set, because findRequiredView throws
 * when an id is missing from the view tree. unbind clears only the four view fields and leaves the
 * listeners attached to the views.
 */
package com.daldanor.orthdoctor.chat.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.daldanor.orthdoctor.R;

/**
 * Binds the add friend screen: toolbar, title, search field and results, and its three buttons.
 */
public class AddFriendActivity$$ViewBinder<T extends AddFriendActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.action_bar_title, "field 'title'");
        target.title = finder.castView(view, R.id.action_bar_title, "field 'title'");
        view = finder.findRequiredView(source, R.id.search_et, "field 'search_et'");
        target.search_et = finder.castView(view, R.id.search_et, "field 'search_et'");
        view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
        target.listView = finder.castView(view, R.id.listView, "field 'listView'");
        view = finder.findRequiredView(source, R.id.same_place, "method 'onSamePlaceClicked'");
        view.setOnClickListener(new AddFriendSamePlaceClickListener(this, target));
        view = finder.findRequiredView(source, R.id.contacts, "method 'onContactsClicked'");
        view.setOnClickListener(new ContactsClickListener(this, target));
        view = finder.findRequiredView(source, R.id.btn_search, "method 'onSearchClicked'");
        // The debouncing listener ignores repeat clicks that arrive before the first one has been
        // handled, so a quick double tap starts a single search.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onSearchClicked();
            }
        });
    }

    /**
     * Only the fields are reset; the click listeners set in bind stay on their views.
     */
    @Override public void unbind(T target) {
        target.toolbar = null;
        target.title = null;
        target.search_et = null;
        target.listView = null;
    }
}
