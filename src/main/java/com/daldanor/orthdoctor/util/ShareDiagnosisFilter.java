/*
 * Matches a shared record whose comma-separated diagnoses include the filter value as one whole
 * item.
 */
package com.daldanor.orthdoctor.util;

import com.daldanor.orthdoctor.bean.greendao.ShareEMR;

import java.util.Arrays;
import java.util.List;

public final class ShareDiagnosisFilter extends BaseFilter {

    @Override
    public final boolean matches(ShareEMR emr) {
        if (emr != null) {
            String diagnosis = emr.getDiagnosis();
            if (diagnosis != null) {
                // The split is on bare commas: "a,b" matches "b", but "a, b" does not, since that
                // item is " b".
                List<String> diagnosisList = Arrays.asList(diagnosis.split(","));
                return diagnosisList.contains(filterValue);
            }
        }

        return false;
    }
}
