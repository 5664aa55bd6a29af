/*
 * Wires the record header to the activity's fields and handlers. bind looks up each id in the
 * source view, stores twelve views in the target and sets click listeners on eight of them, each
 * calling back into the target; unbind nulls the same twelve fields. A missing id makes the whole
 * bind throw, with the quoted name in the message.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.daldanor.orthdoctor.R;

/**
 * Binds the list header patient_detail_head_view (PatientDetailActivity binds with the header as
 * source) and routes its clicks through the debouncing listeners.
 */
public class PatientDetailActivity$$ViewBinder<T extends PatientDetailActivity> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    // Every lookup searches the source passed in, which is the inflated header, not the activity
    // window.
    view = finder.findRequiredView(source, R.id.patient_head, "field 'head'");
    target.head = finder.castView(view, R.id.patient_head, "field 'head'");
    view = finder.findRequiredView(source, R.id.patient_nickname, "field 'name'");
    target.name = finder.castView(view, R.id.patient_nickname, "field 'name'");
    view = finder.findRequiredView(source, R.id.sex, "field 'sex'");
    target.sex = finder.castView(view, R.id.sex, "field 'sex'");
    view = finder.findRequiredView(source, R.id.age, "field 'age'");
    target.age = finder.castView(view, R.id.age, "field 'age'");
    // The star is both a field and a click target, so one lookup serves both, and the description
    // names both for the error.
    view = finder.findRequiredView(source, R.id.star, "field 'star' and method 'onAttentionClicked'");
    target.star = finder.castView(view, R.id.star, "field 'star'");
    view.setOnClickListener(new PatientAttentionClickListener(this, target));
    view = finder.findRequiredView(source, R.id.weixin_info, "field 'weixinInfo' and method 'onWeiXinInfoClicked'");
    // weixinInfo is a plain View field, so it is assigned without castView; addEmrCourse below is
    // handled the same way.
    target.weixinInfo = view;
    view.setOnClickListener(new PatientWeiXinInfoClickListener(this, target));
    view = finder.findRequiredView(source, R.id.emr_number, "field 'emrNumber'");
    target.emrNumber = finder.castView(view, R.id.emr_number, "field 'emrNumber'");
    view = finder.findRequiredView(source, R.id.remark, "field 'remark'");
    target.remark = finder.castView(view, R.id.remark, "field 'remark'");
    view = finder.findRequiredView(source, R.id.diagnosis, "field 'diagnosis'");
    target.diagnosis = finder.castView(view, R.id.diagnosis, "field 'diagnosis'");
    view = finder.findRequiredView(source, R.id.clinic, "field 'clinic'");
    target.clinic = finder.castView(view, R.id.clinic, "field 'clinic'");
    view = finder.findRequiredView(source, R.id.sort_img, "field 'sortImg'");
    target.sortImg = finder.castView(view, R.id.sort_img, "field 'sortImg'");
    view = finder.findRequiredView(source, R.id.add_emrcourse, "field 'addEmrCourse' and method 'onAddEmrCourseClicked'");
    target.addEmrCourse = view;
    view.setOnClickListener(new PatientAddEmrCourseClickListener(this, target));
    // These last five ids only get listeners and keep no field; onCreate later disables four of
    // them by id for a shared record.
    view = finder.findRequiredView(source, R.id.emr_edit, "method 'onEmrEditClicked'");
    view.setOnClickListener(new PatientEmrEditClickListener(this, target));
    view = finder.findRequiredView(source, R.id.emr_number_item, "method 'onEmrNumberClicked'");
    view.setOnClickListener(new PatientEmrNumberClickListener(this, target));
    view = finder.findRequiredView(source, R.id.emr_remark_item, "method 'onEmrRemarkClicked'");
    view.setOnClickListener(new PatientEmrRemarkClickListener(this, target));
    view = finder.findRequiredView(source, R.id.diagnosis_item, "method 'onDiagnosisClicked'");
    view.setOnClickListener(new PatientDetailDiagnosisClickListener(this, target));
    // The sort handler updates the sortImg field bound above, so that field must be set before any
    // click arrives.
    view = finder.findRequiredView(source, R.id.sort_item, "method 'onSortClicked'");
    view.setOnClickListener(new PatientDetailSortClickListener(this, target));
  }

  /**
   * The listeners stay on their views; only the field references are dropped.
   */
  @Override public void unbind(T target) {
    target.head = null;
    target.name = null;
    target.sex = null;
    target.age = null;
    target.star = null;
    target.weixinInfo = null;
    target.emrNumber = null;
    target.remark = null;
    target.diagnosis = null;
    target.clinic = null;
    target.sortImg = null;
    target.addEmrCourse = null;
  }
}
