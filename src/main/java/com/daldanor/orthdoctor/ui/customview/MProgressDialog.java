/*
 * A progress dialog with a text message and a cancel button that an outside touch cannot close.
 * The constructor inflates the layout and then lets ButterKnife bind the fields. A cancel click
 * first notifies an optional OnCancelListener and then dismisses the dialog.
 */
package com.daldanor.orthdoctor.ui.customview;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.daldanor.orthdoctor.R;

public class MProgressDialog extends Dialog {
    @InjectView(R.id.progressbar)
    ProgressBar progressbar;
    @InjectView(R.id.tv_content)
    TextView tv_content;
    @InjectView(R.id.btn_cancel)
    TextView cancel;
    private Context mContext;
    private String TAG = MProgressDialog.class.getSimpleName();
    private OnCancelListener listener;

    public MProgressDialog(Context context) {
        super(context, R.style.dialog);
        // The content must be inflated before ButterKnife.inject(this), because injection looks
        // the views up in it.
        setContentView(R.layout.progress_dialog_view);
        setCanceledOnTouchOutside(false);
        this.mContext = context;
        ButterKnife.inject(this);
    }

    public void setCancelListener(OnCancelListener listener) {
        this.listener = listener;
    }

    public void setContent(String content) {
        tv_content.setText(content);
    }

    @OnClick(R.id.btn_cancel)
    public void onCancelClicked() {
        // The listener runs before dismiss, while the dialog is still showing; with no listener
        // set, a click only dismisses.
        if (listener != null) {
            listener.cancel();
        }
        this.dismiss();
    }

    public interface OnCancelListener {
        void cancel();
    }
}
