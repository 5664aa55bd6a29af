/*
 * Presenter for one EMR and its course list, acting as both the view's entry point and the
 * repository's callback target. loadEmr or deleteEmr must run first, because they store the emrId
 * that every later fetch and save uses. Course pages are fetched by page number: onCourseCount
 * records the page total, onEmrCoursesLoaded stores and sorts the local courses, and
 * onEmrCoursesAppended hands each remote page to SortAndShowTask. SortAndShowTask merges that page
 * with the local courses and shows the result. Save calls show a toast and end in onComplete or
 * showMessage.
 */
package com.daldanor.orthdoctor.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.daldanor.orthdoctor.bean.greendao.EMR;
import com.daldanor.orthdoctor.bean.greendao.EmrCourse;
import com.daldanor.orthdoctor.interactors.EmrRepository;
import com.daldanor.orthdoctor.interactors.callback.EmptyResultListener;
import com.daldanor.orthdoctor.interactors.callback.EmrCourseListLoadListener;
import com.daldanor.orthdoctor.interactors.callback.EmrLoadedListener;
import com.daldanor.orthdoctor.interactors.callback.ProgressListener;
import com.daldanor.orthdoctor.util.CourseTimeComparator;
import com.daldanor.orthdoctor.util.DBHelper;
import com.daldanor.orthdoctor.util.NetworkUtil;
import com.daldanor.orthdoctor.util.Preferences;
import com.daldanor.orthdoctor.view.EmrDetailView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CoursePresenterImpl implements EmptyResultListener, EmrCourseListLoadListener,
												EmrLoadedListener, ProgressListener,CoursePresenter {
	EmrRepository interactor;
	EmrDetailView view;
	String tag = CoursePresenterImpl.class.getSimpleName();
	private Context context;
	/**
	 * Stays 0 until loadEmr or deleteEmr sets it, so fetches made earlier use id 0.
	 */
	private long emrId;
	private EMR emr;
	/**
	 * 1-based page of courses most recently requested.
	 */
	private int page = 1;
	/**
	 * Sort order passed to the repository and to CourseTimeComparator; changing it restarts
	 * paging.
	 */
	private boolean showAll;

	/**
	 * Filled by SortAndShowTask on the calling thread.
	 */
	List<EmrCourse> remoteCourses = new ArrayList<EmrCourse>();
	List<EmrCourse> localCourses = new ArrayList<EmrCourse>();

	public CoursePresenterImpl(EmrDetailView v, EmrRepository courseInteractor) {
		view = v;
		interactor = courseInteractor;
	}

	/**
	 * Page total reported by onCourseCount; 0 until it has been reported.
	 */
	private int mode = 0;

	@Override
	public final void initCourses(Context activity) {
		context = activity;
		// Both lists and the page are reset so courses from an earlier load or order are not
		// merged into the new first page.
		remoteCourses.clear();
		localCourses.clear();
		page = 1;
		interactor.loadEmrCourses(emrId,page, showAll, this);
	}

	@Override
	public final void loadEmr(Context activity, long emrId) {
		context = activity;
		this.emrId = emrId;

		// The record is read synchronously, before any course fetch.
		emr = interactor.getEmr(emrId);
		String tmp = Preferences.getTmpPreference(context, Preferences.posListJsonStr);
		// When the temporary preference holds a position list, the diagnoses built from it replace
		// the record's diagnosis before it is shown.
		if (!TextUtils.isEmpty(tmp)) {
			String diagStr = DBHelper.getPosListDiags(DBHelper.getPosList(tmp));
			emr.setDiagnosis(diagStr);
		}
		view.showEmrDetail(emr);
	}

	@Override
	public final void loadCourses(Context activity, boolean sort) {
		context = activity;
		// A changed order starts again at page 1. The same order asks for the next page, for
		// example page 2 to page 3.
		if (sort != showAll) {
			page = 1;
			showAll = sort;
		} else {
			// A total of exactly 1 means there is no next page, so no fetch is made.
			if (mode == 1) {
				view.onEmrDelete();
				view.hideLoading();
				view.showError("没有更多");
				return;
			}
			page += 1;
		}
		interactor.loadEmrCourses(emrId,page, showAll, this);
	}


    @Override
    public final void onEmrLoaded(EMR emr) {
        view.showEmrDetail(emr);
    }


	@Override
	public final void onCourseCount(int countPage) {
		mode = countPage;
	}
	/**
	 * Passes the course to the repository's deleteEmrCourse, and the result comes back to this
	 * presenter.
	 */
	@Override
	public final void saveCourse(final EmrCourse courseComment) {
		interactor.deleteEmrCourse(courseComment, this);
	}

	@Override
	public final void onError(String message) {
		// Nothing is done on error.
	}

	@Override
	public final void saveNameAndAge(String realname, int month) {
		view.showToast("正在保存...");
		interactor.updateEmrInfo(emrId,realname, month, this);
	}

	@Override
	public final void onEmrCoursesLoaded(List<EmrCourse> localList, boolean showAll) {
		remoteCourses.clear();
		localCourses.clear();
		// The list held so far is replaced by the caller's list, which is then sorted in place.
		localCourses = localList;
		Collections.sort(localCourses,new CourseTimeComparator(showAll));
		// Offline, the local courses are shown here. Online, nothing is shown until a remote page
		// arrives in onEmrCoursesAppended.
		if(!NetworkUtil.isNetworkAvailable(context)){
			view.showCourseList(localCourses);
			view.onEmrDelete();
		}
	}

	@Override
	public final void setProgress(int current) {
			// The progress value is ignored; every update just refreshes the view and hides
			// loading.
			view.onEmrRefresh();
			view.hideLoading();
	}

	@Override
	public final void deleteEmr(Context activity, long emrId) {
		context = activity;
		this.emrId = emrId;
		// Stores the id and context, then has the repository load the record, which arrives in
		// onEmrLoaded and is shown.
		interactor.loadEmr(emrId,this);
	}

	@Override
	public final void removeCourse(EmrCourse course) {
		interactor.deleteCourseRecord(course);
	}

	@Override
	public final void showMessage(String message) {
		view.hideLoading();
		view.showError(message);
	}

	@Override
	public final void onEmrCoursesAppended(List<EmrCourse> list, boolean showAll) {
		// onEmrDelete runs when the requested page is the last one or the total is unknown (0).
		// For example, page 2 of 2 takes the first branch and page 1 of 3 takes the second.
		if (page == mode || mode == 0) {
			view.onEmrDelete();
		} else {
			view.onEmrSave();
		}
		view.hideLoading();

		// Merging and sorting run on the calling thread, which then also calls showCourseList.
		new SortAndShowTask(this,list,showAll).run();
	}

	@Override
	public final void saveAttention(final int current) {
		view.showToast("正在保存...");
		interactor.updateAttention(emrId,current, this);
	}

	@Override
	public final void onComplete() {
		view.onEmrRefresh();
		view.hideLoading();
	}

	@Override
	public final void saveRemark(String remark) {
		view.showToast("正在保存...");
		interactor.updateRemark(emrId,remark,this);
	}

	@Override
	public final void saveEmrNo(String emrNo) {
		view.showToast("正在保存...");
		interactor.updateEmrNo(emrId,emrNo,this);
	}
}
