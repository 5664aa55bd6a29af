/*
 * Orders course entries by their creation time, stored as a numeric string. With ascending set,
 * earlier times come first; otherwise later times come first. As a raw Comparator it casts both
 * arguments, so each must be an EmrCourse.
 */
package com.daldanor.orthdoctor.util;

import android.text.TextUtils;

import com.daldanor.orthdoctor.bean.greendao.EmrCourse;

import java.util.Comparator;

/**
 * <br>Summary: <b>课程排序比较类(按创建时间)</b></br>
 */
public class CourseTimeComparator implements Comparator {

  private boolean ascending = false;

  public CourseTimeComparator(boolean ascending) {
    this.ascending = ascending;
  }

  @Override
  public int compare(Object lhs, Object rhs) {
    EmrCourse o1 = (EmrCourse) lhs;
    EmrCourse o2 = (EmrCourse) rhs;
    String time1 = o1.getCreateTime();
    String time2 = o2.getCreateTime();
    Long t1 = 0L;
    Long t2 = 0L;
    // An empty time counts as 0 and sorts as earliest; a non-numeric string throws
    // NumberFormatException.
    if (!TextUtils.isEmpty(time1)) {
      t1 = Long.parseLong(time1);
    }
    if (!TextUtils.isEmpty(time2)) {
      t2 = Long.parseLong(time2);
    }
    t1 = t1 == null ? 0L : t1;
    t2 = t2 == null ? 0L : t2;
    // Example: t1=100, t2=200 with ascending false returns 1, putting the later o2 first.
    if (t1.longValue() == t2.longValue()) {
      return 0;
    } else if (t1 > t2) {
      // t1 比较大,时间较晚
      // 降序时为-1 升序时为1
      return  ascending ? 1 : -1;
    } else {
      // t2 比较大,时间较晚
      return ascending ? -1 : 1;
    }
  }
}
