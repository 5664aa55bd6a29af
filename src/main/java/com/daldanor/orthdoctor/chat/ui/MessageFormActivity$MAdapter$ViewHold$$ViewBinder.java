/*
 * Fills a ViewHold with the text and image views found under source, which is the row view
 * MAdapter.getView has just inflated. unbind clears both fields so the holder stops referencing
 * the row.
 */
package com.daldanor.orthdoctor.chat.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.daldanor.orthdoctor.R;

public class MessageFormActivity$MAdapter$ViewHold$$ViewBinder<T extends MessageFormActivity$MAdapter$ViewHold> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.txt, "field 'txt'");
    target.txt = (TextView) finder.castView(view, R.id.txt, "field 'txt'");
    view = (View) finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = (ImageView) finder.castView(view, R.id.img, "field 'img'");
  }

  @Override public void unbind(T target) {
    target.txt = null;
    target.img = null;
  }
}
