/*
 * Binds the header views of the patient detail screen to the fields of a PatientDetailView and
 * attaches its click handlers, using ButterKnife's Finder to look up each id inside source. Every
 * lookup is required, so a layout missing any of these ids fails inside inject. The description
 * string names the field or method that needed the view. inject has to run before the target reads
 * these fields, and reset later nulls only the fields, not the listeners.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.daldanor.orthdoctor.R;

public class PatientDetailView$$ViewInjector<T extends com.daldanor.orthdoctor.ui.PatientDetailView> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for each lookup, so every listener below attaches to the view found
        // just before it.
        View view;
        view = finder.findRequiredView(source, R.id.diagnosis, "field 'diagnosis'");
        target.diagnosis = finder.castView(view, R.id.diagnosis, "field 'diagnosis'");
        view = finder.findRequiredView(source, R.id.patient_nickname, "field 'name'");
        target.name = finder.castView(view, R.id.patient_nickname, "field 'name'");
        view = finder.findRequiredView(source, R.id.clinic, "field 'clinic'");
        target.clinic = finder.castView(view, R.id.clinic, "field 'clinic'");
        // weixin_info is both stored in a field and given a click handler, so the same found view
        // is reused for setOnClickListener below.
        view = finder.findRequiredView(source, R.id.weixin_info, "field 'weixin_info' and method 'onWeiXinInfoClicked'");
        target.weixin_info = finder.castView(view, R.id.weixin_info, "field 'weixin_info'");
        // The debounced listener forwards the click to onWeiXinInfoClicked on the target captured
        // by this call to inject.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onWeiXinInfoClicked();
                    }
                });
        view = finder.findRequiredView(source, R.id.sex, "field 'sex'");
        target.sex = finder.castView(view, R.id.sex, "field 'sex'");
        view = finder.findRequiredView(source, R.id.emr_number, "field 'emrNumber'");
        target.emrNumber = finder.castView(view, R.id.emr_number, "field 'emrNumber'");
        view = finder.findRequiredView(source, R.id.patient_head, "field 'head'");
        target.head = finder.castView(view, R.id.patient_head, "field 'head'");
        view = finder.findRequiredView(source, R.id.sort_img, "field 'sortImg'");
        target.sortImg = finder.castView(view, R.id.sort_img, "field 'sortImg'");
        view = finder.findRequiredView(source, R.id.age, "field 'age'");
        target.age = finder.castView(view, R.id.age, "field 'age'");
        // The star view is stored as a field and also routes clicks to onAttentionClicked.
        view = finder.findRequiredView(source, R.id.star, "field 'star' and method 'onAttentionClicked'");
        target.star = finder.castView(view, R.id.star, "field 'star'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onAttentionClicked();
                    }
                });
        // emr_number_item and emr_edit are only looked up to attach listeners; neither is kept in
        // a field, and both call onEmrNumberClicked.
        view = finder.findRequiredView(source, R.id.emr_number_item, "method 'onEmrNumberClicked'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onEmrNumberClicked();
                    }
                });
        view = finder.findRequiredView(source, R.id.emr_edit, "method 'onEmrNumberClicked'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onEmrNumberClicked();
                    }
                });
        // The rows for diagnosis, sort and adding a course follow the same pattern: a required
        // lookup, then a debounced listener that calls the matching handler on the target.
        view = finder.findRequiredView(source, R.id.diagnosis_item, "method 'onDiagnosisClicked'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onDiagnosisClicked();
                    }
                });
        view = finder.findRequiredView(source, R.id.sort_item, "method 'onSortClicked'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onSortClicked();
                    }
                });
        view = finder.findRequiredView(source, R.id.add_emrcourse, "method 'onAddEmrCourseClicked'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onAddEmrCourseClicked();
                    }
                });
    }

    /**
     * Clears the ten view fields set in inject; the listeners stay on the views, and the views
     * that only received listeners have no field to clear.
     */
    @Override
    public void reset(T target) {
        target.diagnosis = null;
        target.name = null;
        target.clinic = null;
        target.weixin_info = null;
        target.sex = null;
        target.emrNumber = null;
        target.head = null;
        target.sortImg = null;
        target.age = null;
        target.star = null;
    }
}
