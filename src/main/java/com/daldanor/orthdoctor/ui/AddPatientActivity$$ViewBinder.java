/*
 * Connects an AddPatientActivity to the views of its inflated layout. bind finds each view by id,
 * throws with the quoted description when a required view is absent, and casts it into the
 * matching field. It also attaches click and text-change listener objects; each description names
 * the activity method that listener is for. unbind clears every field bind set, but leaves the
 * listeners attached to the views.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.daldanor.orthdoctor.R;

/**
 * T may be any AddPatientActivity subclass, which inherits these same fields.
 */
public class AddPatientActivity$$ViewBinder<T extends AddPatientActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // A single local is reused for every lookup, so each listener must be attached before the
        // next lookup reassigns it.
        View view;
        view = finder.findRequiredView(source, R.id.patient_location, "field 'patient_location'");
        target.patient_location = finder.castView(view, R.id.patient_location, "field 'patient_location'");
        view = finder.findRequiredView(source, R.id.emr_number, "field 'emrNumber'");
        target.emrNumber = finder.castView(view, R.id.emr_number, "field 'emrNumber'");
        // diagnosis is the only view that gets both a click listener and a text watcher.
        view = finder.findRequiredView(source, R.id.diagnosis, "field 'diagnosis', method 'onDiagnosisClicked', and method 'onDiagnosisChange'");
        target.diagnosis = finder.castView(view, R.id.diagnosis, "field 'diagnosis'");
        // The text watcher added next casts the view to TextView, so this id must refer to a
        // TextView or a subclass; otherwise bind throws ClassCastException.
        view.setOnClickListener(new DiagnosisClickListener(this,target));
        ((TextView) view).addTextChangedListener(new AddPatientDiagnosisTextWatcher(this,target));
        // The text watcher on the name field, together with the one on diagnosis, drives whether
        // the two submit buttons are enabled.
        view = finder.findRequiredView(source, R.id.realname, "field 'et_realName' and method 'onRealNameChanged'");
        target.et_realName = finder.castView(view, R.id.realname, "field 'et_realName'");
        ((TextView) view).addTextChangedListener(new AddPatientRealNameTextWatcher(this,target));
        view = finder.findRequiredView(source, R.id.current_time, "field 'treatDate'");
        target.treatDate = finder.castView(view, R.id.current_time, "field 'treatDate'");
        view = finder.findRequiredView(source, R.id.patient_nickname, "field 'patient_nickname'");
        target.patient_nickname = finder.castView(view, R.id.patient_nickname, "field 'patient_nickname'");
        view = finder.findRequiredView(source, R.id.emr_birth, "field 'emr_birth'");
        target.emr_birth = finder.castView(view, R.id.emr_birth, "field 'emr_birth'");
        view = finder.findRequiredView(source, R.id.more_attention, "field 'moreAttention' and method 'onMoreAttentionClicked'");
        target.moreAttention = finder.castView(view, R.id.more_attention, "field 'moreAttention'");
        view.setOnClickListener(new MoreAttentionClickListener(this,target));
        // The wheel is stored as a field and also acts as a click target. Its description names
        // onBirthClicked, the same method that birth_llayout uses.
        view = finder.findRequiredView(source, R.id.datewheel, "field 'dateWheelView' and method 'onBirthClicked'");
        target.dateWheelView = finder.castView(view, R.id.datewheel, "field 'dateWheelView'");
        view.setOnClickListener(new BirthClickListener(this,target));
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.clinic, "field 'tv_clinic' and method 'onClinicClicked'");
        target.tv_clinic = finder.castView(view, R.id.clinic, "field 'tv_clinic'");
        view.setOnClickListener(new ClinicClickListener(this,target));
        view = finder.findRequiredView(source, R.id.patient_head, "field 'patient_head'");
        target.patient_head = finder.castView(view, R.id.patient_head, "field 'patient_head'");
        view = finder.findRequiredView(source, R.id.patient_sex, "field 'patient_sex'");
        target.patient_sex = finder.castView(view, R.id.patient_sex, "field 'patient_sex'");
        view = finder.findRequiredView(source, R.id.action_bar_title, "field 'tv_title'");
        target.tv_title = finder.castView(view, R.id.action_bar_title, "field 'tv_title'");
        view = finder.findRequiredView(source, R.id.attention, "field 'attention' and method 'onAttentionClicked'");
        target.attention = finder.castView(view, R.id.attention, "field 'attention'");
        view.setOnClickListener(new AttentionClickListener(this,target));
        // This view is looked up only to attach a listener and is not stored in any field, so
        // unbind has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.birth_llayout, "method 'onBirthClicked'");
        view.setOnClickListener(new BirthButtonClickListener(this,target));
    }

    /**
     * Clears the fifteen fields set in bind so the activity no longer holds the views.
     */
    @Override public void unbind(T target) {
        target.patient_location = null;
        target.emrNumber = null;
        target.diagnosis = null;
        target.et_realName = null;
        target.treatDate = null;
        target.patient_nickname = null;
        target.emr_birth = null;
        target.moreAttention = null;
        target.dateWheelView = null;
        target.toolbar = null;
        target.tv_clinic = null;
        target.patient_head = null;
        target.patient_sex = null;
        target.tv_title = null;
        target.attention = null;
    }
}
