/*
 * Implements the doctor account operations. Each public method checks its listener, then either
 * queries greenDAO tables directly or sends a request through the member API with one of the
 * package's callback classes, which later update the same DAOs through this object's fields. The
 * current user is the one whose user id is stored in Preferences, read by getCurrentUid and
 * getCurrentDoctor. Profile editing is a two-step sequence sharing the params map: getSavedDoctor
 * gathers pending edits into params, and uploadAvatar adds the uid and sends them.
 */
package com.daldanor.orthdoctor.interactors;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.daldanor.orthdoctor.App;
import com.daldanor.orthdoctor.api.API;
import com.daldanor.orthdoctor.api.DoctorResult;
import com.daldanor.orthdoctor.bean.DomainModule;
import com.daldanor.orthdoctor.bean.greendao.Adv;
import com.daldanor.orthdoctor.bean.greendao.AdvDao;
import com.daldanor.orthdoctor.bean.greendao.DaoSession;
import com.daldanor.orthdoctor.bean.greendao.Doctor;
import com.daldanor.orthdoctor.bean.greendao.DoctorDao;
import com.daldanor.orthdoctor.bean.greendao.ExprWords;
import com.daldanor.orthdoctor.bean.greendao.ExprWordsDao;
import com.daldanor.orthdoctor.interactors.callback.ActionCallback;
import com.daldanor.orthdoctor.interactors.callback.DeleteListener;
import com.daldanor.orthdoctor.interactors.callback.ExprWordsListener;
import com.daldanor.orthdoctor.interactors.callback.MessageListener;
import com.daldanor.orthdoctor.interactors.callback.PatientListener;
import com.daldanor.orthdoctor.interactors.callback.ProfileListener;
import com.daldanor.orthdoctor.interactors.callback.SaveListener;
import com.daldanor.orthdoctor.interactors.callback.SubmitListener;
import com.daldanor.orthdoctor.util.AppUtils;
import com.daldanor.orthdoctor.util.NetworkUtil;
import com.daldanor.orthdoctor.util.Preferences;
import com.easemob.chat.EMChatManager;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import retrofit.mime.TypedFile;

public class MemberInteractorImpl implements DoctorInteractor {

	public MemberInteractorImpl(App app, API.MemberApiHub memberApi, API.SMSApiHub smsApi) {
		// The @Inject DAO fields are filled here, before the other fields are set;
		// MemberInteractorImpl$$InjectAdapter performs the field assignments.
		AppUtils.injectObject(app, this, new DomainModule());
		this.app = app;
		this.memberApi = memberApi;
		this.smsApi = smsApi;
		// Starts empty; getSavedDoctor refills it and uploadAvatar sends it.
		params = new HashMap<String, String>();
	}

	private long getCurrentUid() {
		// Long.valueOf throws NumberFormatException when the stored id is missing or not numeric,
		// so callers need a logged-in user.
		long uid = Long.valueOf(Preferences.getUserId(app));
		return uid;
	}

	/**
	 * Prefix for the NullPointerException messages thrown when a listener is null, and also read
	 * by AuthCodeCallback.
	 */
	String tag = MemberInteractorImpl.class.getSimpleName();
	App app;
	API.MemberApiHub memberApi;
	@Inject DoctorDao doctorDao;
	@Inject AdvDao advDao;
	@Inject ExprWordsDao exprWordsDao;
	API.SMSApiHub smsApi;
	Map<String,String> params;

	@Override
	public void addExprWords(final String personDesc, final ActionCallback activity) {
		if (activity == null) {
			// Fails before any request is sent. Other methods below repeat this check with the
			// same message.
			throw new NullPointerException(new StringBuilder(tag).append("\t listener is NULL!").toString());
		}
		long uid = getCurrentUid();
		// Sends the text through the addExprWords endpoint with constant 92. sendFeedback uses the
		// same endpoint with 93 and a different callback.
		memberApi.addExprWords(uid, personDesc, 92, new SaveCallback(this, activity));
	}

	@Override
	public void register(String name, String sex, String hospital, String hospitalId, final SubmitListener listener) {
		if (listener == null) {
			throw new NullPointerException(new StringBuilder(tag).append("\t listener is NULL!").toString());
		}
		memberApi.register(name, sex, hospital, hospitalId, new RegisterCallback(this, listener));
	}

	@Override
	public void updateCertStatus(String name) {
		Doctor doctor = getCurrentDoctor();
		if(doctor != null) {
			// Only the local row is changed and nothing is sent to the server. refresh reloads the
			// entity from the database after the update.
			doctor.setCertStatus(name);
			doctorDao.update(doctor);
			doctor.refresh();
		}
	}

	@Override
	public void getAuthCode(String phone, final MessageListener listener) {
		if (listener == null) {
			throw new NullPointerException(new StringBuilder(tag).append("\t listener is NULL!").toString());
		}
		memberApi.getAuthCode(phone, new AuthCodeCallback(this, listener, phone));
	}

	@Override
	public void sendFeedback(String passport, final ActionCallback activity) {
		if (activity == null) {
			throw new NullPointerException(new StringBuilder(tag).append("\t listener is NULL!").toString());
		}
		long uid = getCurrentUid();
		memberApi.addExprWords(uid, passport, 93, new SubmitCallback(this, activity));
	}

	@Override
	public void changePassword(final String password, String token, final ActionCallback listener) {
		if (listener == null) {
			throw new NullPointerException(new StringBuilder(tag).append("\t listener is NULL!").toString());
		}
		// The doctor is read fresh so that the callback can store the new password on this exact
		// entity.
		Doctor doctor = getCurrentDoctor();
		long uid = doctor.getUid();
		PasswordUpdateCallback callback = new PasswordUpdateCallback(this, doctor, uid, listener);
		memberApi.updatePwdWithUid(password, token, uid, callback);
	}

	@Override
	public void resetPassword(String token, String password, String phone, final ProfileListener listener) {
		if (listener == null) {
			throw new NullPointerException(new StringBuilder(tag).append("\t listener is NULL!").toString());
		}
		// A phone-based reset needs no logged-in doctor, and its result goes only to the listener.
		PhonePasswordCallback callback = new PhonePasswordCallback(this, listener);
		memberApi.updatePwdWithPhone(phone, token, password, callback);
	}

	@Override
	public void login(String username, final String password, final SaveListener listener) {
		if (listener == null) {
			throw new NullPointerException(new StringBuilder(tag).append("\t listener is NULL!").toString());
		}
		// LoginCallback keeps the username so it can save it to Preferences after a successful
		// reply.
		memberApi.login(username, password, new LoginCallback(this, username, listener));
	}

	@Override
	public void loadExprWords(final ExprWordsListener listener) {
		if(listener == null) {
			throw new NullPointerException(new StringBuilder(tag).append("\t listener is NULL!").toString());
		}
		final long uid = getCurrentUid();
		// When offline, the cached phrases for this doctor are returned at once, highest id first.
		// When online, ExprWordsCallback receives the server list.
		if(!NetworkUtil.isNetworkAvailable(app)) {
			List<ExprWords> data = exprWordsDao.queryBuilder().where(ExprWordsDao.Properties.DoctorId.eq(uid)).orderDesc(ExprWordsDao.Properties.Id).list();
			listener.onExprWordsLoaded(data);
		} else {
			memberApi.getExprWordsList(uid, new ExprWordsCallback(this, uid, listener));
		}
	}

	@Override
	public void getPatient(long pid, long emr, PatientListener listener) {
		if(listener == null) {
			throw new NullPointerException(new StringBuilder(tag).append("\t listener is NULL!").toString());
		}
		memberApi.getPatient(pid, emr, new PatientCallback(this, listener));
	}

	@Override
	public void deleteExprWords(long id, ActionCallback listener) {
		if (listener == null) {
			throw new NullPointerException(new StringBuilder(tag).append("\t listener is NULL!").toString());
		}
		memberApi.delExprWords(id, new StatusCallback(this, listener));
	}

	@Override
	public void updateExprWords(long id, String type, ActionCallback listener) {
		if (listener == null) {
			throw new NullPointerException(new StringBuilder(tag).append("\t listener is NULL!").toString());
		}
		memberApi.updateExprWords(id, type, new ResultCallback(this, listener));
	}

	@Override
	public void loadDoctorInfo() {
		long uid = getCurrentUid();
		memberApi.getDoctorInfo(uid, new DoctorLoginCallback(this));
	}

	@Override
	public boolean uploadAvatar(final File file, DeleteListener listener) {
		// Returns false when nothing is pending: no collected fields and no file. For example,
		// before getSavedDoctor has ever run and with a null file, the call returns false and
		// never checks the listener.
		if(params.size() == 0 && file == null) {
			return false;
		}
		if (listener == null) {
			throw new NullPointerException(new StringBuilder(tag).append("\t listener is NULL!").toString());
		}
		TypedFile typeFile = null;
		// typeFile stays null for a null or missing file, so then only the form fields carry data.
		if (null != file && file.exists()) {
			typeFile = new TypedFile("image/jpg", file);
		}
		Doctor doctor = getCurrentDoctor();
		long uid = doctor.getUid();
		// The uid identifies the account on the server. Because it is put on every call, params is
		// never empty after the first upload.
		params.put("uid", uid + "");
		// The headImgSmall field added by getSavedDoctor is dropped, so the image is carried only
		// by the file part.
		if(params.containsKey("headImgSmall")) {
			params.remove("headImgSmall");
		}
		memberApi.update(typeFile, params, new ProfileUpdateCallback(this, listener));
		return true;
	}

	@Override
	public Doctor getCurrentDoctor() {
		String userId = Preferences.getUserId(app);
		((DaoSession)doctorDao.getSession()).clear();
		// unique() expects at most one row per uid, and the callbacks keep that by deleting before
		// inserting.
		Doctor doctor = doctorDao.queryBuilder().where(DoctorDao.Properties.Uid.eq(userId)).unique();
		if(doctor != null) {
			realname = doctor.getRealname();
			hospital = doctor.getHospital();
		}
		return doctor;
	}

	private String realname;
	private String hospital;

	/**
	 * Replaces the stored doctor having this uid (and its skills) with the one the server sent,
	 * and returns it.
	 */
	Doctor updateDoctor(DoctorResult.Tmp t1) {
		Doctor oldDoctor = doctorDao.queryBuilder().where(DoctorDao.Properties.Uid.eq(t1.uid)).unique();
		if (oldDoctor != null) {
			// Skills are linked by the doctor's local id, so they are deleted while the old row is
			// still known.
			List<Adv> oldAdvs = advDao.queryBuilder().where(AdvDao.Properties.D_localId.eq(oldDoctor.getLocalId())).list();
			if (oldAdvs != null && !oldAdvs.isEmpty()) {
				advDao.deleteInTx(oldAdvs);
			}
			doctorDao.delete(oldDoctor);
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
		// The certification status is also stored in Preferences, so the preference follows every
		// refresh from the server.
		Preferences.setCertStatus(app, t1.user.certStatus);
		doctor.setDistrict(new Gson().toJson(t1.user.district));
		// The new local id returned by insert becomes the D_localId of every skill row added
		// below.
		long did = doctorDao.insert(doctor);
		if (t1.skills != null) {
			List<Adv> advList = new ArrayList<Adv>();
			for (DoctorResult.Skill skill : t1.skills) {
				Adv adv = new Adv();
				adv.setD_localId(did);
				adv.setAdvId(skill.advId);
				adv.setAdvName(skill.advName);
				advList.add(adv);
			}
			advDao.insertInTx(advList);
		}
		return doctor;
	}

	/**
	 * Logs in to the chat service as this doctor; nick is the name shown in chat.
	 */
	void loginChat(String uid, String password, String nick) {
		EMChatManager.getInstance().login(uid, password, new LoginChatCallback(this, uid, nick));
	}

	/**
	 * Applies the pending profile edits kept in preferences to the current doctor
	 * and collects them as update parameters.
	 */
	@Override
	public Doctor getSavedDoctor() {
		Doctor doctor = getCurrentDoctor();
		// Every call starts from an empty params map, so fields from an earlier call are not
		// resent.
		params.clear();
		String headImgSmall = Preferences.getTmpPreference(app, Preferences.headImgSmall);
		if(!TextUtils.isEmpty(headImgSmall)) {
			// The small image path is used for both image sizes locally.
			doctor.setHeadImgSmall(headImgSmall);
			doctor.setHeadImgBig(headImgSmall);
			params.put("headImgSmall", headImgSmall);
		}
		String hospital = Preferences.getTmpPreference(app, Preferences.hospital);
		String hospitalId = Preferences.getTmpPreference(app, Preferences.hospitalId);
		// hospital and hospitalId always go into params. They are the pending values when a
		// hospital was picked, otherwise the stored ones; a picked hospital with no id puts the
		// pending id string exactly as read.
		if (!TextUtils.isEmpty(hospital)) {
			doctor.setHospital(hospital);
			params.put("hospital", hospital);
			if(!TextUtils.isEmpty(hospitalId)) {
				// Integer.valueOf throws NumberFormatException for a non-numeric id.
				doctor.setHospitalId(Integer.valueOf(hospitalId));
			}
			params.put("hospitalId", hospitalId);
		} else {
			params.put("hospital", doctor.getHospital());
			params.put("hospitalId", "" + doctor.getHospitalId());
		}

		String name = Preferences.getTmpPreference(app, Preferences.name);
		if (!TextUtils.isEmpty(name)) {
			doctor.setRealname(name);
			params.put("user.realname", name);
		}

		String sex = Preferences.getTmpPreference(app, Preferences.gender);
		if (!TextUtils.isEmpty(sex)) {
			doctor.setSex(sex);
			params.put("user.sex", sex);
		} else if (doctor.getSex() == null) {
			params.put("user.sex", "1");
		} else {
			params.put("user.sex", doctor.getSex());
		}

		String cityCode = Preferences.getTmpPreference(app, Preferences.cityCode);
		if (!TextUtils.isEmpty(cityCode)) {
			doctor.setCityCode(cityCode);
			params.put("user.cityCode", cityCode);
		}

		String provinceCode = Preferences.getTmpPreference(app, Preferences.provinceCode);
		if (!TextUtils.isEmpty(provinceCode)) {
			doctor.setProvinceCode(provinceCode);
			params.put("user.provinceCode", provinceCode);
		}

		String bio = Preferences.getTmpPreference(app, Preferences.bio);
		if (!TextUtils.isEmpty(bio)) {
			// A literal "null" string becomes an empty bio, which is still sent and clears the
			// field.
			if(bio.equals("null")) {
				bio = "";
			}
			doctor.setBio(bio);
			params.put("bio", bio);
		}

		String occupation = Preferences.getTmpPreference(app, Preferences.occupation);
		if (!TextUtils.isEmpty(occupation)) {
			doctor.setOccupation(occupation);
			params.put("occupation", occupation);
		}

		String occupId = Preferences.getTmpPreference(app, Preferences.occupId);
		if (!TextUtils.isEmpty(occupId)) {
			doctor.setOccupId(Integer.parseInt(occupId));
			params.put("occupId", occupId);
		}

		String interest = Preferences.getTmpPreference(app, Preferences.interest);
		if (!TextUtils.isEmpty(interest)) {
			if(interest.equals("null")) {
				interest = "";
			}
			doctor.setInterest(interest);
			params.put("interest", interest);
		}

		String skills = Preferences.getTmpPreference(app, Preferences.advs);
		if(!TextUtils.isEmpty(skills)) {
			Type listType = new AdvListTypeToken(this).getType();
			Gson gson = new Gson();
			// The pending skills are a JSON array of Adv, parsed with the type from
			// AdvListTypeToken. Each one is tied to this doctor's local id and flattened into
			// indexed keys; for example, two skills give skills[0].advName, skills[0].advId,
			// skills[1].advName and skills[1].advId.
			List<Adv> advs = gson.fromJson(skills, listType);
			long uid = doctor.getUid();
			for (int i = 0, len = advs.size(); i < len; i++) {
				Adv adv = advs.get(i);
				adv.setD_localId(doctor.getLocalId());
				String nameParam = String.format("skills[%d].advName", i);
				params.put(nameParam, adv.getAdvName());
				String idParam = String.format("skills[%d].advId", i);
				params.put(idParam, adv.getAdvId() + "");
			}
			// Changes stay on the returned entity; this method writes nothing to the database.
			doctor.setAdvs(advs);
		}
		return doctor;
	}
}
