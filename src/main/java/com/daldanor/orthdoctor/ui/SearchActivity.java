/*
 * Screen for searching patient records. It injects its presenter and image loader, binds views,
 * builds the toolbar from the intent's "from" and "emr_action" extras, and listens for typed
 * search text and for taps on the filter label and on results. Tapping a result clears the search
 * and opens either AddPatientActivity for an incomplete record or PatientDetailActivity otherwise.
 * In SHARE_PREVIEW mode the detail screen is opened for result 15, and an OK result is passed
 * straight back to this screen's caller. The adapter reads context, action, dateFormat,
 * imageLoader and displayOptions from here.
 */
package com.daldanor.orthdoctor.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnItemClick;
import butterknife.OnTouch;

import com.daldanor.orthdoctor.R;
import com.daldanor.orthdoctor.bean.EMRAction;
import com.daldanor.orthdoctor.bean.greendao.EMR;
import com.daldanor.orthdoctor.presenter.EmrListPresenter;
import com.daldanor.orthdoctor.presenter.model.SearchModule;
import com.daldanor.orthdoctor.ui.customview.ListViewPopupWindow;
import com.daldanor.orthdoctor.util.AppUtils;
import com.daldanor.orthdoctor.util.EmrUtils;
import com.daldanor.orthdoctor.util.PinyinConverter;
import com.daldanor.orthdoctor.view.PlainView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import dagger.Lazy;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import javax.inject.Inject;

/**
 * The activity also acts as the presenter's PlainView, receiving its toasts, errors and loading
 * calls.
 */
public class SearchActivity extends BaseActivity<EmrListPresenter> implements PlainView {
	@Bind(R.id.search_key_et)EditText search_et;
	@Bind(R.id.search_result) ListView search_result;
	@Bind(R.id.search_filter) TextView filter;

	@Inject ImageLoader imageLoader;
	@Inject DisplayImageOptions displayOptions;
	@Inject Lazy<EmrListPresenter> presenterLazy;
	@Inject EmrListPresenter presenter;

	ListViewPopupWindow filterPopup;
	PinyinConverter pinyinConverter;
	SearchActivity$SearchResultAdapter resultAdapter;
	String filterLabel;
	String remarkText;
	private String fromPage;
	String tag = "SearchActivity";
	Activity context;
	ArrayList<String> labels = new ArrayList<String>();
	/**
	 * GENERAL holds only until onCreate overwrites it with the intent's "emr_action" extra.
	 */
	EMRAction action = EMRAction.GENERAL;
	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	@Bind(R.id.action_bar_title) TextView tv_title;
	ActionBar actionBar;

	@Bind(R.id.toolbar) Toolbar toolbar;

	@Override
	public void finish() {
		super.finish();
		// This plays the slide-out-to-right animation on every finish, including the one called
		// from onActivityResult.
		overridePendingTransition(0,R.anim.slide_out_to_right);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 15 is the one used when opening a detail screen in SHARE_PREVIEW mode, so
		// an OK result there is forwarded to this activity's caller.
		if (resultCode == Activity.RESULT_OK && requestCode == 15) {
			setResult(RESULT_OK, data);
			finish();
		}
	}
	@Override
	public void onBackPressed() {
		// The default back handling runs before the popup check, so the activity is already
		// finishing when a shown popup is dismissed.
		super.onBackPressed();
		if (filterPopup.isShowing()) {
			filterPopup.dismiss();
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.search_view);
		// context is assigned before injection and binding because the module, the adapter and the
		// listeners use it.
		context = this;
		AppUtils.injectObject(this, this, new SearchModule(this));
		ButterKnife.bind(this);
		remarkText = getString(R.string.remark);

		// The first label is the default filter. The third label comes from a string resource
		// rather than a literal.
		filterLabel ="姓名";
		labels.add("姓名");
		labels.add("诊断");
		labels.add(remarkText);
		Bundle bundle = getIntent().getExtras();
		// getExtras is used without a null check, so the launching intent must carry extras.
		fromPage = bundle.getString("from");
		action = (EMRAction) bundle.getSerializable("emr_action");

		// The directly injected presenter is replaced by the instance from the Lazy binding.
		presenter = presenterLazy.get();

		setSupportActionBar(toolbar);
		toolbar.setNavigationOnClickListener(new SearchBackClickListener(this));
		toolbar.setTitleTextColor(Color.WHITE);
		actionBar = getSupportActionBar();
		actionBar.setDisplayShowTitleEnabled(true);
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setTitle(fromPage);
		actionBar.setHomeAsUpIndicator(R.drawable.back);

		// Both share actions title the screen as a record search, and any other action titles it
		// as a patient search.
		if (action == EMRAction.SHARE_SCAN || action == EMRAction.SHARE_PREVIEW) {
			tv_title.setText("搜索病历");
		} else {
			tv_title.setText("搜索患者");
		}
		final ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.simple_popupwindow_item, R.id.text1, labels);
		// The filter dropdown is set up only after the filter view has been laid out, so its size
		// is known when the popup is built.
		AppUtils.runWhenLaidOut(filter, new FilterDropdownCallback(this, adapter));
		search_et.addTextChangedListener(new SearchTextWatcher(this));
	}

	@Override
	public final void showToast(String message) {
		Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
	}

	@Override
	public final void showError(String error) {
		Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
	}

	// The searches run synchronously on the local database, so there is no loading state to show.
	@Override
	public final void showLoading() {
	}

	@Override
	public final void hideLoading() {
	}

	@OnTouch(R.id.search_filter)
	public boolean onFilterTouch() {
		filterPopup.setAnimationStyle(8);
		// Returning true consumes the touch, so every touch on the label, not only a tap, opens
		// the dropdown.
		filterPopup.showAsDropDown(filter, 0, -2);
		return true;
	}

	@OnItemClick(R.id.search_result)
	public void onItemClicked(int i) {
		InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(INPUT_METHOD_SERVICE);
		// The soft keyboard is hidden using the filter view's window token before leaving the
		// screen.
		inputMethodManager.hideSoftInputFromWindow(filter.getWindowToken(), 0);
		EMR emr = resultAdapter.getEmr(i);
		// Clearing the text and hiding the list resets the search for when the user returns.
		search_et.setText("");
		search_result.setVisibility(View.INVISIBLE);
		Bundle bundle = new Bundle();
		// A record without a name or diagnosis opens the edit screen. This is the same rule that
		// shows the "unfinish" icon in the list.
		if (EmrUtils.eitherNull(emr.getRealname(), emr.getDiagnosis())) {

			Intent i2 = new Intent(context, AddPatientActivity.class);
			String emrNo = emr.getEmrNo();
			if (!TextUtils.isEmpty(emrNo)) {
				emr.setEmrNo(emrNo);
			}
			bundle.putSerializable("emr", emr);
			bundle.putString("from", "返回");
			bundle.putString("to", "AddPatientActivity");
			i2.putExtras(bundle);
			context.startActivity(i2);
		} else {
			Intent i2 = new Intent(context, PatientDetailActivity.class);
			bundle.putString("from", "返回");
			bundle.putLong("emrId", emr.getId());
			// A null type is sent as 62, matching the adapter's default for display.
			bundle.putInt("type", emr.getType() == null ? 62 : emr.getType());
			if (action == EMRAction.SHARE_PREVIEW) {
				bundle.putSerializable("emr_action", EMRAction.SHARE_PREVIEW);
				i2.putExtras(bundle);
				// Only SHARE_PREVIEW waits for a result, and onActivityResult checks for code 15.
				startActivityForResult(i2, 15);
			} else if (action == EMRAction.SHARE_SCAN) {
				bundle.putSerializable("emr_action", EMRAction.SHARE_SCAN);
				i2.putExtras(bundle);
				context.startActivity(i2);

			} else {
				i2.putExtras(bundle);
				context.startActivity(i2);
			}

		}
	}
}
