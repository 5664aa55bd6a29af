/*
 * Loads one doctor's locally stored EMRs and hands them to a listener, as a Runnable. The query
 * keeps rows for that doctor with type 62 whose real name and diagnosis are both set. The result
 * is sorted with EmrComparator and passed to EmrFilterOptions for diagnoses and parts before the
 * listener sees it.
 */
package com.daldanor.orthdoctor.interactors;

import com.daldanor.orthdoctor.bean.greendao.EMR;
import com.daldanor.orthdoctor.bean.greendao.EMRDao;
import com.daldanor.orthdoctor.interactors.callback.EmrListListener;
import com.daldanor.orthdoctor.util.EmrComparator;
import com.daldanor.orthdoctor.util.EmrFilterOptions;

import de.greenrobot.dao.query.QueryBuilder;
import de.greenrobot.dao.query.WhereCondition;

import java.util.Collections;
import java.util.List;

final class EmrQueryTask implements Runnable {
    final PatientInteractorImpl interactor;
    private final EmrListListener callback;
    private final long doctorId;

    EmrQueryTask(PatientInteractorImpl interactor, long doctorId, EmrListListener callback) {
        this.interactor = interactor;
        this.doctorId = doctorId;
        this.callback = callback;
    }

    @Override
    public void run() {
        QueryBuilder<EMR> queryBuilder = interactor.emrDao.queryBuilder();
        // The two not-null checks are combined into one condition so they can sit beside the
        // doctor and type checks, which where() joins with AND.
        WhereCondition namedWithDiagnosis = queryBuilder.and(EMRDao.Properties.Realname.isNotNull(),
                EMRDao.Properties.Diagnosis.isNotNull());
        queryBuilder.where(EMRDao.Properties.DoctorId.eq(Long.valueOf(doctorId)), new WhereCondition[]{EMRDao.Properties.Type
                .eq(Integer.valueOf(62)), namedWithDiagnosis});
        List list = queryBuilder.list();
        if (list != null) {
            Collections.sort(list, new EmrComparator());
            EmrFilterOptions.getDiagnoses(list);
            EmrFilterOptions.getParts(list);
            this.callback.onEmrListLoaded(list);
        }
    }
}
