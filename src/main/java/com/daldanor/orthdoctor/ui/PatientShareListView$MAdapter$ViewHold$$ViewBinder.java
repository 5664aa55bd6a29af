/*
 * ButterKnife binder that fills the twelve view fields of a list-row holder from an inflated
 * patient_item row. Each field is looked up with findRequiredView and then cast to its declared
 * type with castView. If the row layout lacks any of these ids, or holds the wrong view type under
 * one, bind throws with the quoted field description. The adapter binds once for each newly
 * inflated row and reuses the holder after that. unbind sets the same twelve fields back to null.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.daldanor.orthdoctor.R;

public class PatientShareListView$MAdapter$ViewHold$$ViewBinder<T extends PatientShareListView$MAdapter$ViewHold>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    // Lookup and cast happen in one expression per field. The id is passed to castView again so
    // that its error message can name the view.
    target.head_rlLayout = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.patient_head_rlayout, "field 'head_rlLayout'"), R.id.patient_head_rlayout, "field 'head_rlLayout'"));
    // The adapter switches noComplete between two icons and shows or hides it for every row.
    target.noComplete = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.no_complete, "field 'noComplete'"), R.id.no_complete, "field 'noComplete'"));
    target.age = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.patient_age, "field 'age'"), R.id.patient_age, "field 'age'"));
    target.sex = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.patient_sex, "field 'sex'"), R.id.patient_sex, "field 'sex'"));
    target.update = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.update_date, "field 'update'"), R.id.update_date, "field 'update'"));
    target.nec_num = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.new_emr_course_number, "field 'nec_num'"), R.id.new_emr_course_number, "field 'nec_num'"));
    // root_rlayout is the layout whose background the adapter resets to transparent on each
    // getView call.
    target.root_rlayout = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.root_rlayout, "field 'root_rlayout'"), R.id.root_rlayout, "field 'root_rlayout'"));
    target.clinic = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.clinic, "field 'clinic'"), R.id.clinic, "field 'clinic'"));
    target.head = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.patient_head, "field 'head'"), R.id.patient_head, "field 'head'"));
    target.diagnosis = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.patient_diagnosis, "field 'diagnosis'"), R.id.patient_diagnosis, "field 'diagnosis'"));
    target.name = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.patient_nickname, "field 'name'"), R.id.patient_nickname, "field 'name'"));
    // The adapter hides star when a holder is first created.
    target.star = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.star, "field 'star'"), R.id.star, "field 'star'"));
  }
  
  @Override
  public void unbind(T target)
  {
    // Clears the twelve fields set in bind, one for one.
    target.head_rlLayout = null;
    target.noComplete = null;
    target.age = null;
    target.sex = null;
    target.update = null;
    target.nec_num = null;
    target.root_rlayout = null;
    target.clinic = null;
    target.head = null;
    target.diagnosis = null;
    target.name = null;
    target.star = null;
  }
}
