package com.daldanor.orthdoctor.util;

import com.daldanor.orthdoctor.bean.greendao.ShareEMR;

public final class ClinicFilter2 extends BaseFilter {

    @Override
    public final boolean matches(ShareEMR emr) {
        // A record with a null clinic throws here.
        return emr != null ? emr.getClinic().equals(filterValue) : false;
    }
}
