/*
 * Binds the progress bar, content text and cancel button of an MProgressDialog's layout to its
 * fields through ButterKnife's Finder, and routes cancel-button clicks to onCancelClicked; reset
 * clears the same three fields.
 */
package com.daldanor.orthdoctor.ui.customview;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.daldanor.orthdoctor.R;

public class MProgressDialog$$ViewInjector<T extends MProgressDialog> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.progressbar, "field 'progressbar'");
        target.progressbar = finder.castView(view, R.id.progressbar, "field 'progressbar'");
        view = finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'");
        target.tv_content = finder.castView(view, R.id.tv_content, "field 'tv_content'");
        // findRequiredView fails if btn_cancel is absent from the layout, and
        // DebouncingOnClickListener drops rapid repeat clicks so onCancelClicked is not fired
        // twice in a row.
        view = finder.findRequiredView(source, R.id.btn_cancel, "field 'cancel' and method 'onCancelClicked'");
        target.cancel = finder.castView(view, R.id.btn_cancel, "field 'cancel'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onCancelClicked();
                    }
                }
        );
    }

    /**
     * Only the field references are nulled here; the click listener set in inject stays attached
     * to the cancel view.
     */
    @Override public void reset(T target) {
        target.progressbar = null;
        target.tv_content = null;
        target.cancel = null;
    }
}
