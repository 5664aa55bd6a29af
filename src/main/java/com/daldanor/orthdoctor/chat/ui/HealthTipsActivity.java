/*
 * Lists every health tip stored in the local "resource.db" database and lets the user pick one. A
 * tap returns the tip's title and id at once as an OK result and closes the screen. A long press
 * instead opens a preview of the tip's view URL. If that preview comes back with tipResultCode,
 * the selection remembered at the long press is returned the same way. selectedTitle and
 * selectedId carry the choice from the long press over to onActivityResult.
 */
package com.daldanor.orthdoctor.chat.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnItemClick;
import butterknife.OnItemLongClick;

import com.daldanor.orthdoctor.R;
import com.daldanor.orthdoctor.bean.resourcedao.HealthTip;
import com.daldanor.orthdoctor.bean.resourcedao.HealthTipDao;
import com.daldanor.orthdoctor.bean.resourcedao.ResourceDaoMaster;
import com.daldanor.orthdoctor.bean.resourcedao.ResourceDaoMaster.DevOpenHelper;
import com.daldanor.orthdoctor.ui.BaseActivity;

import java.util.List;

public class HealthTipsActivity extends BaseActivity {

    /**
     * The preview screen must finish with this result code for the previewed tip to count as
     * chosen.
     */
    public static int tipResultCode = 110;

    @Bind(R.id.toolbar) Toolbar toolbar;
    @Bind(R.id.listView) ListView listView;
    @Bind(R.id.action_bar_title) TextView title;

    HealthTipsActivity$MAdapter adapter;
    /**
     * Both click handlers set these. onActivityResult reads them, so they must be filled in before
     * the preview is started.
     */
    String selectedTitle,selectedId;

    private HealthTipDao healthTipDao;
    @Override
    public void finish() {
        super.finish();
        // Runs after every finish path: no enter animation for the screen below, and this one
        // slides out to the bottom.
        overridePendingTransition(0, R.anim.slide_out_to_bottom);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The request code is not checked; any child result that carries this code returns the
        // current selection.
        if (resultCode == tipResultCode) {

            Intent i = new Intent();
            i.putExtra("tip", selectedTitle);
            i.putExtra("id", selectedId);

            setResult(Activity.RESULT_OK, i);

            finish();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_tips);
        // Binding must come before setSupportActionBar, because toolbar stays null until then.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new HealthTipsCloseClickListener(this));

        ActionBar b = getSupportActionBar();
        b.setDisplayHomeAsUpEnabled(true);
        b.setDisplayShowTitleEnabled(false);
        b.setHomeAsUpIndicator(R.drawable.back);
        b.setTitle("取消");

        title.setText("健康贴士");

        //初始化
        ResourceDaoMaster.DevOpenHelper helper = new ResourceDaoMaster.DevOpenHelper(this, "resource.db", null);


        ResourceDaoMaster daoMaster = new ResourceDaoMaster(helper.getWritableDatabase());

        healthTipDao = daoMaster.newSession().getHealthTipDao();
        // All rows are read once, on the calling thread, and the adapter keeps this list for the
        // life of the screen.
        List<HealthTip> tips=healthTipDao.loadAll();
        adapter = new HealthTipsActivity$MAdapter(this, this,tips);

        listView.setAdapter(adapter);

    }

    @OnItemClick(R.id.listView)
    public void onItemClick(int pos) {
        HealthTip tip = adapter.getTip(pos);

        selectedTitle = tip.getTitle();
        // The id is sent as a decimal string, e.g. id 7 gives "7".
        selectedId = tip.getId().intValue()+"";
        Intent i = new Intent();
        i.putExtra("tip", selectedTitle);

        i.putExtra("id", selectedId);
        setResult(Activity.RESULT_OK, i);
        finish();
    }

    @OnItemLongClick(R.id.listView)
    public boolean onItemLongClick(int pos) {
        HealthTip tip = adapter.getTip(pos);

        selectedTitle = tip.getTitle();
        selectedId = tip.getId().intValue()+"";
        Intent intent = new Intent(this, PreviewHealTipsActivity.class);
        intent.putExtra("view_url", tip.getViewUrl());

        startActivityForResult(intent, 0);
        // Returning true consumes the long press, so onItemClick does not also run for the same
        // touch.
        return true;
    }
}
