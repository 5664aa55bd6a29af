package com.daldanor.orthdoctor.interactors;

import com.daldanor.orthdoctor.bean.greendao.Doctor;
import com.daldanor.orthdoctor.interactors.callback.ActionCallback;
import com.daldanor.orthdoctor.interactors.callback.DeleteListener;
import com.daldanor.orthdoctor.interactors.callback.ExprWordsListener;
import com.daldanor.orthdoctor.interactors.callback.MessageListener;
import com.daldanor.orthdoctor.interactors.callback.PatientListener;
import com.daldanor.orthdoctor.interactors.callback.ProfileListener;
import com.daldanor.orthdoctor.interactors.callback.SaveListener;
import com.daldanor.orthdoctor.interactors.callback.SubmitListener;

import java.io.File;

/**
 * Doctor account, profile and EMR operations; most results come back through the given listener.
 */
public interface DoctorInteractor {
    void register(String phone, String pass, String verifCode, ProfileListener profileC);

    void resetPassword(String phone, ActionCallback callback);

    /**
     * Signs in with phone and password; the outcome comes to the ActionCallback.
     */
    void login2(String phone, String pass, ActionCallback callback);

    /**
     * The boolean return reports the upload result along with the DeleteListener.
     */
    boolean uploadAvatar(File avatarFile, DeleteListener deleteC);

    void updatePosition(long id, String attention, ActionCallback callback);

    void updateDoctorProfile(String realname, String age, String occupation, String hospital, SubmitListener callback);

    void searchPatients(String name);

    void loadEmrs(ExprWordsListener conditions);

    void loadEmrsByKeyword(String keyword, MessageListener listener);

    void logout();

    /**
     * Takes the EMR's server id, not its local id.
     */
    void deleteEmr(long emrServerId, ActionCallback callback);

    void updateDoctorInfo(String doctorId, ActionCallback callback);

    /**
     * Saves progress for the EMR with this server id.
     */
    void saveEmrDetail(long emrServerId, long progress, PatientListener callback);

    void addEmr(String type,String path, SaveListener listener);

    /**
     * getCurrentDoctor and getSavedDoctor are separate lookups of the doctor record.
     */
    Doctor getCurrentDoctor();

    Doctor getSavedDoctor();
}
