package com.daldanor.orthdoctor.interactors;

import android.text.TextUtils;

import com.daldanor.orthdoctor.App;
import com.daldanor.orthdoctor.api.DoctorResult;
import com.daldanor.orthdoctor.bean.greendao.Doctor;
import com.daldanor.orthdoctor.interactors.callback.SubmitListener;
import com.daldanor.orthdoctor.util.DoctorUtils;
import com.daldanor.orthdoctor.util.Preferences;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 用户注册/登录回调
 */
final class RegisterCallback implements Callback<DoctorResult> {
    private final SubmitListener listener;
    final MemberInteractorImpl interactor;

    RegisterCallback(MemberInteractorImpl mi, SubmitListener listener) {
        this.interactor = mi;
        this.listener = listener;
    }

    /**
     * A result code of 0 means success; any other code passes the server's msg to the listener and
     * stores nothing locally.
     */
    @Override public final void success(final DoctorResult result1, final Response response) {
        DoctorResult result = (DoctorResult) result1;
        if (result.result == 0) {

            Doctor doctor = interactor.updateDoctor(result.data); //update member数据

            long uid = doctor.getUid();
            // uid + "" is never empty for a long, so App.userId is always set, even when uid is 0.
            if (!TextUtils.isEmpty(uid + "")) {
                App.userId = uid + "";
            }
            Preferences.setUserId(interactor.app, "" + doctor.getUid());
            Preferences.setInfoComplete(interactor.app, DoctorUtils.hasRealname(doctor));
            // The stored id, completeness flag and record refresh flag must be written before
            // loginChat so later screens see the new user.
            Preferences.setNeedRequestEmrs(interactor.app, true);

            interactor.loginChat(doctor.getUid() + "", doctor.getPassword(), doctor.getRealname());
            // onSuccess runs only after the local update and login step have both returned.
            listener.onSuccess();
        } else {
            listener.onError(result.msg);
        }
    }

    @Override public final void failure(final RetrofitError error) {
        // Transport failures report the full RetrofitError text rather than a server message.
        listener.onError(error.toString());
    }
}
