/*
 * Refreshes the stored hospital table from a server result. When the result holds a non-empty
 * list, each hospital gets a pinyin name for searching, the table is cleared, the list is inserted
 * in a transaction, and the task returns true. A null or empty list leaves the table untouched and
 * returns false.
 */
package com.daldanor.orthdoctor.interactors;

import com.daldanor.orthdoctor.api.ServerResult;
import com.daldanor.orthdoctor.bean.resourcedao.Hospital;
import com.daldanor.orthdoctor.bean.resourcedao.HospitalDao;
import com.daldanor.orthdoctor.util.PinyinConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

final class HospitalUpdateTask implements Callable<Boolean> {
    final ConfigInteractorImpl interactor;
    private final ServerResult result;

    HospitalUpdateTask(ConfigInteractorImpl interactor, ServerResult result) {
        this.interactor = interactor;
        this.result = result;
    }

    @Override
    public Boolean call() throws Exception {
        if (result.data != null && !((List<Hospital>) result.data).isEmpty()) {
            PinyinConverter pinyinConverter = new PinyinConverter();
            List<Hospital> hospitals = new ArrayList<Hospital>();
            for (Hospital hospital : (List<Hospital>) result.data) {
                hospital.setName_pinyin(pinyinConverter.convertToPinyin(hospital.getName()));
                hospitals.add(hospital);
            }
            HospitalDao hospitalDao = interactor.daoSession.getHospitalDao();
            // Clearing first keeps hospitals that the server dropped from remaining in the table.
            hospitalDao.deleteAll();
            hospitalDao.insertInTx(hospitals);
            return true;
        }
        return false;
    }
}
