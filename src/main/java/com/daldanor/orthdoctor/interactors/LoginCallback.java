/*
 * Completes a login started by MemberInteractorImpl.login. On a zero result code it replaces the
 * locally stored doctor and skill rows with the server's copy, records the session in Preferences
 * and App.userId, starts the chat login, then reports success to the SaveListener. A non-zero code
 * or a transport failure goes to onError with the server or error message. The DAOs and app
 * context are read from the interactor, so its fields must already be injected when the reply
 * arrives.
 */
package com.daldanor.orthdoctor.interactors;

import android.text.TextUtils;

import com.easemob.chat.EMChatManager;
import com.google.gson.Gson;
import com.daldanor.orthdoctor.App;
import com.daldanor.orthdoctor.api.DoctorResult;
import com.daldanor.orthdoctor.bean.greendao.Adv;
import com.daldanor.orthdoctor.bean.greendao.AdvDao;
import com.daldanor.orthdoctor.bean.greendao.Doctor;
import com.daldanor.orthdoctor.bean.greendao.DoctorDao;
import com.daldanor.orthdoctor.interactors.callback.SaveListener;
import com.daldanor.orthdoctor.util.DoctorUtils;
import com.daldanor.orthdoctor.util.Preferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

final class LoginCallback implements Callback<DoctorResult> {
	final MemberInteractorImpl interactor;

	LoginCallback(MemberInteractorImpl interactor, String username, SaveListener listener) {
		this.interactor = interactor;
		this.username = username;
		this.listener = listener;
	}

	private final String username;
	private final SaveListener listener;

	@Override
	public final void failure(RetrofitError error) {
		listener.onError(error.getMessage());
	}

	@Override
	public final void success(DoctorResult body, Response response) {
		final DoctorResult result = (DoctorResult)body;
		if (result.result == 0) {
			Gson gson = new Gson();
			String j2sMsg = "user=" + gson.toJson(result.data.user);
			DoctorResult.Tmp t1 = result.data;
			// Any earlier row for this uid is removed first so a repeated login does not leave two
			// rows for the uid, which unique() lookups rely on. Its skills are deleted before the
			// doctor because they point at its local id.
			Doctor oldDoctor = interactor.doctorDao.queryBuilder().where(DoctorDao.Properties.Uid.eq(t1.uid)).unique();
			if (oldDoctor != null) {
				long oldId = oldDoctor.getLocalId();
				List<Adv> oldAdvs = interactor.advDao.queryBuilder().where(AdvDao.Properties.D_localId.eq(oldId)).list();
				if(oldAdvs != null && !oldAdvs.isEmpty()) {
					interactor.advDao.deleteInTx(oldAdvs);
				}
				interactor.doctorDao.delete(oldDoctor);
			}
			Doctor newDoctor = new Doctor();
			newDoctor.setId(t1.user.id);
			newDoctor.setUid(t1.uid);
			newDoctor.setHospital(t1.hospital);
			newDoctor.setHospitalId(t1.hospitalId);
			newDoctor.setBio(t1.bio);
			newDoctor.setOccupation(t1.occupation);
			newDoctor.setOccupId(t1.occupId);
			newDoctor.setQrUrl(t1.qrUrl);
			newDoctor.setOfflineUrl(t1.offlineUrl);
			newDoctor.setInterest(t1.interest);
			newDoctor.setHospt(t1.hospt);
			newDoctor.setUsername(t1.user.username);
			newDoctor.setPassword(t1.user.password);
			newDoctor.setMobile(t1.user.mobile);
			newDoctor.setHeadImgBig(t1.user.headImageBig);
			newDoctor.setHeadImgSmall(t1.user.headImageSmall);
			newDoctor.setRealname(t1.user.realname);
			newDoctor.setBirthday(t1.user.birthday);
			newDoctor.setCityCode(t1.user.cityCode);
			newDoctor.setProvinceCode(t1.user.provinceCode);
			newDoctor.setType(t1.user.type);
			newDoctor.setSex(t1.user.sex);
			newDoctor.setAge(t1.user.age);
			newDoctor.setCertStatus(t1.user.certStatus);
			Preferences.setCertStatus(interactor.app, t1.user.certStatus);
			// The district object is kept as a JSON string in a single column.
			newDoctor.setDistrict(gson.toJson(t1.user.district));
			// insert returns the new row id, which ties each skill row below to this doctor.
			long did = interactor.doctorDao.insert(newDoctor);
			// With no skills in the reply the doctor is stored without any, since the old ones
			// were already deleted above.
			if (t1.skills != null) {
				String j2sMsg1 = "data.skills=" + gson.toJson(t1.skills);
				List<DoctorResult.Skill> skills = t1.skills;
				List<Adv> advList = new ArrayList<Adv>();
				Iterator<DoctorResult.Skill> localIterator = skills.iterator();
				while (localIterator.hasNext()) {
					DoctorResult.Skill skill = localIterator.next();
					Adv adv = new Adv();
					adv.setD_localId(did);
					adv.setAdvId(skill.advId);
					adv.setAdvName(skill.advName);
					advList.add(adv);
				}
				interactor.advDao.insertInTx(advList);
			}
			long uid = newDoctor.getUid();
			if (!TextUtils.isEmpty(uid + "")) {
				App.userId = uid + "";
			}
			Preferences.setUsername(interactor.app, this.username);
			Preferences.setUserId(interactor.app, uid + "");
			Preferences.setNeedRequestEmrs(interactor.app, true);
			String certStatus = newDoctor.getCertStatus();
			Preferences.setCertStatus(interactor.app, certStatus);
			// The profile counts as complete when DoctorUtils.hasRealname accepts the new doctor.
			Preferences.setInfoComplete(interactor.app, DoctorUtils.hasRealname(newDoctor));
			// Chat login uses the uid as account and the password from the reply. It runs
			// asynchronously with its own callback, so onSuccess below does not wait for it.
			EMChatManager.getInstance().login(uid + "", newDoctor.getPassword(), new LoginChatCallback(interactor, uid + "", newDoctor.getRealname()));
			listener.onSuccess();
		} else {
			listener.onError(result.msg);
		}
	}
}
