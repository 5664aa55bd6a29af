package com.daldanor.orthdoctor.util;

import com.daldanor.orthdoctor.bean.greendao.ShareEMR;

/**
 * Matches records whose clinic equals the filter value exactly.
 */
public final class ShareClinicFilter extends BaseFilter {

    @Override
    public final boolean matches(ShareEMR emr) {
        // A record without a clinic does not match.
        return emr != null ? filterValue.equals(emr.getClinic()) : false;
    }
}
