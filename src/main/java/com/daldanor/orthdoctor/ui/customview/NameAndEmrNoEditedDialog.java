package com.daldanor.orthdoctor.ui.customview;

import android.app.Dialog;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.OnTouch;

import com.daldanor.orthdoctor.R;
import com.daldanor.orthdoctor.util.AppUtils;

/**
 * Dialog editing a record's name, number and age together; the age takes input only when the
 * caller allows it.
 */
public class NameAndEmrNoEditedDialog extends Dialog {
	@Bind(R.id.name) EditText name;
	@Bind(R.id.emr_number) EditText emrNo;
	@Bind(R.id.emr_age) EditText age;
	@Bind(R.id.btn_save) TextView save;
	private boolean editAge;
	private onSaveClickedListener listener;

	/**
	 * Receives the three values when save is pressed.
	 */
	public interface onSaveClickedListener {
		void onSave(String name, String emrNo, String age);
	}

	/**
	 * The views are bound right after setContentView, so init may be called as soon as the
	 * constructor returns.
	 */
	public NameAndEmrNoEditedDialog(Context context) {
		super(context, R.style.dialog);
		setContentView(R.layout.name_emr_no_dialog);
		ButterKnife.bind(this);
	}

	/**
	 * An age of 0 or less leaves the age field empty.
	 */
	public final void init(String realname, String emrNo, int age, boolean editAge, onSaveClickedListener listener) {
		name.setText(AppUtils.nullToEmpty(realname));
		this.emrNo.setText(AppUtils.nullToEmpty(emrNo));
		// The field is not cleared here, so a second init with an age of 0 or less keeps the
		// earlier age text.
		if (age > 0) this.age.setText(String.valueOf(age));
		this.editAge = editAge;
		this.listener = listener;
	}

	/**
	 * Save is enabled only while the name is non-empty; until the first edit it keeps whatever
	 * state the layout gave it.
	 */
	@OnTextChanged(R.id.name) public void onNameEdited() {
		save.setEnabled(name.length() > 0);
	}

	@OnClick(R.id.btn_cancel) public void onCancelClicked() {
		dismiss();
	}

	/**
	 * The dialog closes before the listener runs. The age arrives as text and is empty when it was
	 * never set.
	 */
	@OnClick(R.id.btn_save) public void onSaveClicked() {
		dismiss();
		if (listener != null) {
			listener.onSave(name.getText().toString(), emrNo.getText().toString(), age.getText().toString());
		}
	}

	/**
	 * Consumes the touch, so the age field takes no input, unless the age may be edited.
	 */
	@OnTouch(R.id.emr_age) public boolean onEmrAgeTouch(View v, MotionEvent event) {
		return !editAge;
	}
}
