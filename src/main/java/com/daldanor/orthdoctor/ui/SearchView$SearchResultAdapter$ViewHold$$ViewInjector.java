/*
 * Fills the eleven view fields of a search-result row holder from one inflated row layout. Each
 * field is looked up by id as required and cast to its declared type, so a missing id or a
 * mismatched widget type fails during inject, not later when a row is bound.
 * SearchResultAdapter.getView calls this once for each newly inflated row, with the holder as
 * target and the row view as source. Recycled rows reuse the holder stored in their tag and are
 * not injected again. reset clears the same eleven fields.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.daldanor.orthdoctor.R;

public class SearchView$SearchResultAdapter$ViewHold$$ViewInjector<T extends SearchView.SearchResultAdapter.ViewHold> implements ButterKnife.Injector<T> {
  /**
   * Every description string names the target field, and the failure message for a missing or
   * wrongly typed view includes it.
   */
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.patient_head, "field 'head'");
    target.head = finder.castView(view, R.id.patient_head, "field 'head'");
    view = finder.findRequiredView(source, R.id.new_emr_course_number, "field 'nec_num'");
    target.nec_num = finder.castView(view, R.id.new_emr_course_number, "field 'nec_num'");
    view = finder.findRequiredView(source, R.id.patient_head_rlayout, "field 'head_rlLayout'");
    target.head_rlLayout = finder.castView(view, R.id.patient_head_rlayout, "field 'head_rlLayout'");
    view = finder.findRequiredView(source, R.id.patient_age, "field 'age'");
    target.age = finder.castView(view, R.id.patient_age, "field 'age'");
    view = finder.findRequiredView(source, R.id.patient_nickname, "field 'name'");
    target.name = finder.castView(view, R.id.patient_nickname, "field 'name'");
    view = finder.findRequiredView(source, R.id.patient_sex, "field 'sex'");
    target.sex = finder.castView(view, R.id.patient_sex, "field 'sex'");
    view = finder.findRequiredView(source, R.id.star, "field 'star'");
    target.star = finder.castView(view, R.id.star, "field 'star'");
    view = finder.findRequiredView(source, R.id.update_date, "field 'update'");
    target.update = finder.castView(view, R.id.update_date, "field 'update'");
    view = finder.findRequiredView(source, R.id.no_complete, "field 'noComplete'");
    target.noComplete = finder.castView(view, R.id.no_complete, "field 'noComplete'");
    view = finder.findRequiredView(source, R.id.patient_diagnosis, "field 'diagnosis'");
    target.diagnosis = finder.castView(view, R.id.patient_diagnosis, "field 'diagnosis'");
    view = finder.findRequiredView(source, R.id.clinic, "field 'clinic'");
    target.clinic = finder.castView(view, R.id.clinic, "field 'clinic'");
  }

  /**
   * Only the holder's references are cleared; the row view and its contents are not changed.
   */
  @Override public void reset(T target) {
    target.head = null;
    target.nec_num = null;
    target.head_rlLayout = null;
    target.age = null;
    target.name = null;
    target.sex = null;
    target.star = null;
    target.update = null;
    target.noComplete = null;
    target.diagnosis = null;
    target.clinic = null;
  }
}
