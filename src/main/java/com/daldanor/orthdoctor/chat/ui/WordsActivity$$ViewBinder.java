package com.daldanor.orthdoctor.chat.ui;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.daldanor.orthdoctor.R;

/**
 * Binds the toolbar, title and list; a long press goes to onItemLongClick, the add and send
 * buttons to onClick.
 */
public class WordsActivity$$ViewBinder<T extends WordsActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.action_bar_title, "field 'title'");
        target.title = finder.castView(view, R.id.action_bar_title, "field 'title'");
        view = finder.findRequiredView(source, R.id.listView, "field 'listView' and method 'onItemLongClick'");
        target.listView = finder.castView(view, R.id.listView, "field 'listView'");
        ((AdapterView<?>) view).setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override public boolean onItemLongClick(AdapterView<?> parent, View v, int position, long id) {
                return target.onItemLongClick(position);
            }
        });
        DebouncingOnClickListener onClick = new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onClick(v);
            }
        };
        ((View) finder.findRequiredView(source, R.id.btn_add, "method 'onClick'")).setOnClickListener(onClick);
        ((View) finder.findRequiredView(source, R.id.btn_send, "method 'onClick'")).setOnClickListener(onClick);
    }

    @Override public void unbind(T target) {
        target.toolbar = null;
        target.title = null;
        target.listView = null;
    }
}
