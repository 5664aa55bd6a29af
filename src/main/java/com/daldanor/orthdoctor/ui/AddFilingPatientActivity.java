/*
 * Screen for entering a new archived patient: name, age, sex, record number and diagnosis.
 * onCreate binds the views, injects the dependencies and only then takes the presenter from its
 * Lazy, so injection must come before that call. The diagnosis comes from a position id that
 * onResume reads from temporary preferences and turns into text. The add button stays enabled only
 * while both the name and the diagnosis are non-empty. Pressing it passes the fields to
 * EmrSavePresenter.saveEmr, and onItemIdSelected opens EmrEditActivity for the resulting id and
 * closes this screen.
 */
package com.daldanor.orthdoctor.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.daldanor.orthdoctor.R;
import com.daldanor.orthdoctor.presenter.EmrSavePresenter;
import com.daldanor.orthdoctor.presenter.model.AddFilingPatientModule;
import com.daldanor.orthdoctor.ui.customview.wheel.TextWheelView;
import com.daldanor.orthdoctor.util.AppUtils;
import com.daldanor.orthdoctor.util.DBHelper;
import com.daldanor.orthdoctor.util.Preferences;
import com.daldanor.orthdoctor.view.IdSelectView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import dagger.Lazy;

import javax.inject.Inject;

/**
 * @description  添加归档患者页面
 */
public class AddFilingPatientActivity extends BaseActivity<EmrSavePresenter> implements IdSelectView {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.action_bar_title)
    TextView tv_title;
    ActionBar actionBar;

    @Inject
    Lazy<EmrSavePresenter> presenterLazy;
    EmrSavePresenter presenter;
    int patientId = -1;
    /** Age in months picked on the age wheel; -1 while unknown. */
    int ageValue = -1;
    private ProgressDialog progressDialog;

    @Inject
    ImageLoader imageLoader;
    @Inject
    DisplayImageOptions displayOptions;

    @Bind(R.id.btn_add)
    Button btn_add;
    @Bind(R.id.frame)
    FrameLayout frame;
    @Bind(R.id.diagnosis)
    TextView tv_diagnosis;
    @Bind(R.id.age)
    TextView tv_age;
    @Bind(R.id.rg_sex)
    RadioGroup rg_sex;
    @Bind(R.id.realname)
    EditText et_realName;
    @Bind(R.id.emr_number)
    EditText et_emrNo;
    @Bind(R.id.bottom_rlayout)
    RelativeLayout bottom_rlayout;
    @Bind(R.id.wheel)
    TextWheelView wheelView;


    private Activity activity;
    private String from;
    private String posId;

    /**
     * For example, the name "A" with an empty diagnosis gives false and disables the button, while
     * at least one character in each field enables it. Both text-change handlers call this method.
     */
    private void updateButtonState() {
        boolean isBtnEnable =  tv_diagnosis.length() > 0 && et_realName.length() > 0;
        btn_add.setEnabled(isBtnEnable);
    }

    @Override
    public void finish() {
        // Every exit through finish, including the hand-off in onItemIdSelected, hides the
        // keyboard and clears the temporary preferences that onResume reads posId from.
        super.finish();
        hideKeyboard();
        Preferences.clearTmpPreferences(this);
        overridePendingTransition(0, R.anim.slide_out_to_right);
    }

    private void hideKeyboard() {
        // getCurrentFocus() returns null when no view holds focus; then there is no keyboard to hide.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(activity.INPUT_METHOD_SERVICE);
        View focus = getCurrentFocus();
        if (focus != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    @Override
    public final void showToast(String message) {
        // The message appears in the shared progress dialog, which stays up until hideLoading
        // dismisses it. Appending "" turns a null message into the text "null".
        progressDialog.setMessage(message + "");
        progressDialog.show();
    }

    @Override
    public final void showError(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void showLoading() {
        showToast(getString(R.string.loading));
    }

    @Override
    public final void hideLoading() {
        if (!isFinishing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public final void onItemIdSelected(long itemId) {
        Intent intent = new Intent(this, EmrEditActivity.class);
        // The record id goes under emrId, and the from and type extras mark the caller and an add.
        // This screen then finishes, so pressing back from the editor does not return to the form.
        intent.putExtra("emrId", itemId);
        intent.putExtra("from", "添加归档患者");
        intent.putExtra("type", "add");
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.btn_add)
    public void onAddFilingPatientClicked() {
        String realName = et_realName.getText().toString();
        String age = tv_age.getText().toString();
        String emrNum = et_emrNo.getText().toString();
        String diags = tv_diagnosis.getText().toString();
        // Any checked id other than the male button, including -1 when nothing is checked, gives
        // 2.
        int sex = rg_sex.getCheckedRadioButtonId() == R.id.rbtn_male ? 1 : 2;

        String info = "点击了添加";
        info += ":realName=" + realName;
        info += " age=" + age;
        info += " emrNum=" + emrNum;
        info += " diags=" + diags;
        info += " sex=" + sex;

        // Only the name, age in months, sex, record number and diagnosis position id reach the
        // presenter; the age text and diagnosis text are read but not sent.
        presenter.saveEmr(realName, ageValue, sex, emrNum, posId);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;

        setContentView(R.layout.add_filing_patient_view);

        ButterKnife.bind(this);
        // presenterLazy stays null until this injection runs with a module built on this activity,
        // so the get call below must follow it.
        AppUtils.injectObject(activity, this, new AddFilingPatientModule(this));
        presenter = presenterLazy.get();
        progressDialog = new ProgressDialog(this);
        Intent intent = getIntent();
        from = intent.getStringExtra("from");
        // custom action bar
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new FilingBackClickListener(this));
        toolbar.setTitleTextColor(Color.WHITE);
        actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true); //导航
        // The toolbar title is the caller's from extra, which is null when the extra is absent.
        // The separate title view always shows the fixed screen name.
        actionBar.setTitle(from);
        actionBar.setHomeAsUpIndicator(R.drawable.back); //返回键图片
        tv_title.setText("添加归档患者");

        frame.setOnTouchListener(new AddFilingTouchListener(this));
        wheelView.setOnSelectTimeListener(new AgePickerListener(this));
    }
    @OnTextChanged(R.id.diagnosis)
    public void onDiagnosisChange() {
        updateButtonState();
    }

    @OnClick(R.id.diagnosis)
    public void onDiagnosisClicked() {
        hideKeyboard();

        // No result is requested. When this screen comes back to the foreground, onResume re-reads
        // the position id and refreshes the diagnosis text.
        Intent intent = new Intent(this, DiagnosisActivity.class);
        Bundle data = new Bundle();
        intent.putExtras(data);
        startActivity(intent);
    }

    @OnClick(R.id.age)
    public void onEmrAgeClicked() {
        tv_age.requestFocus();
        // Toggles the age panel. If the panel is INVISIBLE, neither branch runs and it stays as it
        // is.
        if (bottom_rlayout.getVisibility() == View.GONE) {
            bottom_rlayout.setVisibility(View.VISIBLE);
        } else if (bottom_rlayout.getVisibility() == View.VISIBLE) {
            bottom_rlayout.setVisibility(View.GONE);
        }
        hideKeyboard();
    }

    @OnTextChanged(R.id.realname)
    public void onRealNameChanged() {
        updateButtonState();
        // Typing a name also closes the age panel.
        bottom_rlayout.setVisibility(View.GONE);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every return to the foreground, so posId and the diagnosis text follow the
        // latest stored position list. setText fires onDiagnosisChange, which updates the add
        // button.
        posId = Preferences.getTmpPreference(this, Preferences.posListJsonStr);
        String diags = DBHelper.getPosListDiags(DBHelper.getPosList(posId));
        tv_diagnosis.setText(diags);
    }

}
