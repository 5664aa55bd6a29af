/*
 * Reads the doctor's EMRs from the local database on the thread that runs it, then sorts them with
 * EmrComparator. It passes the list to EmrFilterOptions and hands it to the listener. The action
 * chooses the filter: GENERAL takes all of the doctor's records, FILING only those with type 63,
 * and any other action adds no condition at all.
 */
package com.daldanor.orthdoctor.interactors;

import com.daldanor.orthdoctor.bean.EMRAction;
import com.daldanor.orthdoctor.bean.greendao.DaoSession;
import com.daldanor.orthdoctor.bean.greendao.EMR;
import com.daldanor.orthdoctor.bean.greendao.EMRDao.Properties;
import com.daldanor.orthdoctor.interactors.callback.EmrListListener;
import com.daldanor.orthdoctor.util.EmrComparator;
import com.daldanor.orthdoctor.util.EmrFilterOptions;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.Collections;
import java.util.List;

final class QueryEmrsTask implements Runnable {
  final PatientInteractorImpl interactor;
  private final EMRAction action;
  private final long doctorId;
  private final EmrListListener listener;

  QueryEmrsTask(PatientInteractorImpl interactor, EMRAction action, long doctorId,
      EmrListListener listener) {
    this.interactor = interactor;
    this.action = action;
    this.doctorId = doctorId;
    this.listener = listener;
  }

  @Override
  public final void run() {
    // drop the entities cached in the dao session before querying
    ((DaoSession) interactor.emrDao.getSession()).clear();
    QueryBuilder<EMR> builder = interactor.emrDao.queryBuilder();
    if (action == EMRAction.GENERAL) {
      builder.where(Properties.DoctorId.eq(doctorId));
    } else if (action == EMRAction.FILING) {
      builder.where(Properties.DoctorId.eq(doctorId),
          Properties.Type.eq(63));
    }
    List<EMR> list = builder.list();
    if (list != null) {
      Collections.sort(list, new EmrComparator());
      // These are static calls on the class whose diagnosisNames and partNames lists
      // LoadEmrsCallback clears before a refresh.
      EmrFilterOptions.getDiagnoses(list);
      EmrFilterOptions.getParts(list);
      listener.onEmrListLoaded(list);
    }
  }
}
