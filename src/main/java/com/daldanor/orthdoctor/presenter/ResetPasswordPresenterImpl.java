/*
 * Handles two password flows: a reset using phone, verification code and a password typed twice,
 * and a change using the current password. Input is checked locally first, and only valid input
 * reaches DoctorInteractor with this presenter as listener. The reset reports back through
 * onResetSuccess or onResetFailure, where success goes back. onSuccess() goes home after success,
 * and onFailure(String) shows errors from the change flow's local checks. Code requests report
 * through the two-argument callbacks.
 */
package com.daldanor.orthdoctor.presenter;

import android.text.TextUtils;

import com.daldanor.orthdoctor.interactors.DoctorInteractor;
import com.daldanor.orthdoctor.interactors.listener.OnGetAuthCodeFinishListener;
import com.daldanor.orthdoctor.interactors.listener.OnResetPasswordListener;
import com.daldanor.orthdoctor.interactors.listener.SampleListener;
import com.daldanor.orthdoctor.util.MLog;
import com.daldanor.orthdoctor.util.Utils;
import com.daldanor.orthdoctor.view.IResetPasswordView;

public class ResetPasswordPresenterImpl implements ResetPasswordPresenter, OnResetPasswordListener,OnGetAuthCodeFinishListener,SampleListener {
    private String TAG = ResetPasswordPresenterImpl.class.getSimpleName();

    private IResetPasswordView view;
    private DoctorInteractor interactor;

    public ResetPasswordPresenterImpl(IResetPasswordView view, DoctorInteractor interactor) {
        this.view = view;
        this.interactor = interactor;
    }

    @Override
    public void resetPassword(String phone, String authCode, String password , String password2) {
        // An empty string means every check passed; later checks overwrite earlier messages, so
        // empty code plus mismatched passwords shows only the mismatch message.
        String msg = "";

        if(TextUtils.isEmpty(authCode)){
        	msg = "验证码不能为空";
        }
        
        // An invalid phone number is only logged and does not stop the request.
        if(!Utils.isPhoneNumber(phone)){
            MLog.d(TAG, phone+"不是有效的手机号");
        }
        
        if(!TextUtils.equals(password, password2))
        	msg = "两次输入的密码不一致";
        
        if(!msg.equals("")){
        	// Goes through onResetFailure, which hides progress and shows the message.
        	onResetFailure(msg);
        	return;
        }
        else{
            view.showProgress();
            interactor.resetPassword(phone , authCode , password , this);
        }
        
    }

    @Override
    public void resetPassword(String orig_pass, String new_pass, String check_pass) {
    	
        String msg;
        // The same-as-current check runs before the confirmation check; for example, current "a",
        // new "a" and confirmation "b" report the same-password message.
        if(TextUtils.equals(orig_pass, new_pass)){
        	msg = "新密码与现在密码相同";
        	onFailure(msg);
        	return;
        }
        else if(!TextUtils.equals(new_pass, check_pass)){
        	msg = "两次输入的密码不一致";
        	onFailure(msg);
        	return;
        }
        else{
            view.showProgress();
            interactor.updatePassword(orig_pass ,new_pass , this);
        }
    }

	@Override
	public void getAuthCode(String phone) {
		// No progress is shown before this request, though both code callbacks call hideProgress.
		interactor.sendAuthCode(phone, this);
	}

	@Override
	public void onSuccess(String phone, String authCode) {
		// Success only hides progress and logs; no message reaches the user.
		view.hideProgress();
		MLog.i(TAG, "验证码已获取");
	}

	@Override
	public void onFailure(String phone, String msg) {
		MLog.e(TAG, msg);
		view.hideProgress();
		view.showMessage(msg);
	}

	@Override
	public void onSuccess() {
        // Shows the message, then goes home.
        view.hideProgress();
        view.showMessage("修改完成");
        view.gotoHome();
	}

	@Override
	public void onFailure(String msg) {
		view.hideProgress();
		view.showMessage(msg);
	}

    @Override
	public void onResetSuccess() {
        // Shows the message, then goes back.
        view.hideProgress();
        view.showMessage("重新设置密码成功");
        view.goback();
    }

	@Override
	public void onResetFailure(String msg) {
		view.hideProgress();
		view.showMessage(msg);
	}
}
