/*
 * Screen that shows a patient's self-filled information for one EMR passed in the intent. onCreate
 * injects the interactor, binds the views and sets up the toolbar with the caller's "from" text as
 * the title and a back arrow, then posts WeixinReloadRunnable 300 ms later. loadData asks the
 * interactor for the patient by the EMR's patient and doctor ids, and PatientInfoCallback handles
 * the reply. finish closes the screen with a slide-out animation.
 */
package com.daldanor.orthdoctor.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daldanor.orthdoctor.R;
import com.daldanor.orthdoctor.bean.greendao.EMR;
import com.daldanor.orthdoctor.interactors.InteractorModule;
import com.daldanor.orthdoctor.interactors.DoctorInteractor;
import com.daldanor.orthdoctor.util.AppUtils;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class WeixinInfoActivity extends BaseActivity {
    @Inject
    DoctorInteractor interactor;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind({R.id.list})
    ListView listView;
    @Bind(R.id.action_bar_title)
    TextView tv_title;
    ActionBar actionBar;
    private String from;
    List<HashMap<String, String>> items;
    EMR emr;
    Activity activity;

    @Override
    public void finish() {
        // overridePendingTransition must follow finish directly: 0 means no enter animation, and
        // the screen leaves with slide_out_to_right.
        super.finish();
        overridePendingTransition(0, R.anim.slide_out_to_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weixin_info);
        // Injection comes before bind and before the delayed load, because loadData uses
        // interactor.
        AppUtils.injectObject(this, this, new InteractorModule());
        activity = this;

        ButterKnife.bind(this);

        Intent intent = getIntent();
        from = intent.getStringExtra("from");
        // loadData reads this EMR's patient and doctor ids, so the caller must put an EMR under
        // the "emr" extra.
        emr = (EMR) intent.getSerializableExtra("emr");
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new WeixinBackClickListener(this));
        // -1 as an ARGB int is opaque white.
        toolbar.setTitleTextColor(-1);
        actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(from);
        actionBar.setHomeAsUpIndicator(R.drawable.back);
        tv_title.setText("患者自填信息");

        // The Handler is created in onCreate, so it posts to the main thread, and the runnable
        // runs there after 300 ms.
        new Handler().postDelayed(new WeixinReloadRunnable(this), 300);
    }

    /**
     * Shows the message as a short toast on this activity.
     */
    final void showError(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    // Requests the patient's self-filled information for the current EMR
    static void loadData(WeixinInfoActivity target) {
        new StringBuilder("loadData() emr=").append(target.emr == null).toString();
        String patientText = "loadData() " + target.emr.getPatientId();
        String doctorText = "loadData() " + target.emr.getDoctorId();
        // Both ids are unboxed with longValue, so a null id in the EMR throws NullPointerException
        // before any request is made.
        target.interactor.getPatient(target.emr.getPatientId().longValue(), target.emr.getDoctorId().longValue(),
                new PatientInfoCallback(target));
    }
}
