/*
 * A custom layout for the doctor's own profile tab. Once inflated, it binds its views, gets a
 * presenter built around itself, registers on the event bus and asks for the profile; the
 * presenter answers through showDoctorDetail, which fills name, hospital and avatar. Row clicks
 * either move the Flow history to a titled screen path or start an activity. Loading, toast and
 * error calls go to the hosting activity. Registration lasts until the view is detached, and each
 * Badge event reloads the profile.
 */
package com.daldanor.orthdoctor.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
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

import com.daldanor.orthdoctor.DoctorInfoPath;
import com.daldanor.orthdoctor.HelpPath;
import com.daldanor.orthdoctor.R;
import com.daldanor.orthdoctor.SettingPath;
import com.daldanor.orthdoctor.SystemMsgListPath;
import com.daldanor.orthdoctor.bean.greendao.Doctor;
import com.daldanor.orthdoctor.chat.ui.FriendsActivity;
import com.daldanor.orthdoctor.holder.Badge;
import com.daldanor.orthdoctor.presenter.DoctorPresenter;
import com.daldanor.orthdoctor.presenter.model.MeModule;
import com.daldanor.orthdoctor.util.AppUtils;
import com.daldanor.orthdoctor.util.GuidePrefs;
import com.daldanor.orthdoctor.util.Preferences;
import com.daldanor.orthdoctor.view.ActivityView;
import com.daldanor.orthdoctor.view.DoctorDetailView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import de.greenrobot.event.EventBus;

import flow.Flow;

import javax.inject.Inject;

/**
 * The Me tab: the doctor's name, avatar and hospital, and the entries to the profile, settings,
 * help, system messages, the QR code and the contacts.
 */
public class MeView extends LinearLayout implements DoctorDetailView {

    @Bind(R.id.img_head) ImageView headImg;
    @Bind(R.id.name) TextView name;
    @Bind(R.id.hospital) TextView hospital;

    @Inject DoctorPresenter presenter;
    @Inject ImageLoader imageLoader;
    @Inject DisplayImageOptions displayOptions;

    Context context;
    /**
     * The hosting activity, fetched from the context under a custom system-service name; the four
     * feedback methods below forward to it.
     */
    private final ActivityView host;

    public MeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        host = (ActivityView) context.getSystemService("getActivity");
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Views are bound and fields injected before the profile is requested at the end, so
        // showDoctorDetail finds both set.
        ButterKnife.bind(this);
        AppUtils.injectObject(context, this, new MeModule(this));
        // Registered here and unregistered in onDetachedFromWindow; Badge posts reach
        // onEventMainThread only in between.
        EventBus.getDefault().register(this);
        // The guide overlay covers the whole tab host until it is tapped once.
        try {
            if (GuidePrefs.isGuidePending(context, MeView.class.getName())) {
                // If host is not an IndexActivity or the root's parent is not a FrameLayout, the
                // cast throws, the catch skips the guide, and the profile below still loads.
                FrameLayout rootView = (FrameLayout) ((IndexActivity) host).findViewById(R.id.root).getParent();
                LinearLayout guide = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.guide_me, null);
                rootView.addView(guide);
                guide.setOnClickListener(new MeRemoveViewClickListener(this, rootView, guide));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        presenter.loadDoctorProfile();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    /** Posted by the tab host when it resumes with this tab on top: the profile may have changed. */
    public void onEventMainThread(Badge badge) {
        presenter.loadDoctorProfile();
    }

    @Override
    public final void showDoctorDetail(Doctor doctor) {
        // A null doctor leaves the views as they were.
        if (doctor == null) {
            return;
        }
        name.setText(AppUtils.nullToEmpty(doctor.getRealname()));
        hospital.setText(AppUtils.nullToEmpty(doctor.getHospital()));
        // Without a valid URL the avatar keeps the image it already had.
        if (URLUtil.isValidUrl(doctor.getHeadImgSmall())) {
            imageLoader.displayImage(doctor.getHeadImgSmall(), headImg, displayOptions);
        }
    }

    @OnClick(R.id.item_doctor)
    public void onDoctorClicked() {
        // The string given to each path serves as that screen's title.
        Flow.get(this).set(new DoctorInfoPath("个人资料"));
    }

    @OnClick(R.id.item_setting)
    public void onSettingClicked() {
        Flow.get(this).set(new SettingPath("设置"));
    }

    @OnClick(R.id.item_help)
    public void onHelpClicked() {
        Flow.get(this).set(new HelpPath("帮助"));
    }

    @OnClick(R.id.item_system_message)
    public void onSystemMessageClicked() {
        Flow.get(this).set(new SystemMsgListPath("系统消息"));
    }

    @OnClick(R.id.item_qr)
    public void onQRClicked() {
        // Adding a patient by QR code needs a completed profile.
        if (!Preferences.isInfoComplete(context)) {
            // Only the dialog shows; QRActivity starts only once Preferences reports the profile
            // complete.
            new AlertDialog.Builder(context).setMessage(R.string.me_info_incomplete)
                    .setPositiveButton(R.string.ok, new MeDismissDialogListener(this)).show();
            return;
        }
        context.startActivity(new Intent(context, QRActivity.class));
    }

    @OnClick(R.id.item_contacts)
    public void onContactsClicked() {
        context.startActivity(new Intent(context, FriendsActivity.class));
    }

    @Override
    public final void showToast(String message) {
        // The view draws no feedback of its own; the host activity does.
        host.showToast(message);
    }

    @Override
    public final void showError(String message) {
        host.showError(message);
    }

    @Override
    public final void showLoading() {
        host.showLoading();
    }

    @Override
    public final void hideLoading() {
        host.hideLoading();
    }
}
