package com.daldanor.orthdoctor.util;

import com.daldanor.orthdoctor.bean.greendao.EMR;

/**
 * setValue must be called before matches, because the implementations compare against value.
 */
public interface EmrFilter {
  void setValue(String value);
  boolean matches(EMR emr);
}
