/*
 * Matches a record when one of its comma-separated diagnoses equals the chosen value exactly,
 * without trimming; a null diagnosis never matches.
 */
package com.daldanor.orthdoctor.util;

import com.daldanor.orthdoctor.bean.greendao.EMR;

import java.util.Arrays;
import java.util.List;

public class DiagnosisFilter extends AbstractEmrFilter {
  @Override
  public boolean matches(EMR emr) {
    if (emr == null) return false;
    String diagStr = emr.getDiagnosis();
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
