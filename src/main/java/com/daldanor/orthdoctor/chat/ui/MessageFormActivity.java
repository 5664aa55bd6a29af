/*
 * Lets the user pick one stored visit form and returns its title and id to the calling activity.
 * onCreate opens resource.db, loads every VisitForm and shows them through MAdapter. A tap returns
 * that form at once. A long press first records the form in selectedTitle and selectedId and opens
 * PreviewMessageFormActivity; only if the preview finishes with resultCode does onActivityResult
 * return the recorded form.
 */
package com.daldanor.orthdoctor.chat.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnItemClick;
import butterknife.OnItemLongClick;

import com.daldanor.orthdoctor.R;
import com.daldanor.orthdoctor.bean.resourcedao.ResourceDaoMaster;
import com.daldanor.orthdoctor.bean.resourcedao.ResourceDaoMaster.DevOpenHelper;
import com.daldanor.orthdoctor.bean.resourcedao.VisitForm;
import com.daldanor.orthdoctor.bean.resourcedao.VisitFormDao;
import com.daldanor.orthdoctor.ui.BaseActivity;

import java.util.List;

public class MessageFormActivity extends BaseActivity {

    /**
     * PreviewMessageFormActivity.onClick sets this result code to confirm a previewed form, and
     * onActivityResult compares against it.
     */
    public static int resultCode = 110;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.listView)
    ListView listView;
    @Bind(R.id.action_bar_title)
    TextView title;

    MessageFormActivity$MAdapter adapter;
    private VisitFormDao visitFormDao;
    private void returnResult(String form_title, String id){
        Intent data = new Intent();
        data.putExtra("form_title", form_title);
        data.putExtra("id", id);
        this.setResult(RESULT_OK, data);
        finish();
    }
    @Override
    public void finish() {
        super.finish();
        // Runs on every finish path: there is no enter animation for the screen beneath, and this
        // one plays slide_out_to_bottom.
        this.overridePendingTransition(0, R.anim.slide_out_to_bottom);

    }
    /**
     * Written by onItemLongClick before the preview opens and read in onActivityResult, so
     * confirming a preview returns the long-pressed form.
     */
    String selectedId, selectedTitle;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The parameter hides the static field, so the class name is needed here. Any other code,
        // including a plain back from the preview, keeps this list open.
        if (resultCode == MessageFormActivity.resultCode) {
            returnResult(selectedTitle, selectedId);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_message_form);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setHomeAsUpIndicator(R.drawable.back);
        actionBar.setTitle("取消");
        title.setText("患者表格");

        ResourceDaoMaster.DevOpenHelper helper = new ResourceDaoMaster.DevOpenHelper(this, "resource.db",null);
        ResourceDaoMaster daoMaster = new ResourceDaoMaster(helper.getWritableDatabase());
        visitFormDao = daoMaster.newSession().getVisitFormDao();
        List<VisitForm> list = visitFormDao.loadAll();
        adapter = new MessageFormActivity$MAdapter(this, this, list);
        listView.setAdapter(adapter);


    }

    @OnItemClick(R.id.listView)
    public void onItemClick(int pos) {
        VisitForm form = adapter.getForm(pos);
        // intValue followed by string concatenation turns an id of 42L into "42".
        returnResult(form.getTitle(), form.getId().intValue()+"");
    }

    @OnItemLongClick(R.id.listView)
    public boolean onItemLongClick(int pos) {

        VisitForm form = adapter.getForm(pos);
        selectedTitle = form.getTitle();
        selectedId = form.getId().intValue()+"";
        Intent intent = new Intent(this, PreviewMessageFormActivity.class);
        intent.putExtra("view_url", form.getViewUrl());
        this.startActivityForResult(intent, 0);
        // Returning true consumes the long press, so no item click follows it.
        return true;
    }

}
