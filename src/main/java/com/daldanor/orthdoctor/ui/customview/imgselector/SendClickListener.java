/*
 * Sends the current selection. With no adapter or nothing selected it shows a toast; otherwise it
 * finishes the selector with the selected paths.
 */
package com.daldanor.orthdoctor.ui.customview.imgselector;

import android.view.View;
import android.widget.Toast;

import java.util.List;
import java.util.Set;

final class SendClickListener implements View.OnClickListener {
  SendClickListener(ImgSelectorActivity activity) {
    this.activity = activity;
  }
  final ImgSelectorActivity activity;

  @Override
  public final void onClick(View view) {
    Set<ImgItem> selectedItems = activity.imgAdapter == null ? null : activity.imgAdapter.getSelectedImgs();
    if(selectedItems == null || selectedItems.size() == 0){
      Toast.makeText(activity, "未选择图片", Toast.LENGTH_SHORT).show();
    }else {
      // getSortedPaths re-sorts the items oldest first, so the order from getSelectedImgs does not
      // carry into the result.
      List<String> paths = activity.getSortedPaths(selectedItems);
      activity.finishWithPaths(paths);
    }
  }
}
