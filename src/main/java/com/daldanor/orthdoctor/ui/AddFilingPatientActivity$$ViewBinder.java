/*
 * View binder for AddFilingPatientActivity. bind looks up each view by id in source, casts it into
 * the matching activity field and attaches the listeners built around the target for text changes
 * and clicks. unbind clears those fields again.
 */
package com.daldanor.orthdoctor.ui;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.daldanor.orthdoctor.R;
import com.daldanor.orthdoctor.ui.customview.wheel.TextWheelView;

public class AddFilingPatientActivity$$ViewBinder<T extends AddFilingPatientActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted description if the id is absent from the layout.
        // castView fails with that description if the view has the wrong type.
        target.frame = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.frame, "field 'frame'"), R.id.frame, "field 'frame'");
        target.wheelView = (TextWheelView) finder.castView((View) finder.findRequiredView(source, R.id.wheel, "field 'wheelView'"), R.id.wheel, "field 'wheelView'");
        View realNameView;
        // A single lookup serves both the field and the text watcher, so both act on the same view
        // instance. The description names every member that depends on this id.
        realNameView = (View) finder.findRequiredView(source, R.id.realname, "field 'et_realName' and method 'onRealNameChanged'");
        target.et_realName = (EditText) finder.castView(realNameView, R.id.realname, "field 'et_realName'");
        ((TextView) realNameView).addTextChangedListener(new RealNameTextWatcher(this, target));
        View ageView;
        ageView = (View) finder.findRequiredView(source, R.id.age, "field 'tv_age' and method 'onEmrAgeClicked'");

        target.tv_age = (TextView) finder.castView(ageView, R.id.age, "field 'tv_age'");
        // Each click listener is constructed with this binder and the target activity. The age
        // view and the add button get one each.
        ageView.setOnClickListener(new AddFilingAgeClickListener(this, target));
        View addView;
        addView = (View) finder.findRequiredView(source, R.id.btn_add, "field 'btn_add' and method 'onAddFilingPatientClicked'");

        target.btn_add = (Button) finder.castView(addView, R.id.btn_add, "field 'btn_add'");
        addView.setOnClickListener(new AddFilingPatientClickListener(this, target));
        target.rg_sex = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.rg_sex, "field 'rg_sex'"), R.id.rg_sex, "field 'rg_sex'");
        target.et_emrNo = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.emr_number, "field 'et_emrNo'"), R.id.emr_number, "field 'et_emrNo'");
        target.tv_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.action_bar_title, "field 'tv_title'"), R.id.action_bar_title, "field 'tv_title'");
        View diagnosisView;
        // The diagnosis view takes both a click listener and a text watcher, matching the
        // description that lists its field and its two methods.
        diagnosisView = (View) finder.findRequiredView(source, R.id.diagnosis, "field 'tv_diagnosis', method 'onDiagnosisClicked', and method 'onDiagnosisChange'");
        target.tv_diagnosis = (TextView) finder.castView(diagnosisView, R.id.diagnosis, "field 'tv_diagnosis'");
        diagnosisView.setOnClickListener(new AddFilingPatientDiagnosisClickListener(this, target));
        ((TextView) diagnosisView).addTextChangedListener(new DiagnosisTextWatcher(this, target));
        // bottom_rlayout is the panel that the activity shows and hides when the age view is
        // clicked or a name is typed.
        target.bottom_rlayout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.bottom_rlayout, "field 'bottom_rlayout'"), R.id.bottom_rlayout, "field 'bottom_rlayout'");
        target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    }

    @Override
    public void unbind(T target) {
        // Only the fields are set to null; the listeners attached in bind stay on the views.
        target.frame = null;
        target.wheelView = null;
        target.et_realName = null;
        target.tv_age = null;
        target.btn_add = null;
        target.rg_sex = null;
        target.et_emrNo = null;
        target.tv_title = null;
        target.tv_diagnosis = null;
        target.bottom_rlayout = null;
        target.toolbar = null;
    }
}
