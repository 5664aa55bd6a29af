/*
 * ButterKnife view binder for WeixinInfoActivity. bind looks up the toolbar, the list and the
 * title by id in the source and assigns them to the activity's fields. If a view is missing or has
 * the wrong type, it fails with the field's name in the message. unbind clears those same fields
 * to null.
 */
package com.daldanor.orthdoctor.ui;

import android.support.v7.widget.Toolbar;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.daldanor.orthdoctor.R;

public class WeixinInfoActivity$$ViewBinder<T extends WeixinInfoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.toolbar = ((Toolbar) finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'"));
        target.listView = ((ListView) finder.castView(finder.findRequiredView(source, R.id.list, "field 'listView'"), R.id.list, "field 'listView'"));
        target.tv_title = ((TextView) finder.castView(finder.findRequiredView(source, R.id.action_bar_title, "field 'tv_title'"), R.id.action_bar_title, "field 'tv_title'"));
    }

    @Override
    public void unbind(T target) {
        target.toolbar = null;
        target.listView = null;
        target.tv_title = null;
    }
}
