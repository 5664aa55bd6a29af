/*
 * Matches a record when one comma-separated token of its part field equals the chosen value
 * exactly, without trimming; a null field never matches.
 */
package com.daldanor.orthdoctor.util;

import com.daldanor.orthdoctor.bean.greendao.EMR;

import java.util.Arrays;
import java.util.List;

public class PartFilter extends AbstractEmrFilter {
  @Override
  public boolean matches(EMR emr) {
    if (emr == null) return false;
    String diagStr = emr.getPart();
    if (diagStr != null) {
      String[] ss = diagStr.split(",");
      List<String> sl = Arrays.asList(ss);
      if (sl.contains(value)) {
        return true;
      }
    }
    return false;
  }
}
