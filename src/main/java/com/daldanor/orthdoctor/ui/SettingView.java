/*
 * Settings screen: on inflate it compares the installed version name with the last stored version
 * name to choose the version label, shows or hides an update dot from a preference, and sets the
 * sync switch and its hint from the Wi-Fi sync preference. Clicks move through Flow to the about
 * or change-password screens, open the update dialog and clear the update tip, or log out and
 * start MainActivity while finishing the host activity.
 */
package com.daldanor.orthdoctor.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daldanor.orthdoctor.AboutPath;
import com.daldanor.orthdoctor.PasswordScreen;
import com.daldanor.orthdoctor.R;
import com.daldanor.orthdoctor.holder.Seal;
import com.daldanor.orthdoctor.ui.customview.SwitchButton;
import com.daldanor.orthdoctor.upgrade.UpdateManager;
import com.daldanor.orthdoctor.util.AppUtils;
import com.daldanor.orthdoctor.util.LogoutUtils;
import com.daldanor.orthdoctor.util.Preferences;
import com.daldanor.orthdoctor.view.ActivityView;

import de.greenrobot.event.EventBus;

import flow.Flow;

public class SettingView extends LinearLayout {
    Context context;
    private ActivityView hostActivity;
    @Bind(R.id.version_tip)
    TextView version_tip;
    @Bind(R.id.update_red_point)
    ImageView update_red_point;
    @Bind(R.id.sync_tip)
    TextView sync_tip;

    @Bind(R.id.net_sync_btn)
    SwitchButton sbtn;

    public SettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // The host is fetched from the context's service lookup under the key "getActivity" and
        // cast to ActivityView; logout uses it to finish.
        hostActivity = (ActivityView)context.getSystemService("getActivity");
    }


    @OnClick(R.id.logout)
    public void logout() {
        LogoutUtils.logout(context);
        // MainActivity is started first, then the host activity is finished.
        Intent intent1 = new Intent(context, MainActivity.class);
        context.startActivity(intent1);
        hostActivity.finish();
    }

    @OnClick(R.id.about_me)
    public void onAboutMeClicked(){
        Flow.get(this).set(new AboutPath("关于我们"));
    }

    @OnClick(R.id.update_password)
    public void onUpdatePasswordClicked(){
        Flow.get(this).set(new PasswordScreen("修改密码"));
    }

    @OnClick(R.id.version_update)
    public void onVersionUpdateClicked(){
        String lastApkVersionName = Preferences.getLastApkVersionName(context);
        String apkDownloadUrl = Preferences.getApkDownloadUrl(context);
        UpdateManager.getInstance(context).showNewVersionDialog(context, lastApkVersionName, apkDownloadUrl);
        // After the dialog opens, the tip flag is cleared, the click time recorded, the dot
        // hidden, and a Seal posted on the bus for its subscribers.
        Preferences.setUpdateTipShow(context, false);
        Preferences.setLastClickUpgradeTime(context, System.currentTimeMillis());
        update_red_point.setVisibility(GONE);
        EventBus.getDefault().post(new Seal());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);

        String lastApkVersionName = Preferences.getLastApkVersionName(context);
        PackageInfo packageInfo = AppUtils.getPackageInfo(context);

        // All setup below, including the dot and the switch listener, runs only when package info
        // is found; otherwise those views keep their layout state.
        if(packageInfo !=null ){
            // Equal names (ignoring case) or no stored name show the up-to-date text;
            // compareVersion below zero shows the new-version text, above zero up-to-date.
            // Example: installed "1.2", stored "1.3" are unequal and compare below zero, so the
            // new-version text shows; a result of exactly zero sets no text.
            if(packageInfo.versionName.equalsIgnoreCase(lastApkVersionName) || TextUtils.isEmpty(lastApkVersionName)){
                version_tip.setText("已经是最新版本");
            }else if(AppUtils.compareVersion(packageInfo.versionName,lastApkVersionName)<0){
                version_tip.setText("发现新版本");

            }else if(AppUtils.compareVersion(packageInfo.versionName,lastApkVersionName)>0){
                version_tip.setText("已经是最新版本");
            }

            //判断是否显示小圆点
            if (Preferences.isUpdateTipShow(context)) {

                update_red_point.setVisibility(VISIBLE);
            }else {
                update_red_point.setVisibility(GONE);
            }
            // The stored state is applied before SyncCheckedChangeListener is attached, so
            // restoring it cannot reach that listener.
            sbtn.setChecked(Preferences.isWifiAutoSync(context));
            if(sbtn.isChecked()){
                sync_tip.setText(R.string.net_sync_tip);
            }else {
                sync_tip.setText(R.string.wifi_sync_tip);
            }
            sbtn.setOnCheckedChangeListener(new SyncCheckedChangeListener(this));
        }
    }
}
