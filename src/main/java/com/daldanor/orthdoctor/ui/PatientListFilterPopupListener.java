/*
 * Builds and shows a filter popup once an anchor's position is reported. The popup holds a grid
 * with one cell per item, and the position field sets the number of columns. The popup is stored
 * in the list view's filterPopup. A tap on a cell goes to the item listener; the dismiss listener
 * receives the label TextView.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.daldanor.orthdoctor.R;
import com.daldanor.orthdoctor.AppConfig;
import com.daldanor.orthdoctor.ui.customview.ListViewPopupWindow;
import com.daldanor.orthdoctor.util.ViewPositionListener;

import java.util.List;

 final class PatientListFilterPopupListener
  implements ViewPositionListener
{
  private final ArrayAdapter adapter;
  private final List         items;
  /**
   * Used as the grid's column count, so it must be non-zero or the row calculation divides by
   * zero.
   */
  private final int position;
  private final TextView     textView;
  final         PatientListView view;

  PatientListFilterPopupListener(PatientListView paramPatientListView, int paramInt, List paramList, ArrayAdapter paramArrayAdapter, TextView paramTextView)
  {
    this.view = paramPatientListView;
    this.position = paramInt;
    this.items = paramList;
    this.adapter = paramArrayAdapter;
    this.textView = paramTextView;
  }

  @Override
  public final void onViewPosition(View paramView, int paramInt1, int paramInt2)
  {
    GridView gridView = new GridView(this.view.getContext());
    gridView.setVerticalScrollBarEnabled(false);
    // One-pixel spacing over the divider-coloured background draws lines between the cells.
    gridView.setNumColumns(this.position);
    gridView.setVerticalSpacing(1);
    gridView.setHorizontalSpacing(1);
    gridView.setBackgroundResource(R.color.divide_line);
    gridView.setOnItemClickListener(new FilterItemClickListener(this, this.items, this.textView));
    // number of grid rows, rounded up
    int i = this.items.size() / this.position;
    if (this.items.size() % this.position != 0) {
      i++;
    }
    // Height is rows times the second reported value minus one per row. With 4 rows and a value of
    // 40 this gives 156. The width is the full screen width.
    this.view.filterPopup = new ListViewPopupWindow(gridView, (int)AppConfig.ScreenWidth, paramInt2 * i - i);
    this.view.filterPopup.setOnDismissListener(new FilterDismissListener(this, this.textView));
    this.view.filterPopup.setAdapter(this.adapter);
    // A focusable popup takes input focus while it is shown.
    this.view.filterPopup.setFocusable(true);
    this.view.filterPopup.setAnimationStyle(8);
    // The popup drops down one pixel below the label that opened it.
    this.view.filterPopup.showAsDropDown(this.textView, 0, 1);
  }
}
