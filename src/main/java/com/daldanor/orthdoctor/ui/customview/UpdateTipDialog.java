/*
 * Version-update dialog with two display modes that share one callback. showVersionUpdate shows
 * the version, the tip and only the save button. showVersionUpdateTip hides the version and shows
 * a cancel button only when back does not finish the Activity. Each show call replaces the stored
 * callback, so the most recent caller receives the cancel and save events.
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

public class UpdateTipDialog extends Dialog {
    private boolean finishActivityOnBack = false;
    private Context context;
    @Bind(R.id.tv_version_tip)
    TextView tv_version_tip;
    @Bind(R.id.tv_version)
    TextView tv_version;
    @Bind(R.id.btn_cancel)
    TextView btn_cancel;
    @Bind(R.id.splite_line)
    View splite_line;

    @Bind(R.id.btn_save)
    TextView btn_save;
    private InputMethodManager m;
    private UpdateTipDialogCallback callback;


    public UpdateTipDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        m = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        setContentView(R.layout.update_tip_dialog);
        ButterKnife.bind(this);
    }


    /**
     * The finishActivityOnBack flag is left untouched, so a value set by an earlier
     * showVersionUpdateTip call still applies to the back key.
     */
    public final void showVersionUpdate(String version,String tip, UpdateTipDialogCallback callback){
        this.callback = callback;
        tv_version.setVisibility(View.VISIBLE);
        tv_version_tip.setVisibility(View.VISIBLE);
        btn_save.setVisibility(View.VISIBLE);
        // In single-button mode the separator line is hidden along with the cancel button.
        btn_cancel.setVisibility(View.GONE);
        splite_line.setVisibility(View.GONE);

        tv_version.setText(version);
        tv_version_tip.setText(tip);
    }
    /**
     * Sets up the views only; the dialog still has to be shown by calling show.
     */
    public final void showVersionUpdateTip(boolean finishActivityOnBack,String tip, UpdateTipDialogCallback callback){
        this.finishActivityOnBack = finishActivityOnBack;
        this.callback = callback;
        tv_version.setVisibility(View.GONE);
        tv_version_tip.setVisibility(View.VISIBLE);
        btn_save.setVisibility(View.VISIBLE);
        if(this.finishActivityOnBack){//返回即结束页面时不显示取消按钮
            btn_cancel.setVisibility(View.GONE);
            splite_line.setVisibility(View.GONE);
        }else{
            btn_cancel.setVisibility(View.VISIBLE);
            splite_line.setVisibility(View.VISIBLE);
        }

        tv_version_tip.setText(tip);
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void onBackPressed() {
        // The default handling cancels the dialog first. Any exception from finishing the Activity
        // is printed and swallowed, so the dismiss below still runs.
        super.onBackPressed();
        try{
            if ((context instanceof Activity) && finishActivityOnBack) {
                ((Activity) context).finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        dismiss();
    }

    @OnClick(R.id.btn_cancel)
    public void onCancelClicked(){
        if (null != callback) {
            callback.onCancel(this);
        }
    }
    @OnClick(R.id.btn_save)
    public void onSaveClicked(){
        if (null != callback) {
            callback.onSave(this);
        }
    }
}
