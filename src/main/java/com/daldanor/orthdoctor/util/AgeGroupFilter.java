/*
 * Decides whether a record's age, stored as a string of months, falls in the bracket named by the
 * chosen value. The labels are the ones listed in EmrFilterOptions.ageGroups. An empty,
 * non-numeric or -1 month string never matches, and a label not listed here matches nothing.
 */
package com.daldanor.orthdoctor.util;

import android.text.TextUtils;

import com.daldanor.orthdoctor.bean.greendao.EMR;

public class AgeGroupFilter extends AbstractEmrFilter {
  @Override
  public boolean matches(EMR emr) {
    if (emr == null) {
      return false;
    }

    String month = emr.getMonth();
    if (TextUtils.isEmpty(month)) {
      month = "-1";
    }
    int months = -1;
    try {
      months = Integer.parseInt(month);
    } catch (Exception e) {
      e.printStackTrace();
    }

    // Other negative values pass this check but fall outside every range below.
    if (months == -1) {
      return false;
    }

    // Lower bounds are exclusive and upper bounds inclusive, so 6 months falls in "0-6个月" and 168
    // months (14 years) in "2-14岁". A null value throws here.
    if (value.equals("0-6个月")) {
      // Only this bracket includes 0, so a record under one month old lands here.
      if (months >= 0 && months <= 6) {
        return true;
      }
    } else if (value.equals("6-12个月")) {
      if (months > 6 && months <= 12) {
        return true;
      }
    } else if (value.equals("12-18个月")) {
      if (months > 12 && months <= 18) {
        return true;
      }
    } else if (value.equals("18-24个月")) {
      if (months > 18 && months <= 24) {
        return true;
      }
    } else if (value.equals("2-14岁")) {
      if (months > 24 && months <= 168) {
        return true;
      }
    } else if (value.equals("14-50岁")) {
      if (months > 168 && months <= 600) {
        return true;
      }
    } else if (value.equals("50岁以上")) {
      if (months > 600) {
        return true;
      }
    }
    return false;
  }
}
