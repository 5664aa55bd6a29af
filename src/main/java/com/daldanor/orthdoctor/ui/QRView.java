/*
 * Draws a QR code for the string passed to initView and listens for EaseMob command messages. A
 * "subscribe" command carries patient and weixin data, which are merged into one Patient that is
 * then opened in the add-patient screen. The chat listener is registered when the view finishes
 * inflating and removed when it leaves the window, so it acts only while the view is attached. The
 * progress, message and goNext callbacks of IQRView do nothing here.
 */
package com.daldanor.orthdoctor.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;
import com.easemob.chat.CmdMessageBody;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.exceptions.EaseMobException;
import com.google.gson.Gson;
import com.daldanor.orthdoctor.Paths;
import com.daldanor.orthdoctor.R;
import com.daldanor.orthdoctor.bean.greendao.EMR;
import com.daldanor.orthdoctor.bean.greendao.Patient;
import com.daldanor.orthdoctor.presenter.QRCodePresenter;
import com.daldanor.orthdoctor.presenter.model.QRModule;
import com.daldanor.orthdoctor.util.MLog;
import com.daldanor.orthdoctor.util.Utils;
import com.daldanor.orthdoctor.view.IActivity;
import com.daldanor.orthdoctor.view.IQRView;

import flow.Flow;

import javax.inject.Inject;

import net.glxn.qrgen.android.QRCode;

import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class QRView extends LinearLayout implements IQRView{

    private String TAG = QRView.class.getSimpleName();

    @InjectView(R.id.qr_code)
    ImageView qrCode;

    @Inject
    QRCodePresenter presenter;

    private Context mContext;
    IActivity activity;

    public QRView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        activity = (IActivity) mContext.getSystemService("getActivity");
    }
    /**
     * Process-wide EaseMob chat manager, used to register and later remove the listener.
     */
    private EMChatManager instance = EMChatManager.getInstance();
    private EMEventListener emEventListener;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        emEventListener = new EMEventListener() {

            // Synchronized on the listener, so events delivered at the same time are handled one
            // by one.
            @Override
            public synchronized void onEvent(EMNotifierEvent event) {

                MLog.i("dven", "QRView EMNotifierEvent...");
                MLog.d(TAG,emEventListener.toString());
                // The listener is registered only for new command messages, so the data is cast to
                // EMMessage with a command body.
                EMMessage emMessage = (EMMessage) event.getData();
                CmdMessageBody body = (CmdMessageBody) emMessage.getBody();
                if ("subscribe".equals(body.action)) {
                    try {
                        // Read only for logging; the EaseMobException catch below covers attribute
                        // lookups that fail.
                        JSONObject patient = emMessage.getJSONObjectAttribute("weixin");
                        MLog.d(TAG, patient.toString());
                        String patientStr = emMessage.getStringAttribute("patient", "");
                        String weixinStr = emMessage.getStringAttribute("weixin", "");
                        emMessage.getStringAttribute("emr", "");
                        emMessage.getStringAttribute("emrCourses", "");
                        Gson gson = new Gson();
                        // Gson maps the "patient" attribute straight onto Patient fields.
                        final Patient p_patient = gson.fromJson(patientStr, Patient.class);
                        try {
                            //"weixin":"{"city":"","headimgurl":"","nickname":"","province":"","sex":""}"
                            JSONObject wx = new JSONObject(weixinStr);
                            // Missing weixin keys give 0 for sex and empty strings for the text
                            // fields.
                            int sex = wx.optInt("sex");
                            String province = wx.optString("province", "");
                            String city = wx.optString("city", "");
                            String nickname = wx.optString("nickname", "");
                            String headimgurl = wx.optString("headimgurl", "");
                            p_patient.setWx_nickname(nickname);
                            p_patient.setWx_sex(sex);
                            p_patient.setWx_city(city);
                            p_patient.setWx_province(province);
                            p_patient.setWx_headimgurl(headimgurl);
                            MLog.d(TAG,"THREAD "+Thread.currentThread().getName());
                            // Navigation is handed to the UI thread, since the listener may run on
                            // another thread, as the log line above records.
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("patient", p_patient);
                                    // The filled Patient travels in the bundle under "patient" to
                                    // the add-patient path.
                                    Flow.get(QRView.this).set(new Paths.AddPatient("添加患者", bundle));
                                }
                            });



                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    } catch (EaseMobException e) {
                        e.printStackTrace();
                    }
                }

            }
        };
        // Registered before views are bound and the presenter is injected; the listener itself
        // uses neither.
        instance.registerEventListener(emEventListener, new EMNotifierEvent.Event[]{EMNotifierEvent.Event.EventNewCMDMessage});
        ButterKnife.inject(this);
        /**解析绑定  关联 presenter 和 view*/
        Utils.plus(mContext, this, new QRModule(this));
        //初始化数据
        presenter.loadData();

    }

    @Override
    public void initView(String s) {
        // QRGen encodes the string into a bitmap at its default size, which replaces the shown
        // image.
        Bitmap myBitmap = QRCode.from(s).bitmap();
        qrCode.setImageBitmap(myBitmap);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removing the listener here keeps subscribe commands from navigating after the view is
        // gone.
        instance.unregisterEventListener(emEventListener);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showProgress(String message) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void goNext(EMR emr) {

    }
}
