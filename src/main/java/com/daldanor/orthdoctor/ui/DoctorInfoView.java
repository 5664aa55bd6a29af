/*
 * Shows and edits a doctor's profile. After inflation it binds views, registers on the EventBus,
 * injects its presenter and image loader, may overlay a registration guide, then asks the
 * presenter to load data, which arrives through showDoctor. Tapping a row pushes a Flow screen
 * carrying the current value in a Bundle. EventBus events bring a new avatar path, which is kept
 * as a temporary preference and previewed, or a submit, which checks four required fields before
 * passing the avatar file to the presenter. refreshDoctor and canGoBack pick their path by whether
 * this screen is the only history entry.
 */
package com.daldanor.orthdoctor.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.webkit.URLUtil;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daldanor.orthdoctor.AdvScreen;
import com.daldanor.orthdoctor.AppSettings;
import com.daldanor.orthdoctor.BioScreen;
import com.daldanor.orthdoctor.HospitalScreen;
import com.daldanor.orthdoctor.MePath;
import com.daldanor.orthdoctor.NameScreen;
import com.daldanor.orthdoctor.OccupationScreen;
import com.daldanor.orthdoctor.R;
import com.daldanor.orthdoctor.bean.greendao.Adv;
import com.daldanor.orthdoctor.bean.greendao.Doctor;
import com.daldanor.orthdoctor.holder.IndexHolder;
import com.daldanor.orthdoctor.holder.NameHolder;
import com.daldanor.orthdoctor.pathview.BackHandler;
import com.daldanor.orthdoctor.presenter.ProfilePresenter;
import com.daldanor.orthdoctor.presenter.model.DoctorModule;
import com.daldanor.orthdoctor.util.AppUtils;
import com.daldanor.orthdoctor.util.GuidePrefs;
import com.daldanor.orthdoctor.util.NetworkUtil;
import com.daldanor.orthdoctor.util.Preferences;
import com.daldanor.orthdoctor.view.ActivityView;
import com.daldanor.orthdoctor.view.DoctorView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import de.greenrobot.event.EventBus;

import flow.Flow;
import flow.History;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 医生信息
 */
public class DoctorInfoView extends FrameLayout implements DoctorView, BackHandler {
    private String tag = DoctorInfoView.class.getSimpleName();

    /**
     * Filled by the generated ViewBinder in onFinishInflate and read by showDoctor and the submit
     * check.
     */
    @Bind(R.id.img_head) ImageView headImg;
    @Bind(R.id.name) TextView name;
    @Bind(R.id.gender) TextView gender;
    @Bind(R.id.occupation) TextView occupation;
    @Bind(R.id.hospital) TextView hospital;
    @Bind(R.id.adv) TextView adv;
    @Bind(R.id.bio) TextView bio;
    /**
     * Filled by AppUtils.injectObject in onFinishInflate; null before that call.
     */
    @Inject ProfilePresenter presenter;
    @Inject ImageLoader imageLoader;
    @Inject DisplayImageOptions displayOptions;
    /**
     * Last chosen avatar; set from an avatar event or restored from the temporary preference at
     * submit, and still null if neither happened.
     */
    private File avatarFile;
    /**
     * Set by showDoctor; the gender, occupation, advs and bio handlers read it, so they need
     * showDoctor to have run first.
     */
    Doctor doctor;
    Context context;
    ActivityView host;

    public DoctorInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // The host comes from a custom system-service key and takes every toast, error and loading
        // call.
        this.host = (ActivityView) context.getSystemService("getActivity");
    }

    @Override public final void showDoctor(Doctor doctor) {
        this.doctor = doctor;
        // Null strings show as empty text rather than "null".
        name.setText(doctor.getRealname() == null ? "" : doctor.getRealname());
        hospital.setText(doctor.getHospital() == null ? "" : doctor.getHospital());
        occupation.setText(doctor.getOccupation() == null ? "" : doctor.getOccupation());
        bio.setText(doctor.getBio() == null ? "" : doctor.getBio());

        String genderStr = "";
        String doctorSex = doctor.getSex();
        if (doctorSex != null) {
            // Sex code "1" maps to 男 and "2" to 女; null or any other code leaves the field empty.
            if (doctorSex.equalsIgnoreCase("1")) {
                genderStr = "男";
            } else if (doctorSex.equalsIgnoreCase("2")) {
                genderStr = "女";
            }
        }
        gender.setText(genderStr);

        List<Adv> advs = doctor.getAdvs();
        StringBuilder advStr = new StringBuilder();
        if (advs.size() > 0) {
            // List.toString gives "[a, b]", so cutting the first and last characters leaves "a,
            // b", built from each Adv's toString.
            String tmp = advs.toString();
            tmp = tmp.substring(1, tmp.length()-1) ;
            advStr.append(tmp);
        }

        String interest = doctor.getInterest();
        if (interest != null && interest.length() > 0) {
            // The newline only separates two parts; with no advs the text starts straight at the
            // interest label.
            if (advStr.length() > 0) {
                advStr.append("\n");
            }
            advStr.append("更多专长:  ").append(doctor.getInterest());
        }
        adv.setText(advStr);

        // These mark the required fields; a failed submit replaces them with a per-field message.
        name.setHint("必填");
        hospital.setHint("必填");
        adv.setHint("必填");
        occupation.setHint("必填");

        // The avatar loads only for a valid URL; otherwise headImg keeps what it already shows.
        if (URLUtil.isValidUrl(doctor.getHeadImgSmall())) {
            imageLoader.displayImage(doctor.getHeadImgSmall(), headImg, displayOptions);
        }
    }

    @Override public final void showToast(String message) {
        host.showToast(message);
    }

    @Override public final boolean canGoBack() {
        // A history of one means this is the root screen; returning true consumes back and asks to
        // exit, and the dialog cannot be cancelled.
        if (Flow.get(this).getHistory().size() == 1) {
            new AlertDialog.Builder(context).setTitle("确定退出应用？")
                    .setPositiveButton("确定", new DoctorInfoFinishListener(this))
                    .setNegativeButton("取消", new DoctorInfoCancelListener(this))
                    .setCancelable(false)
                    .show();
            return true ;
        } else {
            // Leaving normally discards temporary edits such as a pending avatar path.
            Preferences.clearTmpPreferences(context);
            return false ;
        }
    }

    @Override public final void refreshDoctor() {
        Preferences.clearTmpPreferences(context);
        // At the root, the profile is marked complete and history is replaced by the Me screen
        // alone, so back cannot return here; otherwise the screen pops.
        if (Flow.get(this).getHistory().size() == 1) {
            Preferences.setInfoComplete(context , true);
            Flow.get(this).setHistory(History.single(MePath.getInstance()), Flow.Direction.REPLACE);
        } else {
            Flow.get(this).goBack();
        }
    }

    @Override public final void showError(String error) {
        host.showError(error);
    }

    @Override public final void showLoading() {
        host.showLoading();
    }

    @Override public final void hideLoading() {
        host.hideLoading();
    }

    @OnClick(R.id.item_head) public void onHeadClicked(){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("修改头像");
        // Index -1 preselects neither option; the choice goes to DoctorInfoSexDialogListener.
        builder.setSingleChoiceItems(new String[] { "拍照", "从相册选择" }, -1, new DoctorInfoSexDialogListener(this));
        builder.setNegativeButton("取消", new DoctorInfoDismissListener(this));
        builder.show();
    }

    @OnClick(R.id.item_name) public void onNameClicked(){
        Bundle bundle = new Bundle();
        // Passes the displayed text rather than the doctor's stored field.
        bundle.putString("name", name.getText().toString());
        Flow.get(this).set(new NameScreen("姓名", bundle));
    }

    @OnClick(R.id.item_gender) public void onGenderClicked(){
        Bundle bundle = new Bundle();
        String sex = doctor.getSex();
        // A null sex is sent as 0.
        bundle.putInt("gender", Integer.parseInt(sex == null ? "0" : sex));
        Flow.get(this).set(new AppSettings("性别", bundle));
    }

    @OnClick(R.id.item_occupation) public void onOccupationClicked(){
        Bundle bundle = new Bundle();
        bundle.putString("occupation", doctor.getOccupation());
        Flow.get(this).set(new OccupationScreen("职称", bundle));
    }

    @OnClick(R.id.item_hospital) public void onHospitalClicked(){
        Flow.get(this).set(new HospitalScreen("选择省市"));
    }

    @OnClick(R.id.item_advs)
    public void onAdvsClicked() {
        Bundle bundle = new Bundle();
        bundle.putString("interest", doctor.getInterest());
        // greenDAO answers an empty to-many as Collections.EMPTY_LIST, so the list is copied.
        bundle.putSerializable("advs", new ArrayList<>(doctor.getAdvs()));
        Flow.get(this).set(new AdvScreen("专长", bundle));
    }

    @OnClick(R.id.item_bio)
    public void onBioClicked() {
        Bundle bundle = new Bundle();
        bundle.putString("bio", doctor.getBio());
        Flow.get(this).set(new BioScreen("个人简介", bundle));
    }

    @Override protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pairs with the register in onFinishInflate so a detached view no longer receives events.
        EventBus.getDefault().unregister(this);
    }

    public void onEvent(NameHolder name) {
        avatarFile = new File(name.name);
        Uri uri = Uri.fromFile(avatarFile);
        String path = uri.toString() ;
        Preferences.putTmpPreference(context, Preferences.headImgSmall, path);
        imageLoader.displayImage(path, headImg, displayOptions);

    }

    public void onEvent(IndexHolder index) {
        switch (index.index) {
            case R.id.submit_menu:
                break;
        }
        // Without a network the submit does nothing and shows no message.
        if (NetworkUtil.checkNetwork(context)) {
            String name1 = name.getText().toString().trim();
            String hospital1 = hospital.getText().toString().trim();
            String adv1 = adv.getText().toString().trim();
            String occupation1 = occupation.getText().toString().trim();
            // Each field is trimmed, so blanks count as empty; the adv text includes the interest
            // line, so an interest alone satisfies it.
            if (!TextUtils.isEmpty(name1) && !TextUtils.isEmpty(hospital1) && !TextUtils.isEmpty(adv1) && !TextUtils.isEmpty(occupation1)) {
                try {
                    // The stored URI is parsed back to a path; avatarFile is replaced only if that
                    // file exists, and any exception is printed, keeping the earlier value.
                    String headimg = Preferences.getTmpPreference(context, Preferences.headImgSmall);
                    if (!TextUtils.isEmpty(headimg)) {
                        String path = Uri.parse(headimg).getPath();
                        File tmp = new File(path);
                        if (tmp.exists()) {
                            avatarFile = tmp;
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // avatarFile can still be null here if no image was ever picked.
                presenter.uploadAvatar(avatarFile);
            } else {
                // Every empty field gets its own hint, not just the first one found.
                if (TextUtils.isEmpty(name1)) {
                    name.setHint("姓名不能为空");
                }
                if (TextUtils.isEmpty(hospital1)) {
                    hospital.setHint("医院不能为空");
                }
                if (TextUtils.isEmpty(adv1)) {
                    adv.setHint("专长不能为空");
                }
                if (TextUtils.isEmpty(occupation1)) {
                    occupation.setHint("职称不能为空");
                }
                showError("请完善必填信息");
            }
        }
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding and injection must come before loadDoctorInfo, since showDoctor writes to bound
        // views and the presenter must exist.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // The module gets this view, so the presenter can call back into it.
        AppUtils.injectObject(context, this, new DoctorModule(this));
        String state = Preferences.getCertStatus(context);
        // The guide only shows for "unauth" status while GuidePrefs still marks it pending for
        // this class.
        if (state.equals("unauth")) {
            try {
                if (GuidePrefs.isGuidePending(context, DoctorInfoView.class.getName())) {
                    // The guide is added to the parent of the root view, so it stacks over the
                    // screen; a failed cast or lookup is printed and loading goes on.
                    FrameLayout rootLayout = (FrameLayout) ((IndexActivity) host).findViewById(R.id.root).getParent();
                    LinearLayout guideLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.guide_register, null);
                    rootLayout.addView(guideLayout);
                    // Tapping the guide hands both layouts to DoctorInfoCloseListener.
                    guideLayout.setOnClickListener(new DoctorInfoCloseListener(this, rootLayout, guideLayout));
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        // Runs last, once views, event registration and injection are in place.
        presenter.loadDoctorInfo();
    }
}
