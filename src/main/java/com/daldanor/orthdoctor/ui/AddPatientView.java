/*
 * Screen that turns a patient taken from the navigation path into a saved patient record.
 * Construction picks up the hosting IActivity. onFinishInflate binds views, injects the image
 * loader and presenter, reads the patient from the path bundle and rebuilds the diagnosis
 * selection stored as JSON in preferences. Editing the real name or diagnosis enables or disables
 * the two attention buttons. Those buttons, and a confirmed back press, pass the form values to
 * the presenter. The presenter reports back through the IAddPatientView methods to show progress
 * or messages and to reset the Flow history. Detaching from the window clears the stored
 * preference parameters.
 */
package com.daldanor.orthdoctor.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.daldanor.orthdoctor.bean.greendao.Patient;
import com.daldanor.orthdoctor.pathview.HandlesBack;
import com.daldanor.orthdoctor.presenter.AddPatientPresenter;
import com.daldanor.orthdoctor.presenter.model.AddPatientModule;
import com.daldanor.orthdoctor.ui.customview.MyDialog;
import com.daldanor.orthdoctor.ui.customview.TipDialog;
import com.daldanor.orthdoctor.util.DBHelper;
import com.daldanor.orthdoctor.util.FilterData;
import com.daldanor.orthdoctor.util.MLog;
import com.daldanor.orthdoctor.util.PatientUtils;
import com.daldanor.orthdoctor.util.PreferenceUtils;
import com.daldanor.orthdoctor.util.Utils;
import com.daldanor.orthdoctor.view.IActivity;
import com.daldanor.orthdoctor.view.IAddPatientView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import flow.Flow;
import flow.History;
import flow.path.Path;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class AddPatientView extends LinearLayout implements IAddPatientView, HandlesBack {
    private static final String TAG = AddPatientView.class.getSimpleName();

    @InjectView(R.id.patient_nickname) TextView patient_nickname;
    @InjectView(R.id.patient_sex) TextView patient_sex;
    @InjectView(R.id.clinic) TextView clinic;
    @InjectView(R.id.patient_head) ImageView patient_head;
    @InjectView(R.id.realname) EditText realName;
    @InjectView(R.id.patient_location) TextView patient_location;
    @InjectView(R.id.diagnosis) TextView diagnosis;
    @InjectView(R.id.current_time) TextView treatDate;
    @InjectView(R.id.more_attention) Button moreAttention;
    @InjectView(R.id.emr_number) EditText emrNumber;
    @InjectView(R.id.attention) Button attention;

    @Inject ImageLoader imageLoader;
    @Inject DisplayImageOptions options;
    @Inject AddPatientPresenter presenter;

    private final Context mContext;
    private IActivity activity;
    private Patient patient;

    private String positionIdString;
    private String positionString;
    private String diagnosisString;
    private String diagnosisIdString;

    public AddPatientView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // Looks up the host through a custom system-service name and casts it to IActivity. Every
        // progress and message callback below delegates to this object.
        activity = (IActivity) context.getSystemService("getActivity");
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        // Views must be bound first, because the diagnosis setText and initView below write to
        // them. Binding first also attaches the text watchers before any of those writes.
        ButterKnife.inject(this);
        // initView calls imageLoader and options, so the injected fields have to be filled by this
        // point.
        Utils.plus(mContext, this, new AddPatientModule(this));

        Paths.AddPatient dag = Path.get(mContext);
        // The path's bundle must carry a Patient under "patient". initView dereferences it with no
        // null check.
        patient = (Patient) dag.getBundle().getSerializable("patient");

        // An empty or missing JSON value skips the whole block, which leaves the four position and
        // diagnosis strings null for addPatient.
        String json = PreferenceUtils.getParams(mContext, PreferenceUtils.Diags);
        if (!TextUtils.isEmpty(json)) {
            Type type = new TypeToken<List<DBHelper.Diag>>() {}.getType();
            Gson gson = new Gson();
            List<DBHelper.Diag> diags = gson.fromJson(json, type);
            StringBuilder diagnosisNames = new StringBuilder();
            StringBuilder diagnosisIds = new StringBuilder();
            StringBuffer positions = new StringBuffer();
            StringBuffer positionIds = new StringBuffer();
            // Each Diag adds one entry plus a comma to all four buffers in the same order, so the
            // lists stay index-aligned. For example, names A and B with ids 3 and 7 become "A,"
            // and "B," and "3," and "7,".
            for (DBHelper.Diag diag : diags) {
                diagnosisNames.append(diag.name).append(",");
                diagnosisIds.append(diag.diagid).append(",");

                positions.append(diag.content).append(",");
                positionIds.append(diag.superId).append(",");
            }

            // Trims the trailing comma, so "A,B," becomes "A,B". The check on positionIds covers
            // all four buffers, since each one gets a comma per Diag. An empty list leaves the
            // fields null.
            if (positionIds.length() > 0) {
                this.positionIdString = positionIds.substring(0, positionIds.length() - 1);
                this.positionString = positions.substring(0, positions.length() - 1);
                this.diagnosisString = diagnosisNames.substring(0, diagnosisNames.length() - 1);
                this.diagnosisIdString = diagnosisIds.substring(0, diagnosisIds.length() - 1);
            }

            // This setText fires the diagnosis watcher, which re-evaluates the button state.
            diagnosis.setText(diagnosisString);
        }

        initView(patient);
    }

    private void initView(Patient patient) {
        patient_nickname.setText(patient.getWx_nickname());

        String provice = patient.getWx_province();
        String city = patient.getWx_city();
        if (provice == null) provice = "";
        if (city == null) city = "";

        // Joins province and city with a space after null values become empty. Both missing gives
        // " ", which is replaced by the unknown label. Only a province "X" gives "X ".
        String location = new StringBuilder(provice).append(" ").append(city).toString();
        if (location.equals(" ")) location = "未知";
        patient_location.setText(location);

        String gender = null;
        Integer wx_sex = patient.getWx_sex();
        // A null sex and a 0 both show the unknown label. A 1 shows the male label, and any other
        // value, such as 2, shows the female label.
        int sex = wx_sex == null ? 0 : patient.getWx_sex();
        if (sex == 0) {
            gender = "未知";
        } else if (sex == 1) {
            gender = "男";
        } else
            gender = "女";

        patient_sex.setText(gender);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        treatDate.setText(format.format(new Date()));

        if (patient.getWx_nickname() != null) {
            // Prefills the real name from the nickname, which triggers onRealNameChanged. The
            // cursor is then moved to the end of the text.
            realName.setText(patient.getWx_nickname());
            realName.setSelection(patient.getWx_nickname().length());
        }

        if (patient.getEmrNo() != null) {
            emrNumber.setText(patient.getEmrNo());
        }

        imageLoader.displayImage(patient.getWx_headimgurl(), patient_head, options);
    }

    @OnClick(R.id.clinic) public void onClinicClicked() {
        MyDialog dialog = new MyDialog(mContext);
        // The dialog lists FilterData.status. The picked index is read back from that same list
        // and written into clinic, and addPatient later maps that text to an id.
        dialog.init(FilterData.status, new AdapterView.OnItemClickListener() {
            @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String s = FilterData.status.get(position);
                MLog.d(TAG, s);
                clinic.setText(s);
            }
        });
        dialog.show();
    }

    @OnClick(R.id.diagnosis) public void onDiagnosisClicked() {
        // 1.进入诊断列表
        hideSoftInput();
        Flow.get(this).set(new Paths.DiagnosisList("部位与诊断", new Bundle()));
    }

    @OnTextChanged(R.id.diagnosis) public void onDiagnosisChange() {
        checkButtonEnable();
    }

    @OnTextChanged(R.id.realname) public void onRealNameChanged() {
        checkButtonEnable();
    }

    /**
     * Both buttons become enabled only when the diagnosis and real name are both non-empty. For
     * example, a name "Li" with an empty diagnosis leaves both disabled. The method runs on each
     * text change in either field.
     */
    private void checkButtonEnable() {
        final int diagLength = diagnosis.length();
        final int nameLength = realName.length();
        boolean flag = diagLength > 0 && nameLength > 0;
        attention.setEnabled(flag);
        moreAttention.setEnabled(flag);
    }

    @OnClick(R.id.attention) public void onAttentionClicked() {
        MLog.d(TAG, "点击了关注");
        // Flag 0 marks ordinary attention, and ignoreCheck is false for a normal button press.
        addPatient(0, false);
    }

    @OnClick(R.id.more_attention) public void onMoreAttentionClicked() {
        MLog.d(TAG, "点击了特别关注");
        // Same path as onAttentionClicked, but with flag 1.
        addPatient(1, false);
    }

    /**
     * Reads the current form values at the moment of the call. The position and diagnosis strings
     * may still be null if no selection was stored. The patient's uid is narrowed to int before it
     * is passed on.
     */
    private void addPatient(int flag, boolean ignoreCheck) {
        final String clinicName = clinic.getText().toString();
        final int clinicId = PatientUtils.getClinicId(clinicName);
        final String emrNo = emrNumber.getText().toString();
        final String realName = this.realName.getText().toString();
        final int uid = (int) patient.getUid();

        presenter.addPatient(patient, uid, positionString, positionIdString, diagnosisString, diagnosisIdString, flag,
            clinicName, clinicId, emrNo, realName, ignoreCheck);
    }

    @Override public void gotoNext(int flag, final long id) {
        // Starts from a history that holds only the patient list, so the screens pushed before
        // this one are dropped.
        History current = History.single(Paths.PatientList.obtain());
        // With flag 1 the stack becomes patient list, then patient detail for emrId as GENERAL,
        // then record editing in "add" mode. Any other flag returns to the patient list alone.
        // REPLACE swaps the whole history in one step.
        if (flag == 1) {
            History.Builder builder = current.buildUpon();
            Bundle argument = new Bundle();
            argument.putLong("emrId", id);
            argument.putSerializable("emr_type", EMRType.GENERAL);
            Paths.PatientDetail detail = new Paths.PatientDetail("患者详情", argument);
            builder.push(detail);

            Bundle bundle1 = new Bundle();
            bundle1.putLong("emrId", id);
            bundle1.putString("type", "add");
            builder.push(new Paths.EmrEdit("新增病历", bundle1));
            current = builder.build();
        }
        Flow.get(this).setHistory(current, Flow.Direction.REPLACE);
    }

    @Override public void showProgress() {
        activity.showProgress();
    }

    @Override public void showProgress(String msg) {
        activity.showProgress(msg);
    }

    @Override public void hideProgress() {
        activity.hideProgress();
    }

    @Override public void showMessage(String msg) {
        activity.showMessage(msg);
    }

    /**
     * Also hides the keyboard, because this view's window token is about to go away.
     */
    @Override protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        MLog.d(TAG, "onDetachedFromWindow");
        // 确认目前父窗口界面已经消失,清空sharepreference存储的临时部位和诊断
        PreferenceUtils.clearParams(mContext);
        hideSoftInput();
    }

    private void hideSoftInput() {
        InputMethodManager inputManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(getWindowToken(), 0);
    }

    /**
     * Always returns true, so the back press is consumed and the dialog decides what happens.
     * Confirming saves with flag 0 and ignoreCheck true; cancelling only closes the dialog. The
     * actual navigation back runs through goBack, not here.
     */
    @Override public boolean onBackPressed() {
        TipDialog dialog = new TipDialog(mContext);
        dialog.setContent("\r" + "\r" + "您正在添加患者，退出后仍将保存该患者，但信息可能丢失。");
        dialog.setListener(new TipDialog.OnClickListener() {
            @Override public void positive(TipDialog dialog) {
                MLog.d(TAG, "按返回键或返回图标时，点击提示框的确认按钮，默认执行关注");
                addPatient(0, true);
                dialog.dismiss();
            }

            @Override public void negative(TipDialog dialog) {
                dialog.dismiss();
            }
        });

        dialog.show();
        return true;
    }

    @Override public void goBack() {
        // Resolves Flow from the context rather than from this view.
        Flow.get(mContext).goBack();
    }
}
