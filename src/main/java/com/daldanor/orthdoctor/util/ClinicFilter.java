package com.daldanor.orthdoctor.util;

import com.daldanor.orthdoctor.bean.greendao.EMR;

public class ClinicFilter extends AbstractEmrFilter {
  @Override
  public boolean matches(EMR emr) {
    if (emr == null) return false;
    // Compared from the chosen value, so a record without a clinic simply does not match.
    return value.equals(emr.getClinic());
  }
}
