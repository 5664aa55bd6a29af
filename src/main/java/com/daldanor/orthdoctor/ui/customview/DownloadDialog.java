/*
 * Dialog that shows progress for an update download and lets the user cancel it. show() sets the
 * shared static showing flag and starts a background thread that runs DownloadProgressRunnable
 * with this dialog. Cancel clears the flag, asks downloader to cancel taskId and dismisses. Both
 * back and cancel also finish the hosting Activity when finishActivityOnExit is true and context
 * is an Activity.
 */
package com.daldanor.orthdoctor.ui.customview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.daldanor.orthdoctor.R;
import com.daldanor.orthdoctor.update.UpdateDownloader;

public class DownloadDialog extends Dialog {
	@Bind(R.id.progressbar) ProgressBar progressbar;
	@Bind(R.id.splite_line) View splite_line;
	@Bind(R.id.tv_progress) TextView tv_progress;
	@Bind(R.id.btn_cancel) TextView btn_cancel;
	@Bind(R.id.btn_save) TextView btn_save;
	private Context context;
	private boolean finishActivityOnExit = false;
	/**
	 * Static, so every DownloadDialog instance shares it; show sets it and onCancelClicked clears
	 * it.
	 */
	static boolean showing = false;
	UpdateDownloader downloader;
	String taskId;
    Handler handler;
	
    protected DownloadDialog(Context context) {
        super(context);
        this.context = context;
    }
    
    @Override
    public void onBackPressed()
    {
    	super.onBackPressed();
    	if(context instanceof Activity){
    		if(finishActivityOnExit)((Activity)context).finish();
    	}
    	dismiss();
    	
    }
    
	@OnClick(R.id.btn_cancel)
	public void onCancelClicked() {
		showing = false;
		try{
			// taskId+"" passes the string "null" rather than null when taskId is unset. Any
			// exception thrown here, including one from a null downloader, is caught and ignored,
			// so the dialog still closes.
			downloader.cancel(taskId+"");
		}catch(Exception ex){
			
		}
		if(context instanceof Activity){
    		if(finishActivityOnExit)((Activity)context).finish();
    	}
		dismiss();
	}
	@OnClick(R.id.btn_save)
	public void onSaveClicked() {
		
	}
	
	 
	@Override
	public void show(){
		super.show();
		showing = true;
		// super.show() runs first, so the dialog is on screen before the progress thread starts.
		new Thread(new DownloadProgressRunnable(this)).start();
	}
}
