/*
 * Screen view for choosing a gender with two radio buttons. After inflation it reads the current
 * gender from the Flow screen's bundle and checks the matching button. A tap stores the new value
 * as a temporary preference, but only when it differs from the value read, and then returns to the
 * previous screen.
 */
package com.daldanor.orthdoctor.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daldanor.orthdoctor.AppSettings;
import com.daldanor.orthdoctor.R;
import com.daldanor.orthdoctor.util.Preferences;

import flow.Flow;
import flow.path.Path;

public class setGenderView extends LinearLayout {

	@Bind(R.id.male)
	RadioButton male;

	@Bind(R.id.female)
	RadioButton female;

	private int gender;
	private Context context;

	public setGenderView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Binding must come first, because the toggles below use the bound fields.
		ButterKnife.bind(this);
		AppSettings settings = Path.get(context);
		// A missing key gives 0, which leaves both buttons unchecked; 1 checks male and 2 checks
		// female.
		gender = settings.getBundle().getInt("gender", 0);
		if (gender == 1) {
			male.toggle();
		} else if (gender == 2) {
			female.toggle();
		}
	}

	@OnClick(R.id.male)
	public void onMaleClicked() {
		male.toggle();
		// gender still holds the value read at inflation, so tapping the button that was already
		// selected writes nothing.
		if (gender != 1) {
			Preferences.putTmpPreference(context, Preferences.gender, "1");
		}
		Flow.get(setGenderView.this).goBack();
	}

	@OnClick(R.id.female)
	public void onFemaleClicked() {
		female.toggle();
		if (gender != 2) {
			Preferences.putTmpPreference(context, Preferences.gender, "2");
		}
		Flow.get(setGenderView.this).goBack();
	}
}
