/*
 * Refreshes the EMR list that matches the screen's current flow Path and deletes single records.
 * MyPatientsPath maps to EMRAction.GENERAL and PatientListPath maps to EMRAction.FILING. Any other
 * path triggers no request. Loading passes true to refreshEmrs and deleting passes false. Results
 * come back through the listener methods here, and both success and error end in a list refresh.
 */
package com.daldanor.orthdoctor.presenter;

import android.content.Context;

import com.daldanor.orthdoctor.MyPatientsPath;
import com.daldanor.orthdoctor.PatientListPath;
import com.daldanor.orthdoctor.bean.EMRAction;
import com.daldanor.orthdoctor.bean.greendao.EMR;
import com.daldanor.orthdoctor.interactors.EmrRepository;
import com.daldanor.orthdoctor.interactors.FriendInteractor;
import com.daldanor.orthdoctor.interactors.callback.EmrActionListener;
import com.daldanor.orthdoctor.interactors.callback.EmrListListener;
import com.daldanor.orthdoctor.view.EmrListView;

import flow.path.Path;

import java.util.List;

public class EmrActionPresenterImpl implements EmrListListener, EmrActionListener, EmrActionPresenter {
	EmrRepository interactor;
	FriendInteractor router;
	EmrListView view;
	private String tag = EmrActionPresenterImpl.class.getSimpleName();

	public EmrActionPresenterImpl(EmrListView listView, EmrRepository emrManageInteractor, FriendInteractor friendInteractor) {
		view = listView;
		interactor = emrManageInteractor;
		router = friendInteractor;
	}

	@Override
	public final void onSuccess(){
		// Shares the same view reaction as onError, so the list is refreshed whether or not the
		// request succeeded.
		view.onEmrListRefresh();
	}

	@Override
	public final void deleteFromPath(Context context){
		if (Path.get(context) instanceof MyPatientsPath) {
			interactor.refreshEmrs(false, EMRAction.GENERAL, this);
			// Only the MyPatientsPath branch also refreshes the friend data.
			router.refreshFriends();
		} else if (Path.get(context) instanceof PatientListPath) {
			interactor.refreshEmrs(false, EMRAction.FILING, this);
		}
	}

    @Override
    public final void onEmrUpdated(EMR emr) {
        // Shows the updated record with a fixed success tag.
        view.showEmrWithTag(emr,"删除成功");
    }

	@Override
	public final void onError(String message) {
		// The error text is dropped and only the list is refreshed.
		view.onEmrListRefresh();
	}

	@Override
	public final void onEmrListLoaded(List<EMR> list) {
		view.showEmrList(list);
	}

	@Override
	public final void loadFromPath(Context context) {
		if (Path.get(context) instanceof MyPatientsPath) {
			interactor.refreshEmrs(true, EMRAction.GENERAL, this);
		} else if (Path.get(context) instanceof PatientListPath) {
			interactor.refreshEmrs(true, EMRAction.FILING, this);
		}
	}

	@Override
	public final void deleteEmr(EMR emr) {
		interactor.deleteEmr(emr,this);
	}
}
