/*
 * Attaches click listeners to the five tool buttons of a ToolsView. Each listener is built with
 * the binder and the target view. findRequiredView fails at bind time when one of the ids is
 * missing from the inflated layout, so the layout has to keep all five.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.daldanor.orthdoctor.R;

public class ToolsView$$ViewBinder<T extends ToolsView>
  implements ButterKnife.ViewBinder<T>
{

  /**
   * The description passed with each id names the handler method, and it appears in the error
   * raised when that view cannot be found.
   */
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    ((View)finder.findRequiredView(source, R.id.file_assist, "method 'onFileAssitClicked'")).setOnClickListener(new FileAssistClickListener(this, target));
    ((View)finder.findRequiredView(source, R.id.shared_emr, "method 'onSharedEmrClicked'")).setOnClickListener(new SharedEmrClickListener(this, target));
    ((View)finder.findRequiredView(source, R.id.foresee_growth, "method 'onForeseeGrowthClicked'")).setOnClickListener(new ForeseeGrowthClickListener(this, target));
    ((View)finder.findRequiredView(source, R.id.filing_patient, "method 'onFilingPatientClicked'")).setOnClickListener(new FilingPatientClickListener(this, target));
    ((View)finder.findRequiredView(source, R.id.sync, "method 'onSyncClicked'")).setOnClickListener(new SyncClickListener(this, target));
  }

  /**
   * Nothing needs to be cleared here, because bind stores no view fields on the target and only
   * sets listeners on its views.
   */
  @Override
  public void unbind(T target)
  {
  }
}
