package com.daldanor.orthdoctor.ui;

import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;

import com.daldanor.orthdoctor.AppExitReceiver;
import com.easemob.chat.EMChatManager;

/**
 * Base of the screens started by Intent: closes on the exit broadcast and hears when the chat
 * connection is lost.
 *
 * @param <P> the screen's presenter
 */
public class BaseActivity<P> extends ActionBarActivity {

    private final AppExitReceiver exitReceiver = new AppExitReceiver();
    private final ConnectionListener connectionListener = new ConnectionListener(this, (byte) 0);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerReceiver(exitReceiver, new IntentFilter(AppExitReceiver.EXIT));
        EMChatManager.getInstance().addConnectionListener(connectionListener);
    }

    @Override
    protected void onDestroy() {
        EMChatManager.getInstance().removeConnectionListener(connectionListener);
        unregisterReceiver(exitReceiver);
        super.onDestroy();
    }
}
