/*
 * Yes/no dialog that shows a line of text and reports the user's choice to an optional
 * TipDialogCallback. The constructor inflates the layout and binds the views, so setContent works
 * right after construction. When finishActivityOnBack is set and the context is an Activity, both
 * the back key and the no button finish that Activity.
 */
package com.daldanor.orthdoctor.ui.customview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daldanor.orthdoctor.R;

public class TipDialog extends Dialog {
    private boolean finishActivityOnBack = false;
    private Context context;
    @Bind(R.id.btn_no)
    TextView btn_no;
    @Bind(R.id.btn_yes)
    TextView btn_yes;
    @Bind(R.id.tv_content)
    TextView tv_content;
    private InputMethodManager m;
    private TipDialogCallback callback;


    public TipDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        m = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        setContentView(R.layout.tip_dialog);
        // Binding has to come after setContentView, because the views are looked up in the content
        // that call inflates.
        ButterKnife.bind(this);
    }


    public final void setCallback(TipDialogCallback callback) {
        this.callback = callback;
    }

    public final void setContent(String content) {
        tv_content.setText(content);
    }

    public final void setFinishActivityOnBack(boolean finish) {
        finishActivityOnBack = finish;
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void onBackPressed() {
        // The default back handling cancels the dialog before the host Activity may be finished.
        super.onBackPressed();
        if ((context instanceof Activity) && finishActivityOnBack) {
            ((Activity) context).finish();
        }
        dismiss();
    }

    @OnClick(R.id.btn_no)
    public void onNoClicked(){
        if (null != callback) {
            callback.onCancel(this);
        }

        // The Activity is finished even when no callback is set.
        if ((context instanceof Activity) && finishActivityOnBack) {
            ((Activity) context).finish();
        }
    }
    @OnClick(R.id.btn_yes)
    public void onYesClicked(){
        if (null != callback) {
            callback.onConfirm(this);
        }
    }
}
