/*
 * Switches the static table names of six DAO classes between a per-doctor prefixed form and their
 * plain names, then has the DaoMaster create tables, register DAOs and initialise the session.
 * initDelay rewrites the names only while the patient table still has its plain name, so it
 * prefixes once per login. logout restores the plain names so that the next initDelay can prefix
 * again for another doctor.
 */
package com.daldanor.orthdoctor.util;

import android.text.TextUtils;

import com.daldanor.orthdoctor.AppContext;
import com.daldanor.orthdoctor.bean.greendao.CourseDao;
import com.daldanor.orthdoctor.bean.greendao.DaoMaster;
import com.daldanor.orthdoctor.bean.greendao.DaoSession;
import com.daldanor.orthdoctor.bean.greendao.EMRDao;
import com.daldanor.orthdoctor.bean.greendao.EmrCourseDao;
import com.daldanor.orthdoctor.bean.greendao.EmrImageDao;
import com.daldanor.orthdoctor.bean.greendao.LocalImageDao;
import com.daldanor.orthdoctor.bean.greendao.PatientDao;

public final class GreenDaoUtil {
    private static String TAG = GreenDaoUtil.class.getSimpleName();

    public static final void initDelay(DaoMaster daoMaster, DaoSession daoSession) {
        // The PATIENT name acts as the marker for all six tables: once it is prefixed, the other
        // names are assumed to be prefixed too and are left alone, which prevents a double prefix
        // on repeated calls.
        if (PatientDao.TABLENAME.equals("PATIENT")) {
            MLog.i(TAG, "not init");
            if (!TextUtils.isEmpty(AppContext.doctorUid)) {
                MLog.i(TAG, "AppContext.doctorUid not null");
            }
            //表名加上医生uid前缀
            PatientDao.TABLENAME = AppContext.doctorUid + "_" + PatientDao.TABLENAME;
            EMRDao.TABLENAME = AppContext.doctorUid + "_" + EMRDao.TABLENAME;
            EmrCourseDao.TABLENAME = AppContext.doctorUid + "_" + EmrCourseDao.TABLENAME;
            CourseDao.TABLENAME = AppContext.doctorUid + "_" + CourseDao.TABLENAME;
            EmrImageDao.TABLENAME = AppContext.doctorUid + "_" + EmrImageDao.TABLENAME;
            LocalImageDao.TABLENAME = AppContext.doctorUid + "_" + LocalImageDao.TABLENAME;

        }
        // These three calls run on every initDelay, after any renaming, so the tables are created
        // and registered under the current doctor's names.
        daoMaster.createDBDelay();
        daoMaster.registerDaoClassDelay();
        daoMaster.initDelay(daoSession);
    }

    public static void logout() {
        //还原表名
        PatientDao.TABLENAME = "PATIENT";
        EMRDao.TABLENAME = "EMR";
        EmrCourseDao.TABLENAME = "EMR_COURSE";
        CourseDao.TABLENAME = "COURSE";
        EmrImageDao.TABLENAME = "EMR_IMAGE";
        LocalImageDao.TABLENAME = "LOCAL_IMAGE";
    }
}
