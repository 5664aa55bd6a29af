/*
 * Binds a message list view's list by id and attaches item click and long-click listeners to it.
 * unbind clears only the list field.
 */
package com.daldanor.orthdoctor.chat.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.daldanor.orthdoctor.R;

public class MessageListView$$ViewBinder<T extends com.daldanor.orthdoctor.chat.ui.MessageListView>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The list id must exist in the inflated layout, or findRequiredView throws.
        view = finder.findRequiredView(source, R.id.listView, "field 'listView', method 'onItemClicked', and method 'onItemLongClicked'");
        target.listView = finder.castView(view, R.id.listView, "field 'listView'");
        ((AdapterView<?>) view).setOnItemClickListener(new MessageListItemClickListener(this, target));
        ((AdapterView<?>) view).setOnItemLongClickListener(new MessageListItemLongClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        // The listeners set on the list during bind are not removed here.
        target.listView = null;
    }
}
