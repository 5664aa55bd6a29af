/*
 * Completes a password change for a known doctor. On a zero result code it stores the password
 * from the reply on the doctor entity, logs in to chat again with it, and reports success.
 * Otherwise the server or transport message goes to onError.
 */
package com.daldanor.orthdoctor.interactors;

import com.easemob.chat.EMChatManager;
import com.daldanor.orthdoctor.api.ServerResult;
import com.daldanor.orthdoctor.bean.greendao.Doctor;
import com.daldanor.orthdoctor.interactors.callback.ActionCallback;

import java.util.TreeMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

final class PasswordUpdateCallback implements Callback<ServerResult<TreeMap<String, String>>> {
	PasswordUpdateCallback(MemberInteractorImpl interactor, Doctor doctor, long uid, ActionCallback listener) {
		this.interactor = interactor;
		this.doctor = doctor;
		this.uid = uid;
		this.listener = listener;
	}
	final MemberInteractorImpl interactor;
	final private Doctor doctor;
	private final long uid;
	final private ActionCallback listener;

	@Override
	public final void failure(RetrofitError error) {
		listener.onError(error.getMessage());
	}

	@Override
	public final void success(ServerResult<TreeMap<String, String>> body, Response response) {
		ServerResult result = (ServerResult)body;
		if (result.result == 0) {
			// The reply data is a map, and a missing "password" key yields null here.
			// doctor.update writes through the entity's own DAO session.
			String password = (String) ((TreeMap<String,Object>)result.data).get("password");
			doctor.setPassword(password);
			doctor.update();
			EMChatManager.getInstance().login(uid + "", password, new LoginChatCallback(interactor, uid + "", doctor.getRealname()));
			listener.onSuccess();
		} else {
			listener.onError(result.msg);
		}
	}
}
