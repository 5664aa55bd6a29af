/*
 * Butter Knife binder that looks up SearchActivity's views by id and stores them in the activity's
 * fields. It attaches the item-click and touch listeners to the result list and filter views, and
 * clears the fields again in unbind. Each lookup is required, so a layout without one of these ids
 * fails at bind time.
 */
package com.daldanor.orthdoctor.ui;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.daldanor.orthdoctor.R;

public class SearchActivity$$ViewBinder<T extends SearchActivity> implements ButterKnife.ViewBinder<T> {
	@Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = (View) finder.findRequiredView(source, R.id.search_key_et, "field 'search_et'");
		target.search_et = (EditText) finder.castView(view, R.id.search_key_et, "field 'search_et'");
		// One view lookup serves both the field and the click listener, so the listener is
		// attached to the same ListView that is stored.
		view = (View) finder.findRequiredView(source, R.id.search_result, "field 'search_result' and method 'onItemClicked'");
		target.search_result = (ListView) finder.castView(view, R.id.search_result, "field 'search_result'");
		((AdapterView<?>) view).setOnItemClickListener(new SearchItemClickListener(this, target));
		view = (View) finder.findRequiredView(source, R.id.search_filter, "field 'filter' and method 'onFilterTouch'");
		target.filter = (TextView) finder.castView(view, R.id.search_filter, "field 'filter'");
		// The touch listener is set on the raw View, before any cast matters, because it is the
		// same object just stored in filter.
		view.setOnTouchListener(new SearchFilterTouchListener(this, target));
		view = (View) finder.findRequiredView(source, R.id.action_bar_title, "field 'tv_title'");
		target.tv_title = (TextView) finder.castView(view, R.id.action_bar_title, "field 'tv_title'");
		view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
		target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
	}

	/**
	 * Only the field references are cleared, and the listeners set in bind stay on the views.
	 */
	@Override public void unbind(T target) {
		target.search_et = null;
		target.search_result = null;
		target.filter = null;
		target.tv_title = null;
		target.toolbar = null;
	}
}
