package com.daldanor.orthdoctor.chat.util;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.daldanor.orthdoctor.App;
import com.daldanor.orthdoctor.AppStart;
import com.daldanor.orthdoctor.R;
import com.daldanor.orthdoctor.util.ChatHelper;
import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;

/**
 * The app's side of the chat: its new-message notifier, the listener of incoming messages and the
 * chat logout.
 */
public final class ChatManager implements EMEventListener {
    private static ChatManager instance;
    private final Notifier notifier = new Notifier();

    private ChatManager() {
    }

    public static synchronized ChatManager getInstance() {
        if (instance == null) {
            instance = new ChatManager();
        }
        return instance;
    }

    public Notifier getNotifier() {
        return notifier;
    }

    /** Registered at chat init (AppStart.initEase): commands update records, "admin" the status. */
    @Override
    public void onEvent(EMNotifierEvent event) {
        EMMessage message = (EMMessage) event.getData();
        if (event.getEvent() == EMNotifierEvent.Event.EventNewCMDMessage) {
            ChatHelper.handleMedicalUpdate(App.instance, event);
        } else if ("admin".equals(message.getFrom())) {
            ChatHelper.handleSystemMessage(App.instance, message);
        } else {
            notifier.onNewMessage(message);
        }
        ChatHelper.postRefreshEvent();
    }

    public void logout() {
        EMChatManager.getInstance().logout();
    }

    /** Tells the doctor in the status bar that a message came in; a tap opens the app. */
    public static final class Notifier {
        public void onNewMessage(EMMessage message) {
            Context context = App.instance;
            PendingIntent open = PendingIntent.getActivity(context, 0, new Intent(context, AppStart.class),
                    PendingIntent.FLAG_IMMUTABLE);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                    .setSmallIcon(android.R.drawable.stat_notify_chat)
                    .setContentTitle(context.getString(R.string.app_name))
                    .setContentText(context.getString(R.string.new_message))
                    .setContentIntent(open)
                    .setAutoCancel(true);
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                    .notify(message.getFrom().hashCode(), builder.build());
        }
    }
}
