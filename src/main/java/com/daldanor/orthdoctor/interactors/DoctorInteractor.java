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
 * Doctor account, profile and phrase operations; most results come back through the given listener.
 */
public interface DoctorInteractor {
    void resetPassword(String phone, String pass, String verifCode, ProfileListener profileC);

    void sendFeedback(String content, ActionCallback callback);

    /**
     * Changes the doctor's password from the old one to the new; the outcome comes to the
     * ActionCallback.
     */
    void changePassword(String oldPassword, String password, ActionCallback callback);

    /**
     * The boolean return reports the upload result along with the DeleteListener.
     */
    boolean uploadAvatar(File avatarFile, DeleteListener deleteC);

    void updateExprWords(long id, String text, ActionCallback callback);

    void register(String realname, String age, String occupation, String hospital, SubmitListener callback);

    void updateCertStatus(String name);

    void loadExprWords(ExprWordsListener conditions);

    void getAuthCode(String phone, MessageListener listener);

    void loadDoctorInfo();

    /**
     * Takes the phrase's server id.
     */
    void deleteExprWords(long id, ActionCallback callback);

    void addExprWords(String text, ActionCallback callback);

    /**
     * Loads the patient of a record, by the patient's and the doctor's ids.
     */
    void getPatient(long patientId, long doctorId, PatientListener callback);

    void login(String username, String password, SaveListener listener);

    /**
     * getCurrentDoctor and getSavedDoctor are separate lookups of the doctor record.
     */
    Doctor getCurrentDoctor();

    Doctor getSavedDoctor();
}
