/*
 * Connects MessageFormActivity to its layout: bind finds the list, the custom title text and the
 * toolbar by id under source, stores each in the activity's field, and gives the list item click
 * and long-click listeners built from this binder and the activity. unbind nulls the same three
 * fields. ButterKnife.bind(this) in the activity reaches this class through the $$ViewBinder
 * suffix on the activity's class name, so renaming either class breaks binding.
 */
package com.daldanor.orthdoctor.chat.ui;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.daldanor.orthdoctor.R;

public class MessageFormActivity$$ViewBinder<T extends MessageFormActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description if the layout lacks the id.
    view = (View) finder.findRequiredView(source, R.id.listView, "field 'listView', method 'onItemClick', and method 'onItemLongClick'");
    target.listView = (ListView) finder.castView(view, R.id.listView, "field 'listView'");
    ((AdapterView<?>) view).setOnItemClickListener(new MessageFormItemClickListener(this, target));
    ((AdapterView<?>) view).setOnItemLongClickListener(new MessageFormItemLongClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.action_bar_title, "field 'title'");
    target.title = (TextView) finder.castView(view, R.id.action_bar_title, "field 'title'");
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
  }

  @Override public void unbind(T target) {
    target.listView = null;
    target.title = null;
    target.toolbar = null;
  }
}
