/*
 * Binds the nine child views of one course row to the fields of an adapter ViewHolder, looking
 * each id up inside the row view passed as source. Every lookup is required, so a row layout
 * missing any of these ids fails inside inject. The adapter runs this once per newly inflated row
 * and keeps the holder in the row's tag. reset nulls the same nine fields.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.daldanor.orthdoctor.R;
import com.daldanor.orthdoctor.ui.customview.HorizontalListView;

public class PatientDetailView$MAdapter$ViewHolder$$ViewInjector<T extends com.daldanor.orthdoctor.ui.PatientDetailView.MAdapter.ViewHolder> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.no_complete, "field 'noComplete'");
        target.noComplete = finder.castView(view, R.id.no_complete, "field 'noComplete'");
        view = finder.findRequiredView(source, R.id.descr, "field 'descr'");
        target.descr = finder.castView(view, R.id.descr, "field 'descr'");
        view = finder.findRequiredView(source, R.id.treat_date, "field 'treatDate'");
        target.treatDate = finder.castView(view, R.id.treat_date, "field 'treatDate'");
        // The images id has to resolve to a HorizontalListView, the type of the imagesListView
        // field.
        view = finder.findRequiredView(source, R.id.images, "field 'imagesListView'");
        target.imagesListView = finder.castView(view, R.id.images, "field 'imagesListView'");
        view = finder.findRequiredView(source, R.id.delete, "field 'delete'");
        target.delete = finder.castView(view, R.id.delete, "field 'delete'");
        view = finder.findRequiredView(source, R.id.show_more, "field 'showMore'");
        target.showMore = finder.castView(view, R.id.show_more, "field 'showMore'");
        view = finder.findRequiredView(source, R.id.edit, "field 'edit'");
        target.edit = finder.castView(view, R.id.edit, "field 'edit'");
        view = finder.findRequiredView(source, R.id.is_read, "field 'isRead'");
        target.isRead = finder.castView(view, R.id.is_read, "field 'isRead'");
        // The lookup is scoped to the row, so this clinic id refers to the row's own view and not
        // to the header field with the same id.
        view = finder.findRequiredView(source, R.id.clinic, "field 'clinic'");
        target.clinic = finder.castView(view, R.id.clinic, "field 'clinic'");
    }

    @Override
    public void reset(T target) {
        target.noComplete = null;
        target.descr = null;
        target.treatDate = null;
        target.imagesListView = null;
        target.delete = null;
        target.showMore = null;
        target.edit = null;
        target.isRead = null;
        target.clinic = null;
    }
}
