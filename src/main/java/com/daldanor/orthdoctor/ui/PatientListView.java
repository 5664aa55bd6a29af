/*
 * Shows the current path's patient records in a swipe-refreshable list with four filter buttons,
 * and sends row taps to editing or detail screens. onFinishInflate binds views, injects the
 * presenter, registers for EventBus events and may overlay a guide, then asks the presenter to
 * load. The presenter answers through the EmrListView callbacks. showEmrList moves the result onto
 * the UI thread, and bindPatients creates the adapter once and afterwards replaces its data. Each
 * filter button toggles: a label whose text color is red counts as an active filter, and a tap
 * removes it. Otherwise a tap opens an options popup and records the chosen kind in currentFilter.
 */
package com.daldanor.orthdoctor.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;
import butterknife.OnItemLongClick;

import com.daldanor.orthdoctor.BasePath;
import com.daldanor.orthdoctor.PatientListPath;
import com.daldanor.orthdoctor.R;
import com.daldanor.orthdoctor.bean.EMRAction;
import com.daldanor.orthdoctor.bean.greendao.Clinc;
import com.daldanor.orthdoctor.bean.greendao.EMR;
import com.daldanor.orthdoctor.holder.IndexHolder;
import com.daldanor.orthdoctor.holder.Seal;
import com.daldanor.orthdoctor.holder.Token;
import com.daldanor.orthdoctor.presenter.EmrActionPresenter;
import com.daldanor.orthdoctor.presenter.model.PatientListModule;
import com.daldanor.orthdoctor.ui.customview.ListViewPopupWindow;
import com.daldanor.orthdoctor.ui.customview.MListView;
import com.daldanor.orthdoctor.ui.customview.TipDialog;
import com.daldanor.orthdoctor.util.AgeGroupFilter;
import com.daldanor.orthdoctor.util.AppUtils;
import com.daldanor.orthdoctor.util.ClinicFilter;
import com.daldanor.orthdoctor.util.DiagnosisFilter;
import com.daldanor.orthdoctor.util.EmrFilter;
import com.daldanor.orthdoctor.util.EmrFilterOptions;
import com.daldanor.orthdoctor.util.EmrUtils;
import com.daldanor.orthdoctor.util.GuidePrefs;
import com.daldanor.orthdoctor.util.PartFilter;
import com.daldanor.orthdoctor.util.Preferences;
import com.daldanor.orthdoctor.view.ActivityView;
import com.daldanor.orthdoctor.view.EmrListView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import de.greenrobot.event.EventBus;

import flow.path.Path;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PatientListView extends LinearLayout implements EmrListView {

	static final String TAG = PatientListView.class.getSimpleName();
	@Bind(R.id.patient_list) MListView emrListView;
	@Bind(R.id.swipe) SwipeRefreshLayout swipe;
	private ActivityView host;
	private String sourcePage;
	BasePath pathKey;
	final Context context;
	/**
	 * One formatter shared by all rows for the update date, in year-month-day form.
	 */
	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	@Inject DisplayImageOptions displayOptions;
	@Inject ImageLoader imageLoader;
	@Inject EmrActionPresenter presenter;
	PatientListView$MAdapter adapter;
	private boolean firstLoad = false;
	/**
	 * The filter the open popup will configure; each button tap that opens options replaces it
	 * with a new filter of that button's kind.
	 */
	EmrFilter currentFilter;
	ListViewPopupWindow filterPopup;

	public PatientListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		// The host activity comes from the context as a system service named "getActivity";
		// hideLoading, showToast, showError and the click and guide code all depend on it.
		host = (ActivityView) context.getSystemService("getActivity");
	}

	
	@OnClick(R.id.filter_diag)
	public void onFilterDiagClicked(TextView view) {
		//has filtered -> remove filter
		if (view.getCurrentTextColor() == Color.RED) {
			// Restoring the default color and label is what makes the next tap on this button open
			// the popup again.
			view.setTextColor(getResources().getColor(R.color.def_text_color));
			view.setText("诊断");
			if(adapter != null) {
				adapter.removeDiagnosisFilter();
			}
		} else {
			List<String> dataArray = null;
			if(adapter != null) {
				//pick diagnoses currently shown on screen
				dataArray = EmrFilterOptions.getDiagnoses(adapter.getShownPatients());
			} else {
				// Before the first data arrive there is no adapter, so the full list of diagnosis
				// names is offered.
				dataArray = EmrFilterOptions.diagnosisNames;
			}
			showFilterOptions(view, 2, dataArray);
			currentFilter = new DiagnosisFilter();
		}
	}
	
	
	@OnClick(R.id.filter_part)
	public void onFilterPartClicked(TextView view) {
		//has filtered -> remove filter
		if (view.getCurrentTextColor() == Color.RED) {
			view.setTextColor(getResources().getColor(R.color.def_text_color));
			view.setText("部位");
			if(adapter != null) {
				adapter.removePartFilter();
			}
		} else {
			if(adapter != null) {
				showFilterOptions(view, 2, 
						EmrFilterOptions.getParts(adapter.getShownPatients()));
			} else {
				showFilterOptions(view, 2, 
						EmrFilterOptions.partNames);
			}
			currentFilter = new PartFilter();
		}
	}

	
	@OnClick(R.id.filter_status)
	public void onFilterStatusClicked(TextView view) {
		if (view.getCurrentTextColor() == Color.RED) {//has filtered -> remove filter
			view.setTextColor(getResources().getColor(R.color.def_text_color));
			view.setText("状态");
			if(adapter != null) {
				adapter.removeStatusFilter();
			}
		} else {
			// Status options are the names from EmrFilterOptions.clinics in that list's order,
			// whether or not any shown patient uses them.
			List<String> clinicNames = new ArrayList<String>();
			for(Clinc clinic : EmrFilterOptions.clinics) {
				clinicNames.add(clinic.getName());
			}
			showFilterOptions(view, 2, clinicNames);
			currentFilter = new ClinicFilter();
		}
	}

	
	@OnClick(R.id.filter_age)
	public void onFilterAgeClicked(TextView view) {
		if (view.getCurrentTextColor() == Color.RED) {
			view.setTextColor(getResources().getColor(R.color.def_text_color));
			view.setText("年龄");
			if(adapter != null) {
				adapter.removeAgeFilter();
			}
		} else {
			// Age offers a fixed group list with popup type 3, while the other three buttons pass
			// 2.
			currentFilter = new AgeGroupFilter();
			showFilterOptions(view, 3, EmrFilterOptions.ageGroups);
		}
	}

	
	/**
	 * Highlights the tapped button, wraps the options in an ArrayAdapter, and uses runWhenLaidOut
	 * to hand the type, options, adapter and button to the popup listener.
	 */
	private void showFilterOptions(TextView view, int type, List<String> options) {
		
		view.setBackgroundResource(R.color.item_clicked_bg);
		
		ArrayAdapter<String> mad = new ArrayAdapter<String>(getContext(), R.layout.simple_popupwindow_item, R.id.text1, options);

		AppUtils.runWhenLaidOut(view, new PatientListFilterPopupListener(this, type, options, mad, view));
	}

	// asks whether to delete the patient and its conversation records
	void openEmr(EMR emr) {
		TipDialog dialog = new TipDialog(context);
		dialog.setContent("是否删除“" + emr.getRealname()
				+ "”以及相关的对话记录？");
		dialog.setCallback(new EmrTipDialogCallback(this, emr));
		dialog.show();
	}


	@Override protected void onFinishInflate() {
		super.onFinishInflate();
		ButterKnife.bind(this);
		// Injection must come after ButterKnife.bind and before presenter.loadFromPath below, or
		// presenter is still null.
		AppUtils.injectObject(context,this,new PatientListModule(this));
		// Pairs with the unregister in onDetachedFromWindow; this is what delivers Token and
		// IndexHolder events to the handlers below.
		EventBus.getDefault().register(this);
		try {			
			// The guide overlay is added to the parent of the host's R.id.root view, cast to
			// FrameLayout. Any failure in that lookup or cast is printed, and the view carries on
			// without the guide.
			if (GuidePrefs.isGuidePending(context, PatientListView.class.getName())) {
				FrameLayout   rootView = ((FrameLayout) ((IndexActivity) host).findViewById(R.id.root).getParent());
				LinearLayout 	v = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.guide_patient_list, null);
				rootView.addView(v);
				v.setOnClickListener(new PatientListPopupDismissListener(this, rootView, v));
			}
		}catch(Exception e) { e.printStackTrace();}

		// The second guide appears only when the first guide is not pending and
		// Preferences.getAddPatientByQrNum returns 1.
		if(!GuidePrefs.isGuidePending(context, PatientListView.class.getName()) && Preferences.getAddPatientByQrNum(context) == 1) {
			try {			
					FrameLayout   rootView = ((FrameLayout) ((IndexActivity) host).findViewById(R.id.root).getParent());
					LinearLayout 	v = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.guide_after_first_add_patient, null);
					rootView.addView(v);
					v.setOnClickListener(new PatientListPopupHideListener(this, rootView, v));	
			}catch(Exception e) { e.printStackTrace();}
		}
		
		// Path.get gives the Flow path this view belongs to; its title becomes sourcePage, which
		// every intent started here carries as "from".
		pathKey = (BasePath) Path.get(context);
		sourcePage = pathKey.getTitle();

		// The spinner shows at once and onEmrListRefresh turns it off; the extra runnable is
		// posted 300 ms later on this thread's looper.
		swipe.setRefreshing(true);
		presenter.loadFromPath(context);
		new Handler().postDelayed(new PatientListRefreshRunnable(this), 300);
	}

	/**
	 * Installs the pull-to-refresh listener; onFinishInflate does not call this.
	 */
	protected final void setupSwipeRefresh() {
		swipe.setOnRefreshListener(new PatientListRefreshListener(this));
	}

	@OnItemClick(R.id.patient_list) public void onPatientClicked(int whichItem) {

		Bundle bundle = new Bundle();
		// The record comes from the list's own adapter at the tapped position, so it follows the
		// filtered order.
		EMR emr = (EMR) emrListView.getAdapter().getItem(whichItem);
		// A record missing its name or diagnosis goes whole to AddPatientActivity to be completed.
		// A complete one opens PatientDetailActivity by id and type, with request code 16.
		if(EmrUtils.eitherNull( emr.getRealname(), emr.getDiagnosis())){
			
			String emrNo = emr.getEmrNo();
			if(!TextUtils.isEmpty(emrNo)) {
				emr.setEmrNo(emrNo);
			}
			
			bundle.putSerializable("emr", emr);
			bundle.putString("from", sourcePage);
			bundle.putString("to", "AddPatientActivity");
			Intent toPD = new Intent(context,
					AddPatientActivity.class);
			toPD.putExtras(bundle);
			context.startActivity(toPD);
			
		} else {
			
			bundle.putString("from", sourcePage);
			bundle.putLong("emrId", emr.getId());
			bundle.putInt("type", emr.getType());
			Intent toPD = new Intent(context,
					PatientDetailActivity.class);
			toPD.putExtras(bundle);
			((IndexActivity)host).startActivityForResult(toPD,16);
			
		}
	}

	/**
	 * Returning true consumes the long press, so no item click follows it.
	 */
	@OnItemLongClick(R.id.patient_list) public boolean onPatientLongClicked(int whichItem) {
		final EMR emr = (EMR) emrListView.getAdapter().getItem(whichItem);
		LayoutInflater inflater = LayoutInflater.from(context);
		View contextMenuView = inflater.inflate(
				R.layout.context_menu_edit_remark, null);
		final TextView contextMenu = (TextView) contextMenuView
				.findViewById(R.id.tv_remove);
		contextMenu.setText("删除患者");
		final android.app.AlertDialog builder = new AlertDialog.Builder(
				context).setView(contextMenuView).show();
		// The dialog and the record go to the confirm listener together.
		contextMenu.setOnClickListener(new EmrConfirmClickListener(this,builder,emr));
		return true;
	}

	
	@Override public final void showLoading() {
	}

	@Override public final void hideLoading() {
		host.hideLoading();
	}

	@Override public final void showToast(String message) {
		  host.showToast(message);
	}

	@Override public final void showError(String message) {
		host.showError(message);
	}

	
	/**
	 * Going through the host's runOnUiThread lets the presenter call this from any thread.
	 */
	@Override public final void showEmrList(List<EMR> patients) {
		host.runOnUiThread(new PatientListDataRunnable(this, patients));// 更新界面
	}

	/**
	 * Ends both the host's loading state and the swipe spinner started in onFinishInflate.
	 */
	@Override public final void onEmrListRefresh() {
		hideLoading();
		swipe.setRefreshing(false);
	}

	/**
	 * Hides the given record from the shown list, if the adapter exists, and then reports
	 * errorMessage as an error.
	 */
	@Override public final void showEmrWithTag(EMR emr, String errorMessage) {
		hideLoading();
		if (adapter != null) {
			adapter.removePatient(emr);
		}
		showError(errorMessage);
	}

	/**
	 * The first call creates and attaches the adapter; later calls refill the same adapter, so
	 * active filters are kept. Either way a Seal event is posted afterwards.
	 */
	public final void bindPatients(List<EMR> patients) {
		if (adapter == null) {
			firstLoad = true;
			adapter = new PatientListView$MAdapter(this, patients);
			emrListView.setAdapter(adapter);
		} else {
			firstLoad = Preferences.isNeedRequestEmrs(context);
			adapter.replacePatients(patients);
		}
		EventBus.getDefault().post(new Seal());
	}
	
	
	@Override protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Unregistering on detach means a view that has left the window stops receiving events.
		EventBus.getDefault().unregister(this);
	}
	

	/**
	 * A Token event reloads the list through the presenter, on the main thread.
	 */
	public void onEventMainThread(Token token) {
		presenter.loadFromPath(context);
	}

	/** The lists' menu: search this list's records, or add an archived patient. */
	public void onEvent(IndexHolder holder) {
		// Search opens with FILING when this view shows a PatientListPath and with GENERAL
		// otherwise.
		if (holder.index == R.id.search_menu) {
			context.startActivity(new Intent(context, SearchActivity.class).putExtra("from", sourcePage)
					.putExtra("emr_action", pathKey instanceof PatientListPath ? EMRAction.FILING : EMRAction.GENERAL));
		} else if (holder.index == R.id.add_menu) {
			context.startActivity(new Intent(context, AddFilingPatientActivity.class).putExtra("from", sourcePage));
		}
	}
}
