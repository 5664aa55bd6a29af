/*
 * Screen for adding a patient from an EMR passed in the launching intent. onCreate fills the
 * header views from that EMR. The user then enters a name, record number, clinic and birth date;
 * tapping the diagnosis field starts DiagnosisActivity. Each onResume reads a position-list JSON
 * from temporary preferences into posList and shows its diagnosis text; those preferences are
 * cleared on create, finish and destroy. The two submit buttons are enabled only when both the
 * diagnosis and the name are non-empty, and they call saveEmr with 70 or 71. The presenter answers
 * through the EmrView callbacks, and showEmr then finishes the screen.
 */
package com.daldanor.orthdoctor.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.daldanor.orthdoctor.R;
import com.daldanor.orthdoctor.bean.greendao.Clinc;
import com.daldanor.orthdoctor.bean.greendao.EMR;
import com.daldanor.orthdoctor.presenter.EmrSubmitPresenter;
import com.daldanor.orthdoctor.presenter.model.AddPatientModule;
import com.daldanor.orthdoctor.ui.customview.MyDialog;
import com.daldanor.orthdoctor.ui.customview.TipDialog;
import com.daldanor.orthdoctor.ui.customview.wheel.DateWheelView;
import com.daldanor.orthdoctor.util.AppUtils;
import com.daldanor.orthdoctor.util.DBHelper;
import com.daldanor.orthdoctor.util.EmrFilterOptions;
import com.daldanor.orthdoctor.util.EmrUtils;
import com.daldanor.orthdoctor.util.GuidePrefs;
import com.daldanor.orthdoctor.util.Preferences;
import com.daldanor.orthdoctor.view.EmrView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AddPatientActivity extends BaseActivity<EmrSubmitPresenter> implements EmrView {
    static final String TAG = AddPatientActivity.class.getSimpleName();
    @Bind(R.id.patient_head)
    ImageView patient_head;
    @Bind(R.id.patient_nickname)
    TextView patient_nickname;
    @Bind(R.id.patient_sex)
    TextView patient_sex;
    @Bind(R.id.emr_birth)
    TextView emr_birth;
    @Bind(R.id.patient_location)
    TextView patient_location;

    @Bind(R.id.current_time)
    TextView treatDate;

    @Bind(R.id.realname)
    EditText et_realName;

    @Bind(R.id.emr_number)
    EditText emrNumber;

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Not bound by ButterKnife; it is set from getSupportActionBar after setSupportActionBar in
     * onCreate.
     */
    ActionBar actionBar;
    @Bind(R.id.action_bar_title)
    TextView tv_title;

    @Bind(R.id.more_attention)
    Button moreAttention;

    @Bind(R.id.attention)
    Button attention;

    @Bind(R.id.datewheel)
    DateWheelView dateWheelView;

    @Bind(R.id.diagnosis)
    TextView diagnosis;

    /**
     * saveEmr sends this object's id and name, so unless it is replaced, the record is submitted
     * with id 2.
     */
    Clinc clinic = new Clinc(2, "长期随诊");

    @Bind(R.id.clinic)
    TextView tv_clinic;

    /**
     * Reloaded from temporary preferences on every onResume and passed unchanged to submitEmr.
     */
    private String posList;

    /**
     * Filled by injectObject in onCreate; the presenter is only built when get is called at the
     * presenter assignment.
     */
    @Inject
    Lazy<EmrSubmitPresenter> presenterLazy;
    EmrSubmitPresenter presenter;
    private ProgressDialog progressDialog;

    @Inject
    ImageLoader imageLoader;

    @Inject
    DisplayImageOptions displayOptions;

    /**
     * Read from the intent extras; submitEmr receives this same object along with the edited field
     * values.
     */
    private EMR emr;
    private String from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_patient);
        // Must follow setContentView so the views exist; injectObject must precede
        // presenterLazy.get, which is null until injected.
        ButterKnife.bind(this);
        AppUtils.injectObject(this, this, new AddPatientModule(this));
        try {
            // The overlay is added when isGuidePending returns true for this class; tapping it
            // removes it and records it as seen. Any failure here is only logged so the screen still opens.
            if (GuidePrefs.isGuidePending(this, AddPatientActivity.class.getName())) {
                // The overlay is added to the parent of R.id.root. If that parent is not a
                // FrameLayout, the ClassCastException is caught below and no guide is shown.
                final FrameLayout root = (FrameLayout) findViewById(R.id.root).getParent();
                final LinearLayout v = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.guide_add_patient, null);
                // The overlay is added as the last child of the FrameLayout, so it draws on top of
                // the existing content.
                root.addView(v);
                v.setOnClickListener(new CancelDialogClickListener(this, root, v));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // Called once here; every later use goes through the cached presenter field.
        presenter = presenterLazy.get();
        progressDialog = new ProgressDialog(this);
        // Clears temporary preferences so that onResume does not pick up a diagnosis left over
        // from an earlier session.
        Preferences.clearTmpPreferences(this);

        // The extras must exist and contain "emr"; without it, emr is null and the getRealname
        // call below throws.
        Bundle bundle = getIntent().getExtras();

        from = bundle.getString("from");
        emr= (EMR) bundle.getSerializable("emr");

        // Setting the text fires the diagnosis text watcher, and updateButtonState then disables
        // both submit buttons at start.
        diagnosis.setText("");

        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddPatientActivity.this.onBackPressed();
            }
        });
        // Fully opaque white in ARGB.
        toolbar.setTitleTextColor(0xFFFFFFFF);
        actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        // The caller's "from" extra becomes the toolbar title, while tv_title shows the fixed
        // heading.
        actionBar.setTitle(from);
        actionBar.setHomeAsUpIndicator(R.drawable.back);
        tv_title.setText("添加患者");

        String realname = emr.getRealname();
        patient_nickname.setText(realname);
        Integer cityCode = emr.getCityCode();
        // The city code is optional; the location text is set only when it exists, using the name
        // the presenter returns for it.
        if(cityCode!= null) {
            String spatient_location = presenter.getTypeName(cityCode);
            patient_location.setText(spatient_location);
        }
        EmrUtils.setSexText(patient_sex,emr.getSex());
        EmrUtils.setToday(treatDate);
        if (et_realName != null) {
            et_realName.setText(realname);
            // Puts the cursor after the name (a scanned record may have none yet).
            et_realName.setSelection(et_realName.getText().length());
        }
        // The record number is filled only when the EMR already has one.
        if(emr.getEmrNo() != null)
            emrNumber.setText(emr.getEmrNo());
        // The small head image is loaded only if it is a valid URL; otherwise patient_head keeps
        // its layout default.
        if(URLUtil.isValidUrl(emr.getHeadImageSmall()))
            imageLoader.displayImage(emr.getHeadImageSmall(), patient_head, displayOptions);
        //时间控件初始化
        dateWheelView.setOnSelectTimeListener(new BirthPickListener(this));
    }

    @Override
    public void finish() {
        // Temporary preferences are cleared on every exit path through finish, and the exit
        // animation slides the screen out to the right with no enter animation.
        super.finish();
        Preferences.clearTmpPreferences(this);
        overridePendingTransition(0, R.anim.slide_out_to_right);
    }

    @OnClick(R.id.clinic)
    public void onClinicClicked(){
        MyDialog dialog = new MyDialog(AddPatientActivity.this);
        List<String> names = new ArrayList<String>();
        // Names are added in EmrFilterOptions.clinics order, so a position in the dialog matches
        // the same position in that list.
        for (Clinc c : EmrFilterOptions.clinics) {
            names.add(c.getName());
        }
        dialog.setItems(names, new ClinicItemClickListener(this));
        dialog.show();

    }

    @OnClick({R.id.birth_llayout, R.id.datewheel})
    public void onBirthClicked() {
        // Toggles only between VISIBLE and GONE; a wheel that is INVISIBLE stays unchanged.
        int visibility = dateWheelView.getVisibility();
        if (visibility == View.VISIBLE) {
            dateWheelView.setVisibility(View.GONE);
        } else if (visibility == View.GONE) {
            dateWheelView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reads the current on-screen values at call time. i is the attention value (70 or 71 from the
     * two buttons), and both callers here pass false for isEditemr.
     */
    final void saveEmr(int i, boolean isEditemr){
        String rname = et_realName.getText().toString();
        String number = emrNumber.getText().toString();
        int clinicID = clinic.getId();
        String clinicName = clinic.getName();
        String date = emr_birth.getText().toString().trim();
        presenter.submitEmr(emr,rname, number, clinicID, clinicName, posList, i, date,isEditemr);

    }

    @OnTextChanged(R .id.diagnosis)
    public void onDiagnosisChange() {
        updateButtonState();
    }

    @OnTextChanged(R .id.realname)
    public void onRealNameChanged() {
        updateButtonState();
    }

    private void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = getCurrentFocus();
        // With no focused view there is no window token to use, so the method returns without
        // doing anything.
        if (focus == null) {
            return;
        }
        inputMethodManager.hideSoftInputFromWindow(focus.getWindowToken(),0);
    }

    private void updateButtonState() {
        boolean bEnabled = false;

        // For example, diagnosis "A" with an empty name gives false, and both buttons are
        // disabled.
        if (((diagnosis.length()>0) && (et_realName.length()>0))) {
            bEnabled =true;
        }
        attention.setEnabled(bEnabled);
        moreAttention.setEnabled(bEnabled);
    }

    @OnClick(R.id.diagnosis)
    public void onDiagnosisClicked() {
        hideKeyboard();
        Intent intent = new Intent(this, DiagnosisActivity.class);
        Bundle bundle = new Bundle();
        // The extras bundle is empty, so DiagnosisActivity receives no arguments from here.
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Also runs when returning from DiagnosisActivity, so the diagnosis text follows the
        // latest stored selection; the setText below re-runs updateButtonState.
        posList = Preferences.getTmpPreference(this, Preferences.posListJsonStr);
        String diag = DBHelper.getPosListDiags(DBHelper.getPosList(posList));

        diagnosis.setText(diag);

    }
    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Preferences.clearTmpPreferences(this);
        hideKeyboard();
    }

    /**
     * With a null attention value the method returns and the screen stays open. 70 and any value
     * other than 71 only set RESULT_OK and finish. 71 first starts PatientDetailActivity, then
     * EmrEditActivity, which opens on top of it.
     */
    @Override
    public void showEmr(EMR emr) {
        Integer attention = emr.getAttention();
        if(attention == null)
            return;
        switch (attention){
            case 70:
                break;
            case 71:
                Intent detailIntent = new Intent(this,PatientDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("from", "我的患者");
                bundle.putLong("emrId",emr.getId());
                bundle.putInt("type",emr.getType());
                detailIntent.putExtras(bundle);
                startActivity(detailIntent);
                Intent intent = new Intent(this,EmrEditActivity.class);
                intent.putExtra("emrId", emr.getId());
                intent.putExtra("from", "患者详情");
                intent.putExtra("type","add");
                startActivity(intent);
        }
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public final void showToast(String message) {
        // Concatenating with an empty string turns a null message into the text "null" instead of
        // passing null to the dialog.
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
        // Skips dismissing once the activity is finishing.
        if (!isFinishing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void refreshEmr() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // When isGuidePending returns true, back leaves at once without the confirm dialog.
        if(GuidePrefs.isGuidePending(this, AddPatientActivity.class.getName())){
            super.onBackPressed();
            return;
        }
        TipDialog dialog = new TipDialog(this);
        dialog.setContent("\r\r您正在添加患者，退出后仍将保存该患者，但信息可能丢失。");
        dialog.setCallback(new AddPatientTipListener(this));
        dialog.show();
    }

    /**
     * Sends attention value 70; showEmr only finishes for this value.
     */
    @OnClick(R.id.attention)
    public void onAttentionClicked(){
        saveEmr(70,false);
    }

    /**
     * Sends attention value 71; showEmr opens the detail and edit screens for this value.
     */
    @OnClick(R.id.more_attention)
    public void onMoreAttentionClicked(){
        saveEmr(71,false);

    }


}
