/*
 * Binds the views of the add-patient layout to AddPatientView's fields and wires that view's
 * handlers. inject looks up each id through the Finder, casts the result to the field's type and
 * assigns it. Listeners are attached to the view that was just found, so each find, cast and
 * listener block stays together. Clinic, diagnosis, more-attention and attention get debounced
 * click listeners. Real name and diagnosis get TextWatchers that fire on every text change. reset
 * only nulls the fields; listeners already attached stay on the views.
 */
package com.daldanor.orthdoctor.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.daldanor.orthdoctor.R;

public class AddPatientView$$ViewInjector<T extends AddPatientView>
    implements ButterKnife.Injector<T> {
    /**
     * The local view variable is reused for every id, so each listener must be attached before the
     * next lookup overwrites it. The description strings only label the error raised when a
     * required id is missing or has the wrong type.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.patient_nickname, "field 'patient_nickname'");
        target.patient_nickname = finder.castView(view, R.id.patient_nickname, "field 'patient_nickname'");
        view = finder.findRequiredView(source, R.id.patient_sex, "field 'patient_sex'");
        target.patient_sex = finder.castView(view, R.id.patient_sex, "field 'patient_sex'");
        // The clinic view is both stored as a field and made clickable; the debouncing listener
        // drops rapid repeat clicks before they reach onClinicClicked.
        view = finder.findRequiredView(source, R.id.clinic, "field 'clinic' and method 'onClinicClicked'");
        target.clinic = finder.castView(view, R.id.clinic, "field 'clinic'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClinicClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.patient_head, "field 'patient_head'");
        target.patient_head = finder.castView(view, R.id.patient_head, "field 'patient_head'");
        // The realname id is stored in the realName field, and its watcher calls onRealNameChanged
        // from onTextChanged. The before and after callbacks do nothing, so any text edit,
        // including a setText from code, triggers the handler.
        view = finder.findRequiredView(source, R.id.realname, "field 'realName' and method 'onRealNameChanged'");
        target.realName = finder.castView(view, R.id.realname, "field 'realName'");
        ((TextView) view).addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {}

            @Override public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onRealNameChanged();
            }

            @Override public void afterTextChanged(Editable p0) {}
        });
        view = finder.findRequiredView(source, R.id.patient_location, "field 'patient_location'");
        target.patient_location = finder.castView(view, R.id.patient_location, "field 'patient_location'");
        // Diagnosis is the only view with both a click handler and a text watcher. Clicks open the
        // diagnosis list, and text changes re-evaluate the button state.
        view = finder.findRequiredView(source, R.id.diagnosis, "field 'diagnosis', method 'onDiagnosisClicked', and method 'onDiagnosisChange'");
        target.diagnosis = finder.castView(view, R.id.diagnosis, "field 'diagnosis'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onDiagnosisClicked();
            }
        });
        ((TextView) view).addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {}

            @Override public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onDiagnosisChange();
            }

            @Override public void afterTextChanged(Editable p0) {}
        });
        // The current_time id maps to the treatDate field, and no listener is attached to it.
        view = finder.findRequiredView(source, R.id.current_time, "field 'treatDate'");
        target.treatDate = finder.castView(view, R.id.current_time, "field 'treatDate'");
        view = finder.findRequiredView(source, R.id.more_attention, "field 'moreAttention' and method 'onMoreAttentionClicked'");
        target.moreAttention = finder.castView(view, R.id.more_attention, "field 'moreAttention'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onMoreAttentionClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.emr_number, "field 'emrNumber'");
        target.emrNumber = finder.castView(view, R.id.emr_number, "field 'emrNumber'");
        view = finder.findRequiredView(source, R.id.attention, "field 'attention' and method 'onAttentionClicked'");
        target.attention = finder.castView(view, R.id.attention, "field 'attention'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onAttentionClicked();
            }
        });
    }

    /**
     * Clears every bound field so the view no longer holds references to the views after reset.
     */
    @Override public void reset(T target) {
        target.patient_nickname = null;
        target.patient_sex = null;
        target.clinic = null;
        target.patient_head = null;
        target.realName = null;
        target.patient_location = null;
        target.diagnosis = null;
        target.treatDate = null;
        target.moreAttention = null;
        target.emrNumber = null;
        target.attention = null;
    }
}
