/*
 * Matches a shared record whose comma-separated parts list the filter value as one whole item.
 */
package com.daldanor.orthdoctor.util;

import com.daldanor.orthdoctor.bean.greendao.ShareEMR;

import java.util.Arrays;
import java.util.List;

public final class SharePartFilter extends BaseFilter {

    @Override
    public final boolean matches(ShareEMR emr) {
        if (emr != null) {
            String part = emr.getPart();
            if (part != null) {
                List<String> parttList = Arrays.asList(part.split(","));
                return parttList.contains(filterValue);
            }
        }

        // A null record or a null part never matches.
        return false;
    }
}
