/*
 * Binds SelectFriendActivity's five views and routes its events. The list gets both an item-click
 * and an item-long-click listener object, and the create button gets a DebouncingOnClickListener
 * whose doClick calls createGroup. unbind nulls all five fields.
 */
package com.daldanor.orthdoctor.chat.ui;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.daldanor.orthdoctor.R;

/**
 * Binds the toolbar, title, group name, list and create button; the list's taps and long presses
 * go to onFriendItemClick and itemLongClick.
 */
public class SelectFriendActivity$$ViewBinder<T extends SelectFriendActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.action_bar_title, "field 'title'");
        target.title = finder.castView(view, R.id.action_bar_title, "field 'title'");
        view = finder.findRequiredView(source, R.id.group_name, "field 'groupNameInput'");
        target.groupNameInput = finder.castView(view, R.id.group_name, "field 'groupNameInput'");
        // One lookup serves the field and both list listeners.
        view = finder.findRequiredView(source, R.id.listView, "field 'listView', method 'onFriendItemClick', and method 'itemLongClick'");
        target.listView = finder.castView(view, R.id.listView, "field 'listView'");
        ((AdapterView<?>) view).setOnItemClickListener(new SelectFriendItemClickListener(this, target));
        ((AdapterView<?>) view).setOnItemLongClickListener(new SelectFriendItemLongClickListener(this, target));
        view = finder.findRequiredView(source, R.id.btn_create, "field 'createButton' and method 'createGroup'");
        target.createButton = finder.castView(view, R.id.btn_create, "field 'createButton'");
        // ButterKnife's debouncing drops further clicks until the main thread has run again, so a
        // fast double tap starts only one createGroup.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                // target is declared final in bind so this anonymous listener can capture it.
                target.createGroup();
            }
        });
    }

    @Override public void unbind(T target) {
        target.toolbar = null;
        target.title = null;
        target.groupNameInput = null;
        target.listView = null;
        target.createButton = null;
    }
}
