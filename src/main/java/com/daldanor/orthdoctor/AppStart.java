package com.daldanor.orthdoctor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.daldanor.orthdoctor.chat.util.ChatManager;
import com.daldanor.orthdoctor.interactors.InteractorModule;
import com.daldanor.orthdoctor.interactors.MessageCallback;
import com.daldanor.orthdoctor.ui.IndexActivity;
import com.daldanor.orthdoctor.ui.MainActivity;
import com.daldanor.orthdoctor.util.AppUtils;
import com.daldanor.orthdoctor.util.NetworkUtil;
import com.daldanor.orthdoctor.util.Preferences;
import com.easemob.EMNotifierEvent;
import com.easemob.chat.EMChat;
import com.easemob.chat.EMChatManager;

import javax.inject.Inject;

/**
 * The launcher: runs the start-up work (crash reporter, chat, sync service) and opens the first
 * screen: the login for a doctor who isn't logged in, else the tab host.
 */
public class AppStart extends Activity {

    final StartupHelper startupHelper = new StartupHelper(this);

    /** The start-up config sync (ConfigInteractorImpl). */
    @Inject MessageCallback configInteractor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.injectObject(this, this, new InteractorModule());
        TaskExecutor.getInstance().execute(new StartupTask(this));
        if (TextUtils.isEmpty(App.userId)) {
            open(MainActivity.class);
        } else if (!NetworkUtil.isNetworkAvailable(this) || !Preferences.isInfoComplete(this)) {
            open(IndexActivity.class);
        }
        // Otherwise the start-up work opens the tab host through startupHelper once the sync runs.
    }

    final void open(Class<? extends Activity> screen) {
        startActivity(new Intent(this, screen));
        finish();
    }

    final void crashReport() {
        CrashReporter crashReporter = CrashReporter.getInstance();
        crashReporter.setContext(getApplicationContext());
        Thread.setDefaultUncaughtExceptionHandler(crashReporter);
    }

    final void initEase() {
        EMChat.getInstance().init(getApplicationContext());
        EMChatManager.getInstance().registerEventListener(ChatManager.getInstance(), new EMNotifierEvent.Event[]{
                EMNotifierEvent.Event.EventNewMessage, EMNotifierEvent.Event.EventNewCMDMessage});
    }
}
