/*
 * Edits the remark name shown for one friend and sends it through FriendInteractor. onCreate binds
 * the views, injects the interactor, looks up the friend by the "uid" extra and prefills the field
 * with the current display name. onSaveClick checks the text and the network, then hands the
 * friend, the trimmed remark and an EditFriendCallback to updateRemark. The friend field set in
 * onCreate is the one onSaveClick sends.
 */
package com.daldanor.orthdoctor.chat.ui;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daldanor.orthdoctor.R;
import com.daldanor.orthdoctor.bean.greendao.Friend;
import com.daldanor.orthdoctor.interactors.FriendInteractor;
import com.daldanor.orthdoctor.interactors.InteractorModule;
import com.daldanor.orthdoctor.ui.BaseActivity;
import com.daldanor.orthdoctor.util.AppUtils;
import com.daldanor.orthdoctor.util.NetworkUtil;

import javax.inject.Inject;

/**
 * Changes the remark name shown for a friend. Extra: "uid" (long).
 */
public class EditFriendActivity extends BaseActivity {
    @Bind(R.id.toolbar) Toolbar toolbar;
    @Bind(R.id.action_bar_title) TextView title;
    @Bind(R.id.et_remark) EditText et_remark;
    @Inject FriendInteractor friendInteractor;
    private Friend friend;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_friend);
        ButterKnife.bind(this);
        AppUtils.injectObject(this, this, new InteractorModule());
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationIcon(R.drawable.back);
        toolbar.setNavigationOnClickListener(new EditFriendBackListener(this));
        title.setText("备注名");
        // A missing extra gives uid 0; if no friend is found the screen closes and returns before
        // the field is filled.
        friend = friendInteractor.getFriend(getIntent().getLongExtra("uid", 0));
        if (friend == null) {
            finish();
            return;
        }
        et_remark.setText(FriendsActivity.displayName(friend.getUser()));
        // Puts the cursor after the prefilled text so typing continues it.
        et_remark.setSelection(et_remark.length());
    }

    @OnClick(R.id.btn_save)
    void onSaveClick() {
        // Trimming makes a remark of only spaces count as empty.
        String remark = et_remark.getText().toString().trim();
        if (TextUtils.isEmpty(remark)) {
            Toast.makeText(this, "请输入备注名", Toast.LENGTH_SHORT).show();
        } else if (!NetworkUtil.isNetworkAvailable(this)) {
            Toast.makeText(this, R.string.net_none, Toast.LENGTH_SHORT).show();
        } else {
            // What happens after the update, including any closing of the screen, is handled in
            // EditFriendCallback; this method only starts the update.
            friendInteractor.updateRemark(friend, remark, new EditFriendCallback(this));
        }
    }
}
