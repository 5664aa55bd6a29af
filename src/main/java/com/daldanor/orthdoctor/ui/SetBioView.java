/*
 * Edits a short bio: onFinishInflate binds views, registers on the event bus and fills the field
 * from the current screen's bundle, and each edit refreshes a length counter. On the complete-menu
 * event a changed bio is written as a temporary preference and Flow goes back. Detaching
 * unregisters from the bus and hides the keyboard.
 */
package com.daldanor.orthdoctor.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.daldanor.orthdoctor.BioScreen;
import com.daldanor.orthdoctor.R;
import com.daldanor.orthdoctor.holder.IndexHolder;
import com.daldanor.orthdoctor.util.Preferences;

import de.greenrobot.event.EventBus;

import flow.Flow;
import flow.path.Path;

public class SetBioView extends LinearLayout {

    @Bind(R.id.length)
    TextView length;
    @Bind(R.id.bio)
    EditText bio;
    private String savedBio;
    private Context context;

    public SetBioView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }


    @OnTextChanged(R.id.bio)
    public void onBioEdited(){
        // The counter shows length over 30, e.g. 12 characters gives "12/30"; this method only
        // displays the count and does not limit input.
        int len = bio.getText().length();
        length.setText(len+"/30");
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        ButterKnife.bind(this);

        EventBus.getDefault().register(this);

        BioScreen bioScreen = (BioScreen) Path.get(context);
        Bundle infoFromBundle = bioScreen.getBundle();
        // No default here: a missing key leaves savedBio null, and then any text, even empty,
        // counts as changed in onEvent because equals(null) is false.
        savedBio = infoFromBundle.getString("bio");
        bio.setText(savedBio);

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(bio.getWindowToken(), 0);
    }

    public void onEvent(IndexHolder holder){
        switch (holder.index){
            case R.id.complete_menu:
                String text = bio.getText().toString();
                if(!text.equals(savedBio)){
                    if(TextUtils.isEmpty(text)){
                        // An emptied bio is stored as the literal text "null", not as an empty
                        // string.
                        Preferences.putTmpPreference(context, Preferences.bio, "null");
                    } else {
                        Preferences.putTmpPreference(context, Preferences.bio, text);
                    }
                }
                Flow.get(this).goBack();
                break;
        }
    }
}
