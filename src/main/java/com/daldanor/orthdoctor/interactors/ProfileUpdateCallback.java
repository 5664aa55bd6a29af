/*
 * Completes a profile update sent by uploadAvatar. On a zero result code the doctor with the
 * reply's uid is replaced locally: old skills are deleted and the reply's skills are inserted
 * against the new row id, the same steps MemberInteractorImpl.updateDoctor performs. The chat
 * nickname is then updated through TaskExecutor, and the DeleteListener is told of success. A
 * non-zero code or a transport failure reaches onError with the server or error message.
 */
package com.daldanor.orthdoctor.interactors;

import com.google.gson.Gson;
import com.daldanor.orthdoctor.TaskExecutor;
import com.daldanor.orthdoctor.api.DoctorResult;
import com.daldanor.orthdoctor.bean.greendao.Adv;
import com.daldanor.orthdoctor.bean.greendao.AdvDao;
import com.daldanor.orthdoctor.bean.greendao.Doctor;
import com.daldanor.orthdoctor.bean.greendao.DoctorDao;
import com.daldanor.orthdoctor.interactors.callback.DeleteListener;
import com.daldanor.orthdoctor.util.Preferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

final class ProfileUpdateCallback implements Callback<DoctorResult> {
	final MemberInteractorImpl interactor;

	ProfileUpdateCallback(MemberInteractorImpl interactor, DeleteListener listener) {
		this.interactor = interactor;
		this.listener = listener;
	}

	final private DeleteListener listener;

	@Override
	public final void failure(RetrofitError error) {
		String j2sMsg1 = "update err:" + error.getMessage();
		listener.onError(error.getMessage());
	}

	@Override
	public final void success(DoctorResult result, Response response) {
		if (result.result == 0) {
			DoctorResult.Tmp t1 = result.data;
			// Deleting before inserting keeps a single row per uid for the unique() lookups in
			// getCurrentDoctor.
			Doctor oldDoctor = interactor.doctorDao.queryBuilder().where(DoctorDao.Properties.Uid.eq(t1.uid)).unique();
			if (oldDoctor != null) {
				long oldId = oldDoctor.getLocalId();
				List<Adv> oldAdvs = interactor.advDao.queryBuilder().where(AdvDao.Properties.D_localId.eq(oldId)).list();
				if(oldAdvs != null && !oldAdvs.isEmpty()) {
					interactor.advDao.deleteInTx(oldAdvs);
				}
				interactor.doctorDao.delete(oldDoctor);
			}
			Doctor doctor = new Doctor();
			doctor.setId(t1.user.id);
			doctor.setUid(t1.uid);
			doctor.setHospital(t1.hospital);
			doctor.setHospitalId(t1.hospitalId);
			doctor.setBio(t1.bio);
			doctor.setOccupation(t1.occupation);
			doctor.setOccupId(t1.occupId);
			doctor.setQrUrl(t1.qrUrl);
			doctor.setOfflineUrl(t1.offlineUrl);
			doctor.setInterest(t1.interest);
			doctor.setHospt(t1.hospt);
			doctor.setUsername(t1.user.username);
			doctor.setPassword(t1.user.password);
			doctor.setMobile(t1.user.mobile);
			doctor.setHeadImgBig(t1.user.headImageBig);
			doctor.setHeadImgSmall(t1.user.headImageSmall);
			doctor.setRealname(t1.user.realname);
			doctor.setBirthday(t1.user.birthday);
			doctor.setCityCode(t1.user.cityCode);
			doctor.setProvinceCode(t1.user.provinceCode);
			doctor.setType(t1.user.type);
			doctor.setSex(t1.user.sex);
			doctor.setAge(t1.user.age);
			doctor.setCertStatus(t1.user.certStatus);
			// The certification status in Preferences follows the server value on every successful
			// update.
			Preferences.setCertStatus(interactor.app, t1.user.certStatus);
			Gson gson = new Gson();
			doctor.setDistrict(gson.toJson(t1.user.district));
			// insert returns the new local id, which is used below as D_localId so the skills
			// attach to this row and not the deleted one.
			long did = interactor.doctorDao.insert(doctor);
			// Without skills in the reply the doctor ends up with none, since the old ones were
			// removed above.
			if (t1.skills != null) {
				String	j2sMsg1 = "data.skills=" + gson.toJson(t1.skills);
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
			// The nickname change is handed to TaskExecutor as a NickUpdateTask instead of calling
			// the chat SDK in this callback, and onSuccess does not wait for it.
			TaskExecutor.getInstance().execute(new NickUpdateTask(interactor, doctor.getRealname()));
			listener.onSuccess();
		} else {
			listener.onError(result.msg);
		}
	}
}
