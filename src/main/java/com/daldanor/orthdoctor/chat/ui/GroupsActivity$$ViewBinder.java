/*
 * Connects GroupsActivity's toolbar, title and list to views in its layout and routes taps on list
 * rows to a GroupsItemClickListener. Every view is required: a missing id fails binding with the
 * quoted description. unbind nulls the three fields.
 */
package com.daldanor.orthdoctor.chat.ui;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.daldanor.orthdoctor.R;

/**
 * Binds the toolbar, title and list; a tap on a row goes to onFriendItemClick.
 */
public class GroupsActivity$$ViewBinder<T extends GroupsActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.action_bar_title, "field 'title'");
        target.title = finder.castView(view, R.id.action_bar_title, "field 'title'");
        view = finder.findRequiredView(source, R.id.listView, "field 'listView' and method 'onFriendItemClick'");
        // castView checks that the view found has the field's type before the assignment.
        target.listView = finder.castView(view, R.id.listView, "field 'listView'");
        ((AdapterView<?>) view).setOnItemClickListener(new GroupsItemClickListener(this, target));
    }

    @Override public void unbind(T target) {
        target.toolbar = null;
        target.title = null;
        target.listView = null;
    }
}
