/*
 * Layout for editing a record's name and age, reporting the results through an EmrNumberCallback.
 * After inflation it binds its views and installs a global layout listener, a wheel listener and a
 * touch listener, each given this view. setData then fills the fields and stores the callback.
 * Tapping the age hides the keyboard and posts EmrEditViewShowRunnable 200 ms later. Save passes
 * the name text and ageValue to the callback, cancel calls onDismiss, and back handling hides
 * bottom_rlayout when it is visible.
 */
package com.daldanor.orthdoctor.ui.customview;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.OnTouch;

import com.daldanor.orthdoctor.R;
import com.daldanor.orthdoctor.pathview.BackHandler;
import com.daldanor.orthdoctor.ui.customview.wheel.TextWheelView;
import com.daldanor.orthdoctor.util.AppUtils;
import com.daldanor.orthdoctor.util.EmrUtils;

public class EmrEditView extends RelativeLayout implements BackHandler{
	private Context context;
	private InputMethodManager inputMethodManager;
    @Bind(R.id.name) EditText name;
    @Bind(R.id.btn_save) TextView save;
    @Bind(R.id.content_rlayout) RelativeLayout content_rlayout;
    @Bind(R.id.bottom_rlayout) RelativeLayout bottom_rlayout;
    @Bind(R.id.emr_age) TextView age;
	private EmrNumberCallback callback;
	/**
	 * Integer age taken from setData. It stays -1 when no age was given, and that -1 is what
	 * onSaveClicked passes on.
	 */
	int ageValue = -1;
	/**
	 * Records whether content_rlayout's top margin is currently reduced by 500, so each shift is
	 * applied and undone only once.
	 */
	boolean contentShifted = false;
	
    public EmrEditView(Context context, AttributeSet attr) {
        super(context, attr);
        this.context = context;
		inputMethodManager = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
    
    // Moves the content 500px up, unless it is already moved
    static void shiftContentUp(EmrEditView view){
		if(!view.contentShifted){
			view.contentShifted = true;
			// Layout params that are not margin params are left untouched, but the flag is still
			// set. A later shiftContentDown then also changes nothing.
			if(view.content_rlayout.getLayoutParams() instanceof ViewGroup.MarginLayoutParams){
				((ViewGroup.MarginLayoutParams) view.content_rlayout.getLayoutParams()).topMargin -= 500;
				view.content_rlayout.requestLayout();
			}
		}
    }
    
    private void hideSoftInput(){
		InputMethodManager imm = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Uses the name field's window token, so the views must already be bound when this runs.
		imm.hideSoftInputFromWindow(name.getWindowToken(), 0);
    }
    
    // Moves the content back down, if it was moved up
    static void shiftContentDown(EmrEditView view){
		if(view.contentShifted){
			view.contentShifted = false;
			if(view.content_rlayout.getLayoutParams() instanceof ViewGroup.MarginLayoutParams){
				((ViewGroup.MarginLayoutParams) view.content_rlayout.getLayoutParams()).topMargin += 500;
				view.content_rlayout.requestLayout();
			}
		}
    }
    
	/**
	 * Must be called after onFinishInflate has bound the views. A null name shows as empty text.
	 * An empty age leaves ageValue and the age label as they were. Otherwise the age is parsed
	 * into ageValue, for example "35" gives 35, while a non-numeric string makes Integer.parseInt
	 * throw NumberFormatException. The label then shows EmrUtils.formatAge of the string.
	 */
	public final void setData(String name,String age , EmrNumberCallback cb){
		this.name.setText(AppUtils.nullToEmpty(name));
		if(!TextUtils.isEmpty(age)){
			ageValue = Integer.parseInt(age);
			age = EmrUtils.formatAge(age);
			this.age.setText(age+"");
		}
		this.callback = cb;
	}

	/**
	 * Returns true only when bottom_rlayout was visible and has just been hidden; otherwise
	 * returns false and changes nothing.
	 */
	@Override
	public final boolean canGoBack() {
		boolean eaten = false;
		if(bottom_rlayout.getVisibility()==View.VISIBLE){
			eaten =true;
			bottom_rlayout.setVisibility(View.GONE);
		}
		return eaten;
	}
		
	@OnClick(R.id.btn_cancel) public void onCancelClicked() {
		hideSoftInput();
		if(callback!=null){
			callback.onDismiss();
		}
	}
	@OnTextChanged(R.id.name)public void onNameEdited(){
		// Save is enabled only while the name is non-empty; for example, deleting the last
		// character disables it.
		boolean enabled = name.length()>0;
		save.setEnabled(enabled);
	}
	@OnClick(R.id.name)public void onNameClicked(){
		bottom_rlayout.setVisibility(View.GONE);
	}
	/**
	 * Returning false leaves the touch unconsumed, so the EditText still focuses and the click
	 * handler still runs.
	 */
	@OnTouch(R.id.name)public boolean onNameTouch(View v){
		bottom_rlayout.setVisibility(View.GONE);
		return false;
	}
	@OnClick(R.id.emr_age)public void onEmrAgeTouch(View v){
		v.requestFocus();
		hideSoftInput();
		// new Handler() attaches to the calling thread's looper, and the runnable runs there 200
		// ms after the keyboard-hide request.
		new Handler().postDelayed(new EmrEditViewShowRunnable(this), 200);
	} 
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Views must be bound before the listeners below are created and before setData is called.
		ButterKnife.bind(this);
		this.getViewTreeObserver().addOnGlobalLayoutListener(new EmrEditViewLayoutListener(this)); 
		// The wheel is looked up directly, so the layout must contain R.id.wheel as a
		// TextWheelView. Otherwise the cast or the listener call throws.
		TextWheelView wheel = (TextWheelView)findViewById(R.id.wheel);
		wheel.setOnSelectTimeListener(new EmrEditViewWheelListener(this));
		setOnTouchListener(new EmrEditViewHideListener(this));
	}
	@OnClick(R.id.btn_save) public void onSaveClicked() {
		hideSoftInput();
		if(callback!=null){
			// ageValue is -1 if setData never received a non-empty age.
			callback.onValueChanged(name.getText().toString(),ageValue);
		}
	}
}
