/*
 * Connects PreviewMessageFormActivity to the preview layout: bind looks up the toolbar, the web
 * view and the custom title text under source and stores them in the activity's fields, and unbind
 * nulls them. findRequiredView fails with the field description when an id is missing from the
 * layout.
 */
package com.daldanor.orthdoctor.chat.ui;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.daldanor.orthdoctor.R;

public class PreviewMessageFormActivity$$ViewBinder<T extends PreviewMessageFormActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = (View) finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = (WebView) finder.castView(view, R.id.webView, "field 'webView'");
    view = (View) finder.findRequiredView(source, R.id.action_bar_title, "field 'title'");
    target.title = (TextView) finder.castView(view, R.id.action_bar_title, "field 'title'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.webView = null;
    target.title = null;
  }
}
