package com.daldanor.orthdoctor.chat.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.daldanor.orthdoctor.R;

/**
 * Binds the toolbar, title and text field; the save button goes to save.
 */
public class WordsAddActivity$$ViewBinder<T extends WordsAddActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.action_bar_title, "field 'title'");
        target.title = finder.castView(view, R.id.action_bar_title, "field 'title'");
        view = finder.findRequiredView(source, R.id.et_words, "field 'input'");
        target.input = finder.castView(view, R.id.et_words, "field 'input'");
        ((View) finder.findRequiredView(source, R.id.btn_save, "method 'save'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.save();
            }
        });
    }

    @Override public void unbind(T target) {
        target.toolbar = null;
        target.title = null;
        target.input = null;
    }
}
