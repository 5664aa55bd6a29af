package com.daldanor.orthdoctor.util;

import android.content.Context;

import com.easemob.EMNotifierEvent;
import com.easemob.chat.CmdMessageBody;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.daldanor.orthdoctor.bean.greendao.DaoMaster;
import com.daldanor.orthdoctor.bean.greendao.DaoSession;
import com.daldanor.orthdoctor.bean.greendao.EMR;
import com.daldanor.orthdoctor.bean.greendao.EMRDao;
import com.daldanor.orthdoctor.bean.greendao.Friend;
import com.daldanor.orthdoctor.bean.greendao.FriendDao;
import com.daldanor.orthdoctor.chat.util.ChatManager;
import com.daldanor.orthdoctor.holder.Flag;

import de.greenrobot.dao.query.QueryBuilder;
import de.greenrobot.event.EventBus;

import java.util.List;

public final class ChatHelper {
    /**
     * Sums the NoRead counters of every EMR row whose DoctorId is the stored user id. Returns 0
     * when no user id is stored or no rows match.
     */
    public static int countUnreadEmr(Context context) {
        DaoMaster.DevOpenHelper localDevOpenHelper = new DaoMaster.DevOpenHelper(context, "info.db", null);
        DaoMaster localDaoMaster = new DaoMaster(localDevOpenHelper.getWritableDatabase());
        DaoSession localDaoSession = localDaoMaster.newSession();
        String userIdStr = Preferences.getUserId(context);
        int result = 0;
        // The stored id defaults to an empty string, so both the null and empty checks are needed
        // before it is parsed. A non-numeric id makes Long.valueOf throw here.
        if ((userIdStr != null) && (!userIdStr.equals(""))) {
            long userId = Long.valueOf(userIdStr).longValue();
            List<EMR> emrs = localDaoSession.getEMRDao()
                    .queryBuilder()
                    .where(EMRDao.Properties
                            .DoctorId
                            .eq(Long.valueOf(userId)))
                    .list();
            if (emrs != null) {
                result = 0;
                for (EMR emr : emrs) {

                    // A null NoRead column counts as zero rather than throwing on unboxing.
                    if (emr.getNoRead() != null) {
                        result += emr.getNoRead().intValue();
                     }
                }
            }
        }
        return result;
    }

    /**
     * Returns the patient's real name from the current doctor's EMR row, or an empty string on no
     * match or on any error, such as a non-numeric id or more than one matching row.
     */
    public static String getPatientName(Context context, String patientIdStr) {
        try {
            String doctorId = Preferences.getUserId(context);
            long patientId = Long.valueOf(patientIdStr).longValue();
            DaoMaster.DevOpenHelper localDevOpenHelper = new DaoMaster.DevOpenHelper(context, "info.db", null);
            DaoMaster localDaoMaster = new DaoMaster(localDevOpenHelper.getWritableDatabase());
            DaoSession localDaoSession = localDaoMaster.newSession();
            // unique() throws when more than one row matches; the catch below turns that into an
            // empty string.
            EMR localEMR = localDaoSession.getEMRDao().queryBuilder().where(EMRDao.Properties.DoctorId.eq(doctorId), EMRDao.Properties.PatientId.eq(Long.valueOf(patientId))).unique();
            if (localEMR != null) {
                return localEMR.getRealname();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static void postRefreshEvent() {
        EventBus.getDefault().post(new Flag());
    }

    /**
     * Only a message from "admin" with action "systemMsg" updates the stored certification status.
     * Any other message is ignored.
     */
    public static void handleSystemMessage(Context context, EMMessage message) {
        if (message != null) {
            try {
                String from = message.getFrom();
                String action = message.getStringAttribute("action");

                if (from != null && action != null && from.equals("admin") && action.equals("systemMsg")) {
                    String aut = message.getStringAttribute("cerStatus");
                    Preferences.setCertStatus(context, aut);
                }
            } catch (Exception e) {
                e.printStackTrace();
                String code = "err:" + e.getMessage();
            }
        }
    }

    /**
     * Handles an "updateMedical" command message by copying its noRead count onto the matching EMR
     * row. Returns true only when a row was found and updated.
     */
    public static boolean handleMedicalUpdate(Context context, EMNotifierEvent emNotifierEvent) {
        if (emNotifierEvent.getData() instanceof EMMessage) {
            EMMessage message = (EMMessage) emNotifierEvent.getData();
            // Assumes every EMMessage reaching this point carries a command body; any other body
            // type makes this cast throw outside the try block.
            if (((CmdMessageBody) message.getBody()).action.equals("updateMedical")) {
                try {
                    // The notifier runs before the row lookup, so it fires even when no matching
                    // EMR exists and the method returns false.
                    ChatManager.getInstance().getNotifier().onNewMessage(message);
                    String accountUid = message.getTo();
                    int medicalId = message.getIntAttribute("emrId");
                    int unreadCount = message.getIntAttribute("noRead");

                    DaoMaster.DevOpenHelper localDevOpenHelper = new DaoMaster.DevOpenHelper(context, "info.db", null);
                    EMRDao emrDao = new DaoMaster(localDevOpenHelper.getWritableDatabase()).newSession().getEMRDao();
                    QueryBuilder<EMR> queryBuilder = emrDao.queryBuilder();
                    // The message's recipient is parsed as the doctor id, so a non-numeric
                    // recipient throws and the method returns false.
                    queryBuilder.where(EMRDao.Properties.Id.eq(medicalId), EMRDao.Properties.DoctorId.eq(Long.parseLong(accountUid)));

                    EMR emr = queryBuilder.unique();
                    if (emr != null) {
                        emr.setNoRead(unreadCount);
                        // The update time is set to the local clock, not to a time carried in the
                        // message.
                        emr.setUpdateTime(System.currentTimeMillis());
                        emr.update();
                        return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

    /**
     * Returns the username of the current doctor's friend with this uid, or an empty string on no
     * match or on any error.
     */
    public static String getFriendUsername(Context context, String friendUid) {
        try {
            String doctorId = Preferences.getUserId(context);
            DaoMaster.DevOpenHelper localDevOpenHelper = new DaoMaster.DevOpenHelper(context, "info.db", null);
            DaoMaster localDaoMaster = new DaoMaster(localDevOpenHelper.getWritableDatabase());
            DaoSession localDaoSession = localDaoMaster.newSession();
            QueryBuilder<Friend> queryBuilder = localDaoSession.getFriendDao().queryBuilder();
            queryBuilder.where(FriendDao.Properties.DoctorId.eq(doctorId), FriendDao.Properties.Uid.eq(friendUid));
            queryBuilder.build();
            Friend friend = queryBuilder.unique();
            if (friend != null) {
                return friend.getUser().getUsername();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * The badge total adds three sources: unread chat messages, unread EMR counters and pending
     * new-friend requests.
     */
    public static void refreshUnreadBadge(Context context) {
        int unreadCount = 0;
        unreadCount += EMChatManager.getInstance().getUnreadMsgsCount();
        unreadCount += countUnreadEmr(context);
        unreadCount += Preferences.getNewFriendsMsgNum(context);

        // A zero or negative sum, for example 0 + 0 + 0, sets the badge to 0.
        if (unreadCount <= 0) {
            SessionStore.setBadgeCount(context, 0);
        } else {
            SessionStore.setBadgeCount(context, unreadCount);
        }
    }
}
