/*
 * A test on shared records, with a value given through setValue.
 */
package com.daldanor.orthdoctor.util;

import com.daldanor.orthdoctor.bean.greendao.ShareEMR;

public interface ShareEmrFilter {
    boolean matches(ShareEMR emr);

    void setValue(String value);
}
