/*
 * Click handler for a course row's delete control. It needs a network connection. When there is
 * one it opens a confirmation dialog whose confirm button soft-deletes the course and whose cancel
 * button only closes the dialog.
 */
package com.daldanor.orthdoctor.ui;

import android.app.AlertDialog;
import android.view.View;

import com.daldanor.orthdoctor.bean.greendao.EmrCourse;
import com.daldanor.orthdoctor.util.NetworkUtil;

 final class PatientDetailDeleteClickListener
  implements View.OnClickListener
{
  final PatientDetailActivity.MAdapter adapter;
  private final EmrCourse              course;

  PatientDetailDeleteClickListener(PatientDetailActivity.MAdapter paramMAdapter, EmrCourse paramEmrCourse)
  {
    this.adapter = paramMAdapter;
    this.course = paramEmrCourse;
  }

  @Override
  public final void onClick(View paramView)
  {
    // Offline, a toast is shown and no dialog opens, so nothing is deleted without a connection.
    if (!NetworkUtil.isNetworkAvailable(this.adapter.activity.context))
    {
      this.adapter.activity.showToast("网络未连接，请检查设置");
      return;
    }
    // Both button listeners keep a reference to this object, which is how the confirm handler
    // reaches the adapter.
    new AlertDialog.Builder(this.adapter.activity.context).setMessage("确定要删除此病例吗").setPositiveButton("确定", new PatientDetailDeleteConfirmListener(this, this.course)).setNegativeButton("取消", new PatientDetailDeleteCancelListener(this)).show();
  }
}
