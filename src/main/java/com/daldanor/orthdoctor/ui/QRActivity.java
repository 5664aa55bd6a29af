/*
 * Screen that shows a patient record number as a QR code and reacts to command messages from the
 * chat manager. onCreate binds views, injects and resolves the presenter, sets up the toolbar and
 * progress dialog, hides the manual-add button and posts a runnable ten seconds later, registers
 * the command listener, and finally asks the presenter to show the code, which arrives through
 * setEmrNo. When the presenter reports a record through showEmrEdit, the screen opens
 * IndexActivity with that record and finishes. finish and onDestroy both unregister the listener.
 */
package com.daldanor.orthdoctor.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;
import com.easemob.chat.EMChatManager;
import com.daldanor.orthdoctor.R;
import com.daldanor.orthdoctor.bean.greendao.EMR;
import com.daldanor.orthdoctor.presenter.ScanPresenter;
import com.daldanor.orthdoctor.presenter.model.QRModule;
import com.daldanor.orthdoctor.util.AppUtils;
import com.daldanor.orthdoctor.util.Preferences;
import com.daldanor.orthdoctor.view.EmrEditView;

import dagger.Lazy;

import javax.inject.Inject;

import net.glxn.qrgen.android.QRCode;

public class QRActivity extends BaseActivity<ScanPresenter> implements EmrEditView{
  /**
   * Filled by injection in onCreate and resolved there once into presenter, which the rest of the
   * class uses.
   */
  @Inject Lazy<ScanPresenter> presenterLazy;
  ScanPresenter presenter;

  @Bind(R.id.qr_code) ImageView qrCode;
  @Bind(R.id.action_bar_title) TextView title;
  @Bind(R.id.manual_add) Button btn_manual_add;
  @Bind(R.id.toolbar) Toolbar toolbar;

  private ProgressDialog progressDialog;
  EMEventListener eventListener;
  /**
   * Fetched when the activity object is constructed; the same instance registers and unregisters
   * eventListener.
   */
  EMChatManager chatManager = EMChatManager.getInstance();
  @Override
  public void finish() {
    super.finish();
    chatManager.unregisterEventListener(eventListener);
    overridePendingTransition( 0, R.anim.slide_out_to_bottom);
  }

  @Override protected void onDestroy() {
    chatManager.unregisterEventListener(eventListener);
    super.onDestroy();
  }

  /**
   * Skipped once the activity is finishing.
   */
  @Override public final void hideLoading() {
    if (!isFinishing()) {
      progressDialog.dismiss();
    }
  }

  /**
   * Routed through showToast, so the loading text appears in the progress dialog rather than as a
   * toast.
   */
  @Override public final void showLoading() {
    showToast(getString(R.string.loading));
  }

  /**
   * Encodes emrNo as a QR bitmap with QRGen and shows it; this needs qrCode, which is bound in
   * onCreate.
   */
  @Override public final void setEmrNo(String emrNo) {
    QRCode qrCodeUtil = QRCode.from(emrNo);
    Bitmap qr = qrCodeUtil.bitmap();
    qrCode.setImageBitmap(qr);
  }

  @Override public final void showError(String error) {
    Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
  }

  /**
   * Counts this QR-based add in preferences. It then passes the record whole and also as its id
   * and type, with fixed from and to strings. Finishing afterwards removes this screen from the
   * back stack.
   */
  @Override public final void showEmrEdit(EMR emr) {
    Preferences.incrementAddPatientByQrNum(this);
    Intent intent = new Intent(this, IndexActivity.class);
    Bundle args = new Bundle();
    args.putString("from", "我的患者");
    args.putSerializable("emr", emr);
    args.putLong("emrId", emr.getId());
    args.putInt("type", emr.getType());
    args.putString("to","AddPatient");
    intent.putExtras(args);
    startActivity(intent);
    finish();
  }

  @Override public final void showToast(String message) {
    // Appending "" turns a null message into the text "null" instead of passing null.
    progressDialog.setMessage(message + "");
    progressDialog.show();
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.qr_activity);
    ButterKnife.bind(this);
    // presenterLazy is null until this call fills it, so the get on the next line must come after
    // it.
    AppUtils.injectObject(this, this, new QRModule(this));
    presenter = presenterLazy.get();

    setSupportActionBar(toolbar);
    toolbar.setNavigationOnClickListener(new QRBackClickListener(this));
    toolbar.setTitleTextColor(Color.WHITE);
    title.setText("添加患者");
    ActionBar actionBar = getSupportActionBar();
    // Up navigation shows the back drawable with a fixed title; clicks go to the
    // QRBackClickListener set above.
    actionBar.setDisplayHomeAsUpEnabled(true);
    actionBar.setTitle("取消");
    actionBar.setHomeAsUpIndicator(R.drawable.back);

    progressDialog = new ProgressDialog(this);
    // remove manual add button
    btn_manual_add.setVisibility(View.GONE);
    // The Handler is created on the thread running onCreate, so the runnable runs there after
    // 10000 ms.
    new Handler().postDelayed(new QRShowManualAddRunnable(this), 10000);

    //监听收到命令消息
    eventListener = new QRCommandEventListener(this);
    // Listens only for new command messages. The listener is kept in a field so finish and
    // onDestroy unregister this exact instance.
    chatManager.registerEventListener(
        eventListener,
        new EMNotifierEvent.Event[]{EMNotifierEvent.Event.EventNewCMDMessage});
    // Called last, after the views, dialog and listener are set up.
    presenter.showQrCode();
  }

  /**
   * Bound by the manual_add click listener; starts a scan through the presenter.
   */
  @OnClick(R.id.manual_add) public void onManualAddClick(View v) {
    presenter.startScan();
  }
}
