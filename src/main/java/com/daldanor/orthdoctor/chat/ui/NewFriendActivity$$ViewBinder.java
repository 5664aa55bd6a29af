/*
 * ButterKnife binder that finds the activity's title, toolbar and list views in the inflated
 * layout and stores them in its fields; unbind clears those references again.
 */
package com.daldanor.orthdoctor.chat.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.daldanor.orthdoctor.R;

public class NewFriendActivity$$ViewBinder<T extends NewFriendActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the field if the id is absent, so the layout
        // must contain all three views.
        view = finder.findRequiredView(source, R.id.action_bar_title, "field 'title'");
        target.title = finder.castView(view, R.id.action_bar_title, "field 'title'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, com.daldanor.orthdoctor.R.id.listView, "field 'listView'");
        target.listView = finder.castView(view, com.daldanor.orthdoctor.R.id.listView, "field 'listView'");
    }

    @Override public void unbind(T target) {
        // Clearing the fields drops the references to the views.
        target.title = null;
        target.toolbar = null;
        target.listView = null;
    }
}
