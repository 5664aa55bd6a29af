/*
 * Binds a health-tips activity's toolbar, list and title views from the source by resource id. It
 * also attaches item click and long-click listeners to the list, and unbind clears the three view
 * fields again.
 */
package com.daldanor.orthdoctor.chat.ui;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.daldanor.orthdoctor.R;

public class HealthTipsActivity$$ViewBinder<T extends com.daldanor.orthdoctor.chat.ui.HealthTipsActivity>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an exception naming the field when the id is absent from
        // source, so the layout must contain all three ids.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.listView,
                "field 'listView', method 'onItemClick', and method 'onItemLongClick'");
        target.listView = finder.castView(view, R.id.listView, "field 'listView'");
        ((AdapterView<?>) view).setOnItemClickListener(new HealthTipsItemClickListener(this,target));
        ((AdapterView<?>) view).setOnItemLongClickListener(new HealthTipsItemLongClickListener(this,target));
        view = finder.findRequiredView(source, R.id.action_bar_title, "field 'title'");
        target.title = finder.castView(view, R.id.action_bar_title, "field 'title'");
    }

    @Override
    public void unbind(T target) {
        // Only the fields are nulled; the listeners set on the list stay attached to that view.
        target.toolbar = null;
        target.listView = null;
        target.title = null;
    }
}
