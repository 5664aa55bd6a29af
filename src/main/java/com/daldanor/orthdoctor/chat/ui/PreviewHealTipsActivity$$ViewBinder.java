/*
 * Connects PreviewHealTipsActivity to its layout: bind stores the custom title text, the toolbar
 * and the web view found under source into the activity's fields, and unbind clears them. Each
 * lookup uses findRequiredView, so the layout must supply all three ids.
 */
package com.daldanor.orthdoctor.chat.ui;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.daldanor.orthdoctor.R;

public class PreviewHealTipsActivity$$ViewBinder<T extends PreviewHealTipsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.action_bar_title, "field 'title'");
    target.title = (TextView) finder.castView(view, R.id.action_bar_title, "field 'title'");
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = (View) finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = (WebView) finder.castView(view, R.id.webView, "field 'webView'");
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.toolbar = null;
    target.webView = null;
  }
}
