package com.daldanor.orthdoctor.util;

import com.daldanor.orthdoctor.bean.greendao.EMR;

public class ClinicFilter extends AbstractEmrFilter {
  @Override
  public boolean matches(EMR emr) {
    if (emr == null) return false;
    // A null clinic on the EMR throws; the comparison is against the string value.
    return emr.getClinic().equals(value);
  }
}
