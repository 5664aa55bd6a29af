/*
 * Loads the shared EMRs received by one doctor and delivers them to a listener, as a Runnable. It
 * clears the session cache and queries ShareEMR rows whose ReceiveUid equals the doctor id. It
 * then sorts them with ShareEmrTimeComparator and passes the list to EmrOptions for diagnosis and
 * part options before calling onShareEmrListLoaded.
 */
package com.daldanor.orthdoctor.interactors;

import com.daldanor.orthdoctor.bean.greendao.DaoSession;
import com.daldanor.orthdoctor.bean.greendao.ShareEMR;
import com.daldanor.orthdoctor.bean.greendao.ShareEMRDao;
import com.daldanor.orthdoctor.interactors.callback.ShareEmrListListener;
import com.daldanor.orthdoctor.util.EmrOptions;
import com.daldanor.orthdoctor.util.ShareEmrTimeComparator;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.Collections;
import java.util.List;

final class ShareEmrQueryTask implements Runnable {
    final PatientInteractorImpl interactor;
    private final ShareEmrListListener callback;
    private final long doctorId;

    ShareEmrQueryTask(PatientInteractorImpl interactor, long doctorId, ShareEmrListListener callback) {
        this.interactor = interactor;
        this.doctorId = doctorId;
        this.callback = callback;
    }

    @Override
    public void run() {
        // drop cached entities so the query reads fresh rows
        ((DaoSession) interactor.shareEmrDao.getSession()).clear();
        QueryBuilder<ShareEMR> queryBuilder = interactor.shareEmrDao.queryBuilder();
        queryBuilder.where(ShareEMRDao.Properties.ReceiveUid.eq(this.doctorId));
        List list = queryBuilder.list();
        String sizeMessage = "list.size=" + list.size();
        if (list != null) {
            // EmrOptions.diagnoses and EmrOptions.parts are static, and
            // ShareEmrListRequestCallback clears them after a successful refresh; the two
            // EmrOptions calls below receive the list in sorted order.
            Collections.sort(list, new ShareEmrTimeComparator());
            EmrOptions.getDiagnosisOptions(list);
            EmrOptions.getPartOptions(list);
            this.callback.onShareEmrListLoaded(list);
        }
    }
}
