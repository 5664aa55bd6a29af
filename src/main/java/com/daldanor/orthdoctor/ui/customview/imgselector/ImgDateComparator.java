/*
 * Orders ImgItems oldest first by date added; the arguments are cast from Object, so any other
 * type throws ClassCastException.
 */
package com.daldanor.orthdoctor.ui.customview.imgselector;

import java.util.Comparator;

final class ImgDateComparator implements Comparator {
  final ImgSelectorActivity activity;

  ImgDateComparator(ImgSelectorActivity activity) {
    this.activity = activity;
  }


  @Override
  public final int compare(Object o, Object o2) {

    ImgItem item1 = (ImgItem) o;
    ImgItem item2 = (ImgItem) o2;
    long date1 = item1.getDateAdded();
    long date2 = item2.getDateAdded();

    // Comparing instead of subtracting keeps large long dates from overflowing an int result.
    return date1 < date2 ? -1 : date1 > date2 ? 1 : 0;
  }
}
