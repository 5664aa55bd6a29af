/*
 * Dialog for editing a single number as text. setData fills the EditText and stores an
 * EmrValueCallback. Save dismisses the dialog and then passes the current text to onValueSet.
 * Cancel only dismisses, so the callback hears nothing.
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

public class EmrNumberEditedDialog extends Dialog {
	private InputMethodManager inputMethodManager;
	@Bind(R.id.btn_save) TextView save;
	@Bind(R.id.emr_number) EditText emr_number_et;
	private EmrValueCallback callback;
	
    public EmrNumberEditedDialog(Context context) {
        super(context, R.style.dialog);
		inputMethodManager = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// The layout must be set before ButterKnife.bind, because binding looks up the views
		// inside it.
		setContentView(R.layout.emr_number_dialog);
        ButterKnife.bind(this);
    }
   
	public final void setData(String number, EmrValueCallback callback) {
		emr_number_et.setText(number);
		this.callback = callback;
	}

	@OnClick(R.id.btn_cancel) public void onCancelClicked() {
		dismiss();
	}
	
	@OnTextChanged(R.id.emr_number)public void onEmrRemarkEdited(){
			
	}
	@OnClick(R.id.btn_save) public void onSaveClicked() {
		// Dismisses first, then reads the text and calls back. With no callback set, the edited
		// value is discarded.
		dismiss();
		if(callback!=null){
			callback.onValueSet(emr_number_et.getText().toString());
		}
	}
	
	@Override
	public void show(){
		super.show();
	}
}
