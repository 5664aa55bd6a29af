/*
 * Attaches FriendsSearchActivity's views and listeners to an inflated root. Each view is looked up
 * by id, stored in its field, and given a listener object that holds this binder and the target.
 * unbind nulls the three fields.
 */
package com.daldanor.orthdoctor.chat.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.daldanor.orthdoctor.R;

/**
 * Binds the search field, its clear button and the result list, with the back button.
 */
public class FriendsSearchActivity$$ViewBinder<T extends FriendsSearchActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description when the id is absent, so a layout
        // without one of these views breaks binding here.
        view = finder.findRequiredView(source, R.id.search_et, "field 'search_et'");
        target.search_et = finder.castView(view, R.id.search_et, "field 'search_et'");
        view = finder.findRequiredView(source, R.id.search_clear, "field 'search_clear' and method 'onClearClick'");
        target.search_clear = view;
        view.setOnClickListener(new SearchClearClickListener(this, target));
        view = finder.findRequiredView(source, R.id.listView, "field 'listView' and method 'onFriendItemClick'");
        target.listView = finder.castView(view, R.id.listView, "field 'listView'");
        target.listView.setOnItemClickListener(new SearchResultItemClickListener(this, target));
        // search_back has no field on the target; only its click listener is set.
        view = finder.findRequiredView(source, R.id.search_back, "method 'onBackClick'");
        view.setOnClickListener(new SearchBackClickListener(this, target));
    }

    @Override public void unbind(T target) {
        target.search_et = null;
        target.search_clear = null;
        target.listView = null;
    }
}
