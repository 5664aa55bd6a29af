/*
 * Dialog for editing a free-text remark. setData fills the EditText and stores an
 * EmrRemarkCallback. Save dismisses the dialog and then passes the text to onRemarkSet, while
 * cancel only dismisses. The constructor sets the remark_dialog layout and binds the views, so
 * setData can be called right after construction.
 */
package com.daldanor.orthdoctor.ui.customview;

import android.app.Dialog;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.daldanor.orthdoctor.R;

public class EmrRemarkEditedDialog extends Dialog {
	private InputMethodManager inputMethodManager;
	@Bind(R.id.btn_save) TextView save;
	@Bind(R.id.emr_remark) EditText remark_et;
	private EmrRemarkCallback callback;
	

    public EmrRemarkEditedDialog(Context context) {
        super(context, R.style.dialog);
		inputMethodManager = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		setContentView(R.layout.remark_dialog);
        ButterKnife.bind(this);
    }
   
	/**
	 * Each call replaces the stored callback. If the callback is null, save just closes the
	 * dialog.
	 */
	public final void setData(String remark, EmrRemarkCallback callback) {
		remark_et.setText(remark);
		this.callback = callback;
	}

	@OnClick(R.id.btn_cancel) public void onCancelClicked() {
		dismiss();
	}
	@OnTextChanged(R.id.emr_remark)public void onEmrRemarkEdited(){
		
	}
	/**
	 * The dialog is dismissed before the callback is invoked with the current text.
	 */
	@OnClick(R.id.btn_save) public void onSaveClicked() {
		dismiss();
		if(callback!=null){
			callback.onRemarkSet(remark_et.getText().toString());
		}
		
	}
	@Override
	public void show(){
		super.show();
	}
}
