/*
 * Update dialog that shows a title built from a version string and a block of content, and sends
 * cancel and save clicks to an optional callback. showUpdate sets the callback and the text and
 * must be called before show for the clicks to reach anyone. Pressing back always finishes the
 * host Activity when the context is one.
 */
package com.daldanor.orthdoctor.ui.customview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daldanor.orthdoctor.R;

public class UpdateTipWithContentDialog extends Dialog {
    private Context context;
    @Bind(R.id.tv_tip)
    TextView tv_content;
    @Bind(R.id.tv_tip_title)
    TextView tv_title;
    @Bind(R.id.btn_cancel)
    TextView btn_cancel;
    @Bind(R.id.splite_line)
    View splite_line;

    @Bind(R.id.btn_save)
    TextView btn_save;

    private InputMethodManager m;
    private UpdateTipWithContentDialogCallback callback;


    public UpdateTipWithContentDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        m = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        setContentView(R.layout.update_tip_with_content_dialog);
        ButterKnife.bind(this);
    }

    public final void showUpdate(String version, String content, UpdateTipWithContentDialogCallback callback) {
        this.callback = callback;
        // The title is the literal prefix, then "v", then the version, so version "2.1" ends the
        // title with "v2.1".
        tv_title.setText("发现新版本v" + version);
        tv_content.setText(content);
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        try {
            // No flag is checked, unlike the other update dialog; any exception from finishing is
            // printed and swallowed so that dismiss still runs.
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        dismiss();
    }

    @OnClick(R.id.btn_cancel)
    public void onCancelClicked() {
        if (null != callback) {
            callback.onCancel(this);
        }
    }

    @OnClick(R.id.btn_save)
    public void onSaveClicked() {
        if (null != callback) {
            callback.onSave(this);
        }
    }
}
