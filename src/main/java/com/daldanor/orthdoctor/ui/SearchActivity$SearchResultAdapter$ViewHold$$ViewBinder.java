/*
 * Butter Knife binder that fills the twelve view fields of a search-result row holder from an
 * inflated patient_item layout. Each field follows the same two steps: findRequiredView fails if
 * the id is absent, and castView checks that the found view is of the declared widget type. unbind
 * sets the same twelve fields back to null. The adapter runs this binder once per newly inflated
 * row and then reuses the holder through the row's tag.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.daldanor.orthdoctor.R;

/**
 * T is bounded to the row holder so the fields can be assigned directly without reflection.
 */
public class SearchActivity$SearchResultAdapter$ViewHold$$ViewBinder<T extends SearchActivity$SearchResultAdapter$ViewHold> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Bindings run in the order listed here, so the first id missing from the layout stops the
    // bind and leaves later fields unset.
    view = (View) finder.findRequiredView(source, R.id.star, "field 'star'");
    target.star = (ImageView) finder.castView(view, R.id.star, "field 'star'");
    view = (View) finder.findRequiredView(source, R.id.no_complete, "field 'noComplete'");
    target.noComplete = (ImageView) finder.castView(view, R.id.no_complete, "field 'noComplete'");
    view = (View) finder.findRequiredView(source, R.id.patient_head_rlayout, "field 'head_rlLayout'");
    target.head_rlLayout = (RelativeLayout) finder.castView(view, R.id.patient_head_rlayout, "field 'head_rlLayout'");
    view = (View) finder.findRequiredView(source, R.id.clinic, "field 'clinic'");
    target.clinic = (TextView) finder.castView(view, R.id.clinic, "field 'clinic'");
    view = (View) finder.findRequiredView(source, R.id.patient_sex, "field 'sex'");
    target.sex = (TextView) finder.castView(view, R.id.patient_sex, "field 'sex'");
    view = (View) finder.findRequiredView(source, R.id.update_date, "field 'update'");
    target.update = (TextView) finder.castView(view, R.id.update_date, "field 'update'");
    view = (View) finder.findRequiredView(source, R.id.new_emr_course_number, "field 'nec_num'");
    target.nec_num = (TextView) finder.castView(view, R.id.new_emr_course_number, "field 'nec_num'");
    view = (View) finder.findRequiredView(source, R.id.patient_nickname, "field 'name'");
    target.name = (TextView) finder.castView(view, R.id.patient_nickname, "field 'name'");
    view = (View) finder.findRequiredView(source, R.id.patient_diagnosis, "field 'diagnosis'");
    target.diagnosis = (TextView) finder.castView(view, R.id.patient_diagnosis, "field 'diagnosis'");
    // The patient head ImageView stored here later carries the image URL in its tag, which the
    // adapter compares to decide whether to reset the picture.
    view = (View) finder.findRequiredView(source, R.id.patient_head, "field 'head'");
    target.head = (ImageView) finder.castView(view, R.id.patient_head, "field 'head'");
    view = (View) finder.findRequiredView(source, R.id.root_rlayout, "field 'root_rlayout'");
    target.root_rlayout = (RelativeLayout) finder.castView(view, R.id.root_rlayout, "field 'root_rlayout'");
    view = (View) finder.findRequiredView(source, R.id.patient_age, "field 'age'");
    target.age = (TextView) finder.castView(view, R.id.patient_age, "field 'age'");
  }

  /**
   * Nulling drops references to the row's views, but the holder object itself stays attached to
   * the row as its tag.
   */
  @Override public void unbind(T target) {
    target.star = null;
    target.noComplete = null;
    target.head_rlLayout = null;
    target.clinic = null;
    target.sex = null;
    target.update = null;
    target.nec_num = null;
    target.name = null;
    target.diagnosis = null;
    target.head = null;
    target.root_rlayout = null;
    target.age = null;
  }
}
