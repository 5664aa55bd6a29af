/*
 * Drives the patient detail screen by loading one record and putting a diagnosis string built from
 * stored preferences on it, then fetching course entries page by page from the repository. Each
 * fetched page is merged with a local list before the sorted result goes to the view. loadData is
 * the only method that sets emrId, which every later request and update uses. initTotalPage sets
 * the page count that stops paging, and init supplies the local list. Both lists are changed while
 * holding the presenter's own lock, because onSuccess merges each page on a new background thread
 * and calls showEmrCourse from that thread.
 */
package com.daldanor.orthdoctor.presenter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.daldanor.orthdoctor.bean.greendao.EMR;
import com.daldanor.orthdoctor.bean.greendao.EmrCourse;
import com.daldanor.orthdoctor.interactors.EmrRepository;
import com.daldanor.orthdoctor.interactors.listener.OnDeleteFinishListener;
import com.daldanor.orthdoctor.interactors.listener.OnLoadEmrCourseFinishListener;
import com.daldanor.orthdoctor.interactors.listener.OnUpdateFinishListener;
import com.daldanor.orthdoctor.util.DBHelper;
import com.daldanor.orthdoctor.util.FilterData;
import com.daldanor.orthdoctor.util.MLog;
import com.daldanor.orthdoctor.util.NetUtils;
import com.daldanor.orthdoctor.util.PreferenceUtils;
import com.daldanor.orthdoctor.view.IPatientDetailView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PatientDetailPresenterImpl implements PatientDetailPresenter,
		OnUpdateFinishListener, OnLoadEmrCourseFinishListener,
		OnDeleteFinishListener {
	private String TAG = PatientDetailPresenterImpl.class.getSimpleName();
	IPatientDetailView view;
	EmrRepository interactor;
	private Context context;

	/**
	 * Sort order for requests and merges; it starts as false, and a change through the refresh
	 * overload restarts paging at page 1.
	 */
	private boolean mAsc;
	private long emrId;

	/**
	 * Pages are 1-based; only the two loadEmrCourses overloads change this value.
	 */
	private int currentPage = 1;

	/**
	 * Holds remote courses from every page fetched since the last clear, already stripped of
	 * entries matching a local id.
	 */
	private List<EmrCourse> sumRemoteList = new ArrayList<EmrCourse>();
	/**
	 * Replaced by reference in init, so it is the caller's list that later merges and sorts
	 * change.
	 */
	private List<EmrCourse> localList = new ArrayList<EmrCourse>();
	/**
	 * Set only through initTotalPage; 0 is treated as no further pages in onSuccess and the
	 * refresh overload.
	 */
	private int totalPage = 0;

	public PatientDetailPresenterImpl(IPatientDetailView view,
									  EmrRepository interactor) {
		this.view = view;
		this.interactor = interactor;
	}

	@Override
	public void loadData(@NonNull Context context, long emrId) {
		this.context = context;
		this.emrId = emrId;

		EMR emr = interactor.getEMR(emrId);

		// 诊断要从Preference里面获取放在 emr上。
		String posListJsonStr = PreferenceUtils.getParams(context, PreferenceUtils.PosListJsonStr);
		// With no stored string, the record keeps the diagnosis it was loaded with.
		if (!TextUtils.isEmpty(posListJsonStr)) {
			List<DBHelper.Pos> list = DBHelper.getPosList(posListJsonStr);
			String diagsStr = DBHelper.getPosListDiags(list);
			emr.setDiagnosis(diagsStr);
		}
		view.initView(emr);
	}

	// 第一次加载数据调用
	@Override
	public void loadEmrCourses(@NonNull Context context) {
		this.context = context;

		// Cleared under the presenter lock so a merge still running on a background thread cannot
		// add to lists that are being reset.
		synchronized (this) {
			sumRemoteList.clear();
			localList.clear();
		}

		// A first load always restarts at page 1 in the current order.
		currentPage = 1;
		interactor.loadEmrCourses(emrId, currentPage, mAsc, this);
	}

	// 刷新重新加载
	@Override
	public void loadEmrCourses(@NonNull Context context, boolean asc) {
		this.context = context;

		// Example: mAsc false and asc true leads to page 1 being requested in ascending order; asc
		// false again moves to the next page.
		if (asc != mAsc) {
			mAsc = asc;
			currentPage = 1;
		} else {
			// Stops once the current page is the last one, or when there are no pages at all.
			if (currentPage >= totalPage) {
				view.noMore();
				view.hideProgress();
				view.showMessage("没有更多");
				return;// 当只有一页的时候注意判断
			}
			currentPage++;
		}

		interactor.loadEmrCourses(emrId, currentPage, mAsc, this);
	}

	@Override
	public void deleteEmrCourse(EmrCourse emrCourse) {
		// The outcome arrives in onDeleteSuccess or onDeleteFailure, and both have empty bodies.
		interactor.deleteEmrCourse(emrCourse, this);
	}

	@Override
	public void updateAttention(int attention) {
		// The progress shown here is hidden by onUpdateAttentionSuccess or onFailure.
		view.showProgress("正在保存...");
		interactor.updateAttention(emrId, attention, this);
	}

	@Override
	public void updateNameAndEmrNo(String name, String emrNo, int age) {
		view.showProgress("正在保存...");
		interactor.updateEmrInfo(emrId, name, emrNo ,age, this);
	}

	/**************************************************************************
	 * 更新病例病历
	 **************************************************************************/

	@Override
	public void onUpdateAttentionSuccess(int attention) {
		MLog.i(TAG, "updateAttention success\t" + attention);

		view.refreshUI();
		view.hideProgress();
	}

	@Override
	public void onUpdateEmrInfoSuccess() {
		view.refreshUI();
		view.hideProgress();
	}

	@Override
	public void onUpdateDiagnosisSuccess() {
		view.refreshUI();
		view.hideProgress();
	}

	@Override
	public void onFailure(String msg) {

		MLog.d(TAG, msg + "");

		view.hideProgress();

		view.showMessage(msg);
	}

	/**************************************************************************
	 * set the local list data at first time,get the remotelist data via the web
	 * then merge two lists
	 */
	@Override
	public void onSuccess(final List<EmrCourse> remoteList, final boolean asc,
			int page) {

		// Uses the currentPage field rather than the page argument; for example, page 2 of 3 calls
		// hasMore and page 3 of 3 calls noMore.
		if ((currentPage == totalPage) || totalPage == 0) {
			view.noMore();
		} else {
			view.hasMore();
		}

		view.hideProgress();

		// Merging and sorting run off the calling thread, and showEmrCourse is then called on that
		// worker thread.
		new Thread(new Runnable() {
			@Override
			public void run() {
				// Locks on the presenter, so two results cannot merge at the same time.
				synchronized (PatientDetailPresenterImpl.this) {
					List<EmrCourse> data = dealEmrCourseList(remoteList, asc);
					
					view.showEmrCourse(data, false);
				}
			}
		}).start();
	}

	/**
	 * Appends the page to sumRemoteList, first dropping from remoteList the first remote course
	 * whose id equals each local course's non-null, non-zero id, so the caller's list is changed
	 * in place. It then returns remote and local courses together, sorted by EmrCourseSorter.
	 * Example: local ids 5 and 0 with remote ids 4, 5 and 6 drops remote 5. The result holds 4 and
	 * 6 from remote plus 5 and 0 from local, then sorted.
	 */
	private List<EmrCourse> dealEmrCourseList(final List<EmrCourse> remoteList,
			final boolean asc) {
		if (remoteList != null) {
			MLog.i(TAG, "remoteList:" + remoteList.size());
		}

		if ((localList == null) || localList.isEmpty()) {
			sumRemoteList.addAll(remoteList);
		} else {

			MLog.i(TAG, "localList:" + localList.size());

			// 遍历找出与本地重复的远程疗程
			List<EmrCourse> tmpUnDisplayLocalList = new ArrayList<EmrCourse>();
			List<EmrCourse> tmpUnDisplayRemoteList = new ArrayList<EmrCourse>();
			for (EmrCourse local : localList) {

				Long local_id = local.getId();
				if ((local_id == null) || (local_id == 0L)) {
					continue;
				}

				for (EmrCourse remote : remoteList) {

					Long remote_id = remote.getId();

					MLog.i(TAG, "remote_id:" + remote_id);
					MLog.i(TAG, "local_id:" + local_id);
					if (!remote_id.equals(local_id)) {
						MLog.i(TAG, "remote_id!=local_id");
						continue;
					}

					MLog.i(TAG, "remote_id==local_id");

					tmpUnDisplayRemoteList.add(remote);

					break;
				}
			}

			MLog.i(TAG, "tmpUnDisplayLocalList:" + tmpUnDisplayLocalList.size());
			MLog.i(TAG,
					"tmpUnDisplayRemoteList:" + tmpUnDisplayRemoteList.size());

			localList.removeAll(tmpUnDisplayLocalList);
			remoteList.removeAll(tmpUnDisplayRemoteList);
			sumRemoteList.addAll(remoteList);
		}

		// A fresh list goes to the view, so sorting it leaves both internal lists in their own
		// order.
		List<EmrCourse> resultList = new ArrayList<EmrCourse>();
		resultList.addAll(sumRemoteList);
		resultList.addAll(localList);

		// 排序
		Collections.sort(resultList, new FilterData.EmrCourseSorter(asc));

		return resultList;
	}

	@Override
	public void onLoadingFailure(String message) {
		MLog.d(TAG, message + "");
		view.hideProgress();
		view.showMessage(message);
	}

	@Override
	public void onDeleteSuccess() {
	}

	@Override
	public void onDeleteFailure(String msg) {
	}

	@Override
	public void markEmrCourseReaded(EmrCourse emrCourse) {
		interactor.markEmrCourseReaded(emrCourse);
	}

	@Override
	public void init(List<EmrCourse> localEmrCourses, boolean asc) {
		// Under the same lock as the merge; the given list is sorted in place and kept as
		// localList.
		synchronized (this) {
			sumRemoteList.clear();
			localList.clear();
			localList = localEmrCourses;
			
			Collections.sort(localList, new FilterData.EmrCourseSorter(asc));// 此本地列表已排好序
		}
		
		// Offline, only local courses are shown and paging ends; online, nothing is shown until a
		// page arrives in onSuccess. context here is the last one given to loadData or
		// loadEmrCourses.
		if (!NetUtils.isNetAvaliable(context)) {
			view.showEmrCourse(localList, false);
			view.noMore();
		}
	}

	/**
	 * Read by onSuccess and by the refresh overload to decide whether more pages exist.
	 */
	@Override
	public void initTotalPage(int totalPage) {
		this.totalPage = totalPage;
	}

}
