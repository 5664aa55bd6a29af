package com.daldanor.orthdoctor.util;

import android.content.Context;

import com.easemob.EMNotifierEvent;
import com.easemob.chat.CmdMessageBody;
import com.easemob.chat.EMMessage;
import com.google.gson.Gson;
import com.daldanor.orthdoctor.bean.greendao.DaoMaster;
import com.daldanor.orthdoctor.bean.greendao.DaoSession;
import com.daldanor.orthdoctor.bean.greendao.EMR;
import com.daldanor.orthdoctor.bean.greendao.EMRDao;
import com.daldanor.orthdoctor.chat.util.HXSDKHelper;

import java.util.List;

public class MsgUtil {

    /**
     * Returns true only when an "updateMedical" command matched a stored EMR and updated it. Every
     * event is logged, and every EMMessage also updates the badge first, whatever its action.
     */
    public static boolean dealEmrCourseCMDMsg(Context context, EMNotifierEvent event) {
        MLog.i("dven","cmd event:"+new Gson().toJson(event.getData()));
        boolean result = false;
        if(event.getData() instanceof EMMessage) {
            EMMessage message = (EMMessage) event.getData();
            // Assumes the message body is a command body, otherwise the cast throws.
            CmdMessageBody cmdMsgBody = (CmdMessageBody)message.getBody();
            String action = cmdMsgBody.action;
            //更新角标
            HXSDKHelper.getInstance().getNotifier().onNewMsg(message);
            if (action.equals("updateMedical")) {
                try {
                    String to = message.getTo();
                    // Missing attributes or a "to" that is not a number throw, and the catch turns
                    // that into a false result.
                    int emrId = message.getIntAttribute("emrId");
                    int noRead = message.getIntAttribute("noRead");
                    DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, "info.db", null);
                    DaoMaster daoMaster = new DaoMaster(helper.getWritableDatabase());
                    DaoSession daoSession = daoMaster.newSession();
                    EMRDao emrDao = daoSession.getEMRDao();
                    EMR emr_t = emrDao.queryBuilder().where(EMRDao.Properties.Id.eq(emrId),
                            EMRDao.Properties.DoctorId.eq(Long.parseLong(to))).unique();

                    if (emr_t != null) {
                        emr_t.setNoRead(noRead);//更新未读记录数
                        // Changing the update time also moves this record up in the time ordering
                        // of EMRSorter.
                        emr_t.setUpdateTime(System.currentTimeMillis());
                        emr_t.update();
                        result = true;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    public static int getUnReadEmrCourseSum(Context context){
        int result = 0;
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, "info.db", null);
        DaoMaster daoMaster = new DaoMaster(helper.getWritableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        String doctor_id_str = PreferenceUtils.getDoctorId(context);
        // With no stored doctor id the sum is 0 and no query is run.
        if (doctor_id_str == null || doctor_id_str.equals("")) return result;

        long doctor_id = Long.valueOf(doctor_id_str);
        EMRDao emrDao = daoSession.getEMRDao();
        List<EMR> emrs = emrDao.queryBuilder()
                .where(EMRDao.Properties.DoctorId.eq(doctor_id)).list();

        if (emrs == null) return result;

        for (EMR e : emrs) {
            // Null counts are skipped, and the total can overflow int.
            if (e.getNoRead() != null)  result += e.getNoRead();
        }
        return result;
    }

    public static void filterNewMessage(Context context, EMMessage message) {
        if (message != null) {
            try {
                String from = message.getFrom();
                String action = message.getStringAttribute("action");
                // Only a "systemMsg" from "admin" updates the stored certificate status. A missing
                // attribute throws and is caught.
                if (from != null && action != null && from.equals("admin") && action.equals("systemMsg")) {
                    String cerStatus = message.getStringAttribute("cerStatus");
                    PreferenceUtils.setCertStatus(context, cerStatus);
                }
            }catch (Exception e) {
                e.printStackTrace();
                MLog.i("dven", "err:" + e.getMessage());
            }

        }
    }

    /**
     * Returns "" when the content is not a number, no single record matches, or the query fails.
     * More than one match makes unique() throw, which also gives "".
     */
    public static String getNameByPatientId(Context context, String content) {
        String contact = "";
        try {
            String doctor_uid = PreferenceUtils.getDoctorId(context);
            long patientId = Long.valueOf(content);

            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, "info.db", null);
            DaoMaster daoMaster = new DaoMaster(helper.getWritableDatabase());
            DaoSession daoSession = daoMaster.newSession();
            EMRDao emrDao = daoSession.getEMRDao();
            EMR emr_t = emrDao.queryBuilder().where(EMRDao.Properties.DoctorId.eq(doctor_uid),
                    EMRDao.Properties.PatientId.eq(patientId)).unique();

            if (emr_t != null) {
                contact = emr_t.getRealname();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return contact;
    }
}
