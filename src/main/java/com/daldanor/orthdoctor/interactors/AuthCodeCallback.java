/*
 * Handles the server reply to an auth-code request made by MemberInteractorImpl.getAuthCode,
 * reporting problems to the MessageListener given at construction.
 */
package com.daldanor.orthdoctor.interactors;

import com.daldanor.orthdoctor.api.ServerResult;
import com.daldanor.orthdoctor.interactors.callback.MessageListener;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

final class AuthCodeCallback implements Callback<ServerResult<String>> {
	final MemberInteractorImpl interactor;

	AuthCodeCallback(MemberInteractorImpl interactor, MessageListener listener,
			String phone) {
		this.interactor = interactor;
		this.listener = listener;
		this.phone = phone;
	}

	final private MessageListener listener;
	final private String phone;

	@Override
	public final void failure(RetrofitError error) {
		// Transport failures show a fixed message rather than the error text.
		listener.showMessage("获取验证码失败");
	}

	@Override
	public final void success(ServerResult<String> obj, Response response) {
		ServerResult result = (ServerResult) obj;
		if (result.result == 0) {
			String msg = interactor.tag;
			String msg2 = "msg:" + result.msg;
			String code = interactor.tag;
			String code1 = "code:" + (String) result.data;
		} else {
			String msg = interactor.tag;
			String msg2 = "msg:" + result.msg;
			listener.showMessage(result.msg);
		}
	}
}
