package com.daldanor.orthdoctor.chat.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemLongClick;

import com.daldanor.orthdoctor.R;
import com.daldanor.orthdoctor.bean.greendao.ExprWords;
import com.daldanor.orthdoctor.interactors.DoctorInteractor;
import com.daldanor.orthdoctor.interactors.InteractorModule;
import com.daldanor.orthdoctor.interactors.callback.ActionCallback;
import com.daldanor.orthdoctor.interactors.callback.ExprWordsListener;
import com.daldanor.orthdoctor.ui.BaseActivity;
import com.daldanor.orthdoctor.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The doctor's expression words (常用语): tick some and send them (RESULT_OK with EXTRA_WORDS, a
 * String list, in list order); add one, or long-press one to edit or delete it.
 */
public class WordsActivity extends BaseActivity implements ExprWordsListener, ActionCallback {
    public static final String EXTRA_WORDS = "words";
    private static final int REQUEST_EDIT = 1;

    @Bind(R.id.toolbar) Toolbar toolbar;
    @Bind(R.id.action_bar_title) TextView title;
    @Bind(R.id.listView) ListView listView;
    @Inject DoctorInteractor doctorInteractor;

    private List<ExprWords> words = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_words);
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
        title.setText(R.string.words_title);

        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice);
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listView.setAdapter(adapter);
        doctorInteractor.loadExprWords(this);
    }

    /** From the server, or from this device's copy when offline; newest first. */
    @Override
    public void onExprWordsLoaded(List<ExprWords> loaded) {
        words = loaded;
        listView.clearChoices();
        adapter.clear();
        for (ExprWords w : loaded) adapter.add(w.getExpr());
    }

    /** A word was deleted. */
    @Override
    public void onSuccess() {
        doctorInteractor.loadExprWords(this);
    }

    @Override
    public void onError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_EDIT && resultCode == RESULT_OK) doctorInteractor.loadExprWords(this);
    }

    @OnItemLongClick(R.id.listView)
    boolean onItemLongClick(int position) {
        final ExprWords word = words.get(position);
        new AlertDialog.Builder(this).setItems(new String[]{"编辑", "删除"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    Intent intent = new Intent(WordsActivity.this, WordsAddActivity.class);
                    intent.putExtra(WordsAddActivity.EXTRA_ID, word.getId());
                    intent.putExtra(WordsAddActivity.EXTRA_EXPR, word.getExpr());
                    startActivityForResult(intent, REQUEST_EDIT);
                } else {
                    doctorInteractor.deleteExprWords(word.getId(), WordsActivity.this);
                }
            }
        }).show();
        return true;
    }

    @OnClick({R.id.btn_add, R.id.btn_send})
    void onClick(View view) {
        if (view.getId() == R.id.btn_add) {
            startActivityForResult(new Intent(this, WordsAddActivity.class), REQUEST_EDIT);
            return;
        }
        ArrayList<String> chosen = new ArrayList<>();
        SparseBooleanArray checked = listView.getCheckedItemPositions();
        for (int i = 0; i < words.size(); i++) {
            if (checked.get(i)) chosen.add(words.get(i).getExpr());
        }
        if (chosen.isEmpty()) {
            Toast.makeText(this, "请选择常用语", Toast.LENGTH_SHORT).show();
        } else {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_WORDS, chosen));
            finish();
        }
    }
}
