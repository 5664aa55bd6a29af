/*
 * Dagger members-injection binding that fills the seven greenDAO fields of PatientInteractorImpl.
 * attach looks up each dependency by its fully qualified class name, getDependencies hands those
 * bindings to the graph, and injectMembers copies each binding's instance into the matching
 * package-visible field. attach must run first, because until then every binding field is null and
 * injectMembers would fail. The constructor passes a null provide key and only a "members/" key
 * with the singleton flag false, so this adapter is registered for field injection alone.
 */
package com.daldanor.orthdoctor.interactors;

import com.daldanor.orthdoctor.bean.greendao.DaoMaster;
import com.daldanor.orthdoctor.bean.greendao.DaoSession;
import com.daldanor.orthdoctor.bean.greendao.DoctorDao;
import com.daldanor.orthdoctor.bean.greendao.EMRDao;
import com.daldanor.orthdoctor.bean.greendao.EmrCourseDao;
import com.daldanor.orthdoctor.bean.greendao.EmrImageDao;
import com.daldanor.orthdoctor.bean.greendao.ShareEMRDao;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class PatientInteractorImpl$$InjectAdapter extends Binding
		implements MembersInjector {
	/**
	 * Set only by attach; each one supplies the value for the PatientInteractorImpl field of the
	 * same name.
	 */
	private Binding<DaoMaster> daoMaster;
	private Binding<DaoSession> daoSession;
	private Binding<DoctorDao> doctorDao;
	private Binding<EmrCourseDao> emrCourseDao;
	private Binding<EMRDao> emrDao;
	private Binding<EmrImageDao> emrImageDao;
	private Binding<ShareEMRDao> shareEmrDao;

	public PatientInteractorImpl$$InjectAdapter() {
		// The null first argument means no provide key is registered; the "members/" key is what
		// the graph uses to find this adapter when injecting an existing object.
		super(null,
				"members/com.daldanor.orthdoctor.interactors.PatientInteractorImpl",
				false, PatientInteractorImpl.class);
	}

	@Override
	public final void attach(Linker linker) {
		// Each key is the dependency's fully qualified class name. PatientInteractorImpl is passed
		// as the type that needs it, and this adapter's class loader is used for the lookup.
		daoMaster = (Binding<DaoMaster>) linker.requestBinding(
				"com.daldanor.orthdoctor.bean.greendao.DaoMaster",
				PatientInteractorImpl.class, getClass().getClassLoader());
		daoSession = (Binding<DaoSession>) linker.requestBinding(
				"com.daldanor.orthdoctor.bean.greendao.DaoSession",
				PatientInteractorImpl.class, getClass().getClassLoader());
		doctorDao = (Binding<DoctorDao>) linker.requestBinding(
				"com.daldanor.orthdoctor.bean.greendao.DoctorDao",
				PatientInteractorImpl.class, getClass().getClassLoader());
		emrCourseDao = (Binding<EmrCourseDao>) linker.requestBinding(
				"com.daldanor.orthdoctor.bean.greendao.EmrCourseDao",
				PatientInteractorImpl.class, getClass().getClassLoader());
		emrDao = (Binding<EMRDao>) linker.requestBinding(
				"com.daldanor.orthdoctor.bean.greendao.EMRDao",
				PatientInteractorImpl.class, getClass().getClassLoader());
		emrImageDao = (Binding<EmrImageDao>) linker.requestBinding(
				"com.daldanor.orthdoctor.bean.greendao.EmrImageDao",
				PatientInteractorImpl.class, getClass().getClassLoader());
		shareEmrDao = (Binding<ShareEMRDao>) linker.requestBinding(
				"com.daldanor.orthdoctor.bean.greendao.ShareEMRDao",
				PatientInteractorImpl.class, getClass().getClassLoader());
	}

	@Override
	public final void getDependencies(Set getBindings,
			Set injectMembersBindings) {
		// All seven dependencies are field injections, so only injectMembersBindings is filled and
		// getBindings is left untouched.
		injectMembersBindings.add(daoMaster);
		injectMembersBindings.add(daoSession);
		injectMembersBindings.add(doctorDao);
		injectMembersBindings.add(emrCourseDao);
		injectMembersBindings.add(emrDao);
		injectMembersBindings.add(emrImageDao);
		injectMembersBindings.add(shareEmrDao);
	}

	@Override
	public final void injectMembers(Object object) {
		// The graph passes the target as Object; the cast throws ClassCastException for any other
		// type.
		PatientInteractorImpl patientInteractorImpl = (PatientInteractorImpl) object;
		patientInteractorImpl.daoMaster = daoMaster.get();
		patientInteractorImpl.daoSession = daoSession.get();
		patientInteractorImpl.doctorDao = doctorDao.get();
		patientInteractorImpl.emrCourseDao = emrCourseDao.get();
		patientInteractorImpl.emrDao = emrDao.get();
		patientInteractorImpl.emrImageDao = emrImageDao.get();
		patientInteractorImpl.shareEmrDao = shareEmrDao.get();
	}
}
