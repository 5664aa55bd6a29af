/*
 * Dialog that asks the user to install a downloaded APK file. The constructor stores the file and
 * the finish-on-exit choice, inflates the layout and binds the views, and setTitleAndContent fills
 * the texts. Install starts an ACTION_VIEW intent for the file, typed as an Android package
 * archive. Cancel and back close the dialog and, when finishActivityOnExit is true and context is
 * an Activity, also finish that Activity.
 */
package com.daldanor.orthdoctor.ui.customview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daldanor.orthdoctor.R;

import java.io.File;

public class InstallTipDialog  extends Dialog {
	@Bind(R.id.tv_title) TextView tv_title;
	@Bind(R.id.btn_cancel) TextView btn_cancel;
	@Bind(R.id.btn_install) TextView btn_install;
	@Bind(R.id.tv_content) TextView tv_content;
	private Context context;
	private File apkFile;
	private boolean finishActivityOnExit = false;
	private InputMethodManager inputMethodManager;
	
    public InstallTipDialog(Context context,File apkFile,boolean finishActivityOnExit) {
        super(context, R.style.dialog);
        this.context = context;
        this.apkFile = apkFile;
        this.finishActivityOnExit = finishActivityOnExit;
		inputMethodManager = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		setContentView(R.layout.install_tip_dialog );
        ButterKnife.bind(this);
    }
    /**
     * Both TextViews are bound in the constructor, so this can be called before show.
     */
    public final void setTitleAndContent(String title,String contnet){
    	tv_title.setText(title);
    	tv_content.setText(contnet);
    }
    @Override
    public void onBackPressed()
    {
    	super.onBackPressed();
    	try{
    		// Any exception while finishing the Activity is printed and does not prevent the
    		// dismiss below.
    		if(context instanceof Activity){
        		if(finishActivityOnExit)((Activity)context).finish();
        	}
    	}catch(Exception ex){
    		ex.printStackTrace();
    		
    	}
    	
    	dismiss();
    	
    }
    
	@OnClick(R.id.btn_cancel) public void onCancelClicked() {
		try{
			if(context instanceof Activity){
	    		if(finishActivityOnExit)((Activity)context).finish();
	    	}
		}catch(Exception ex){
			ex.printStackTrace();
		}
		dismiss();
	}

	@OnClick(R.id.btn_install) public void onInstallClicked() {
		Intent intent = new Intent();
		intent.setAction(android.content.Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(apkFile),
				"application/vnd.android.package-archive");
		// FLAG_ACTIVITY_NEW_TASK allows startActivity from a context that is not an Activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
		// Unlike cancel and back, installing never finishes the host Activity.
		dismiss();
	}
	@Override
	public void show(){
		super.show();
		
	}
	
}
