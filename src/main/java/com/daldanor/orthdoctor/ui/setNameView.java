/*
 * Screen view for editing a name. After inflation it fills the text field from the Flow screen's
 * bundle and listens on the default EventBus while attached. On the complete-menu event it stores
 * the edited text as a temporary preference if the text changed, then goes back.
 */
package com.daldanor.orthdoctor.ui;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daldanor.orthdoctor.NameScreen;
import com.daldanor.orthdoctor.R;
import com.daldanor.orthdoctor.holder.IndexHolder;
import com.daldanor.orthdoctor.util.Preferences;

import de.greenrobot.event.EventBus;

import flow.Flow;
import flow.path.Path;

public class setNameView extends LinearLayout {

	@Bind(R.id.name)
	EditText name;

	private String originalName;
	private Context context;

	public setNameView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		ButterKnife.bind(this);
		
		NameScreen nameScreen = Path.get(context);
		Bundle bundle = nameScreen.getBundle();
		originalName = bundle.getString("name");
		name.setText(originalName);

		// 注册事件总线
		EventBus.getDefault().register(this);
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// This pairs with the registration in onFinishInflate, so the bus stops delivering events
		// to a detached view; the keyboard opened for the name field is hidden as well.
		EventBus.getDefault().unregister(this);
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(name.getWindowToken(), 0);
	}

	/**
	 * 监控点击保存事件
	 * 
	 * @param indexHolder
	 */
	public void onEvent(IndexHolder indexHolder) {
		// Only the complete_menu index triggers saving; every other index posted on the bus is
		// ignored.
		switch (indexHolder.index) {
		case R.id.complete_menu:
			String text = name.getText().toString();
			// The text is compared with the name read at inflation: if it was "Li" and is still
			// "Li", nothing is written. If the bundle had no name, originalName is null, so any
			// text, even an empty one, is stored.
			if (!text.equals(originalName)) {
				Preferences.putTmpPreference(context, Preferences.name, text);
			}
			Flow.get(setNameView.this).goBack();
			break;
		default:
			break;
		}
	}
}
