/*
 * Form screen for adding a filed patient. It collects name, age, sex, record number and diagnoses,
 * checks the age, and hands everything to the presenter, which answers through gotoNext or the
 * progress and message methods. On inflation it binds widgets, registers its module, and rebuilds
 * the diagnosis text from a JSON list of Diag entries kept in preferences. The add button is
 * enabled only while both the diagnosis and name fields hold text. Leaving the screen or pressing
 * back clears the stored preference params.
 */
package com.daldanor.orthdoctor.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.daldanor.orthdoctor.Paths;
import com.daldanor.orthdoctor.R;
import com.daldanor.orthdoctor.bean.EMRType;
import com.daldanor.orthdoctor.pathview.HandlesBack;
import com.daldanor.orthdoctor.presenter.AddFilingPatientPresenter;
import com.daldanor.orthdoctor.presenter.model.AddFilingPatientModule;
import com.daldanor.orthdoctor.util.DBHelper;
import com.daldanor.orthdoctor.util.MLog;
import com.daldanor.orthdoctor.util.PreferenceUtils;
import com.daldanor.orthdoctor.util.Utils;
import com.daldanor.orthdoctor.view.IActivity;
import com.daldanor.orthdoctor.view.IAddFilingPatientView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import flow.Flow;
import flow.History;

import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;

public class AddFilingPatientView extends LinearLayout implements IAddFilingPatientView,HandlesBack {
	private static final String TAG = AddFilingPatientView.class.getSimpleName();
	/** 上下文 */
	private final Context mContext;

	/** 当前界面的Activity */
	private IActivity activity;

	/** 档案号 */
	@InjectView(R.id.emr_number)
	EditText et_emrNo;
	/** 性别 */
	@InjectView(R.id.rg_sex)
	RadioGroup rg_sex;
	/** 添加按钮 */
	@InjectView(R.id.btn_add)
	Button btn_add;
	/** 真实姓名 */
	@InjectView(R.id.realname)
	EditText et_realName;
	/** 诊断 */
	@InjectView(R.id.diagnosis)
	TextView tv_diagnosis;
	/** 年龄 */
	@InjectView(R.id.age)
	EditText et_age;

	@Inject
	ImageLoader imageLoader;
	@Inject
	DisplayImageOptions options;

	@Inject
	AddFilingPatientPresenter presenter;

	private String diagnosisString;
	private String diagnosisIdString;
	private String positionString;
	private String positionIdString;

	/**
	 * Fetches the hosting activity through a custom system-service name. If the context answers
	 * "getActivity" with anything other than an IActivity, the cast throws.
	 */
	public AddFilingPatientView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		activity = (IActivity) context.getSystemService("getActivity");
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		/** 注册View */
		ButterKnife.inject(this);

		Utils.plus(mContext, this, new AddFilingPatientModule(this));

		String diags = PreferenceUtils.getParams(mContext,
				PreferenceUtils.Diags);
		// Skipped when nothing is stored. The four joined strings then stay null, and the
		// diagnosis text stays empty.
		if (!TextUtils.isEmpty(diags)) {
			Type listType = new TypeToken<List<DBHelper.Diag>>() {
			}.getType();
			Gson gson = new Gson();
			List<DBHelper.Diag> list = gson.fromJson(diags, listType);

			StringBuilder diagnosis = new StringBuilder();
			StringBuilder diagnosisId = new StringBuilder();
			StringBuffer position = new StringBuffer();
			StringBuffer positionId = new StringBuffer();
			// Builds four parallel comma-joined lists in the same order. For example, diags named
			// A and B with ids 3 and 7 give diagnosisString "A,B" and diagnosisIdString "3,7".
			for (DBHelper.Diag diag : list) {
				diagnosis.append(diag.name).append(",");
				diagnosisId.append(diag.diagid).append(",");
				position.append(diag.content).append(",");
				positionId.append(diag.superId).append(",");
			}
			// 去掉最后的“，”
			if (positionId.length() > 0) {
				positionIdString = positionId.substring(0,
						positionId.length() - 1);
				positionString = position.substring(0, position.length() - 1);
				diagnosisString = diagnosis
						.substring(0, diagnosis.length() - 1);
				diagnosisIdString = diagnosisId.substring(0,
						diagnosisId.length() - 1);
			}
			// Runs after ButterKnife.inject, so this setText fires onDiagnosisChange through the
			// watcher, and the add button state is updated at once.
			tv_diagnosis.setText(diagnosisString);
		}

		initView();
	}

	private void initView() {
	}

	@OnClick(R.id.diagnosis)
	public void onDiagnosisClicked() {
		// Closes the keyboard before navigating away, so it does not stay over the diagnosis
		// picker.
		hideSoftInput();
		Flow.get(this).set(
				new Paths.DiagnosisList("部位与诊断", new Bundle()));
	}

	@OnTextChanged(R.id.diagnosis)
	public void onDiagnosisChange() {
		checkButtonEnable();
	}

	@OnTextChanged(R.id.realname)
	public void onRealNameChanged() {
		checkButtonEnable();
	}

	private void checkButtonEnable() {
		// For example, name "Li" with no diagnosis gives false, so the add button stays disabled.
		boolean enabled = tv_diagnosis.length() > 0
				&& et_realName.length() > 0;
		btn_add.setEnabled(enabled);
	}

	@OnClick(R.id.btn_add)
	public void onAddFilingPatientClicked() {

		String realName = et_realName.getText().toString();
		String age_str = et_age.getText().toString();
		String emrNo = et_emrNo.getText().toString();
		String diags = tv_diagnosis.getText().toString();
		int sex;
		// Any state other than the male button, including no selection at all, is sent as 2.
		if (rg_sex.getCheckedRadioButtonId() == R.id.rbtn_male) {
			sex = 1;
		} else {
			sex = 2;
		}

		// An empty age passes 0 to the presenter without a check. A non-numeric entry is caught
		// and leaves age at 0, which fails the range check. For example, "abc" and "200" both show
		// the error and stop here.
		int age = 0 ;
		if(age_str != null && !age_str.equals("")){ //年龄可为空
			try {
				age = Integer.parseInt(age_str);
			} catch (Exception e) {
				e.printStackTrace();
			}
			if(age <= 0 || age >= 150){
				showMessage("年龄输入有误，请重新输入");
				return;
			}
		}
		MLog.d(TAG, "点击了添加:realName=" + realName + " age=" + age_str
				+ " emrNum=" + emrNo + " diags=" + diags + " sex=" + sex);
		// The presenter gets the strings rebuilt from preferences, not the displayed diagnosis
		// text, which is only logged.
		presenter.addFilingPatient(realName, age, sex, emrNo, positionString,
				positionIdString, diagnosisString, diagnosisIdString);
	}

	/**
	 * Replaces the whole back stack with the patient list, then patient detail, then the record
	 * editor on top. Going back from the editor therefore lands on the new patient's detail, and
	 * then on the list. Both pushed screens receive emrId.
	 */
	@Override
	public void gotoNext(long emrId) {
		
		Flow flow = Flow.get(this);
		History history = History.single(Paths.FilingPatientList.obtain());
		History.Builder builder = history.buildUpon();
		Bundle bundle = new Bundle();
		bundle.putLong("emrId", emrId);
		bundle.putSerializable("emr_type", EMRType.FILING);
		builder.push(new Paths.PatientDetail("患者详情", bundle));
		Bundle bundle2 = new Bundle();
		bundle2.putLong("emrId", emrId);
		bundle2.putString("type", "add");
		builder.push(new Paths.EmrEdit("新增归档病历", bundle2));
		history = builder.build();
		flow.setHistory(history, Flow.Direction.REPLACE);
	}

	@Override
	public void showProgress() {
		activity.showProgress();
	}

	@Override
	public void showProgress(String message) {
		activity.showProgress(message);
	}

	@Override
	public void hideProgress() {
		activity.hideProgress();
	}

	@Override
	public void showMessage(String message) {
		activity.showMessage(message);
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		MLog.d(TAG, "onDetachedFromWindow");
		// Clearing params here means a later visit does not restore the previously chosen
		// diagnoses.
		PreferenceUtils.clearParams(mContext);
		hideSoftInput();
	}

	/** 隐藏软键盘 */
	private void hideSoftInput() {
		InputMethodManager imm = (InputMethodManager) mContext
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(this.getWindowToken(), 0);
	}

	@Override
	public boolean onBackPressed() {
		hideSoftInput();
		PreferenceUtils.clearParams(mContext);
		// Returning false leaves the back press unconsumed by this view.
		return false;
	}

	@Override
	public void goBack() {
		Flow.get(mContext).goBack();
	}
}
