package com.daldanor.orthdoctor.chat.ui;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daldanor.orthdoctor.R;
import com.daldanor.orthdoctor.interactors.DoctorInteractor;
import com.daldanor.orthdoctor.interactors.InteractorModule;
import com.daldanor.orthdoctor.interactors.callback.ActionCallback;
import com.daldanor.orthdoctor.ui.BaseActivity;
import com.daldanor.orthdoctor.util.AppUtils;

import javax.inject.Inject;

/**
 * Adds an expression word, or edits the one given by EXTRA_ID and EXTRA_EXPR; returns RESULT_OK
 * once the server has it.
 */
public class WordsAddActivity extends BaseActivity implements ActionCallback {
    public static final String EXTRA_ID = "id";
    public static final String EXTRA_EXPR = "expr";

    @Bind(R.id.toolbar) Toolbar toolbar;
    @Bind(R.id.action_bar_title) TextView title;
    @Bind(R.id.et_words) EditText input;
    @Inject DoctorInteractor doctorInteractor;

    private long id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_words_add);
        ButterKnife.bind(this);
        AppUtils.injectObject(this, this, new InteractorModule());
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
        id = getIntent().getLongExtra(EXTRA_ID, 0);
        title.setText(id > 0 ? "编辑常用语" : "添加常用语");
        if (savedInstanceState == null && getIntent().hasExtra(EXTRA_EXPR)) input.setText(getIntent().getStringExtra(EXTRA_EXPR));
    }

    @OnClick(R.id.btn_save)
    void save() {
        String text = input.getText().toString().trim();
        if (text.length() == 0) {
            onError("请输入常用语");
        } else if (id > 0) {
            doctorInteractor.updateExprWords(id, text, this);
        } else {
            doctorInteractor.addExprWords(text, this);
        }
    }

    @Override
    public void onSuccess() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
