// Local stand-in for the EaseMob chat SDK, written for this project from its callers.
package com.easemob.chat;

import com.easemob.EMCallBack;
import com.easemob.EMConnectionListener;
import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The chat on this device: each user's conversations, kept in memory in this process; login, send
 * and fetch are done here with no chat server. Callbacks and events arrive on one worker thread,
 * never on the UI thread, as the callers expect.
 */
public class EMChatManager {
    private static final EMChatManager instance = new EMChatManager();

    static final Executor worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "chat-stand-in");
        t.setDaemon(true);
        return t;
    });

    private final Map<String, Hashtable<String, EMConversation>> conversationsByUser = new HashMap<>();
    private final Map<EMEventListener, List<EMNotifierEvent.Event>> eventListeners = new LinkedHashMap<>();
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private volatile String currentUser;

    public static EMChatManager getInstance() {
        return instance;
    }

    /** Any user and password are taken: the user becomes the current one and onSuccess follows. */
    public void login(String user, String password, final EMCallBack callback) {
        currentUser = user;
        worker.execute(() -> {
            callback.onSuccess();
            for (EMConnectionListener l : connectionListeners) l.onConnected();
        });
    }

    public void logout() {
        currentUser = null;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    /** The nick is shown by the app from its own data; there is no chat server to tell. */
    public boolean updateCurrentUserNick(String nick) {
        return currentUser != null;
    }

    public void addConnectionListener(EMConnectionListener listener) {
        connectionListeners.add(listener);
    }

    public void removeConnectionListener(EMConnectionListener listener) {
        connectionListeners.remove(listener);
    }

    /** The connection drops with this error code (-1014: the account logged in elsewhere); the listeners hear it. */
    void disconnect(final int error) {
        worker.execute(() -> {
            for (EMConnectionListener l : connectionListeners) l.onDisconnected(error);
        });
    }

    /** The current user's conversations by user name or group id, the live table. */
    public synchronized Hashtable<String, EMConversation> getAllConversations() {
        String key = currentUser == null ? "" : currentUser;
        Hashtable<String, EMConversation> table = conversationsByUser.get(key);
        if (table == null) {
            table = new Hashtable<>();
            conversationsByUser.put(key, table);
        }
        return table;
    }

    public EMConversation getConversation(String username) {
        return getConversationByType(username, EMConversation.EMConversationType.Chat);
    }

    /** The conversation with this user or group, made when there is none yet. */
    public EMConversation getConversationByType(String username, EMConversation.EMConversationType type) {
        Hashtable<String, EMConversation> table = getAllConversations();
        synchronized (table) {
            EMConversation conversation = table.get(username);
            if (conversation == null) {
                conversation = new EMConversation(username, type);
                table.put(username, conversation);
            }
            return conversation;
        }
    }

    public boolean deleteConversation(String username) {
        return getAllConversations().remove(username) != null;
    }

    /** Every message is in memory already, so there is nothing to load. */
    public void loadAllConversations() {
    }

    public int getUnreadMsgsCount() {
        int count = 0;
        Hashtable<String, EMConversation> table = getAllConversations();
        synchronized (table) {
            for (EMConversation c : table.values()) count += c.getUnreadMsgCount();
        }
        return count;
    }

    private EMConversation conversationOf(EMMessage message) {
        return getConversationByType(message.getPeer(), message.getChatType() == EMMessage.ChatType.Chat
                ? EMConversation.EMConversationType.Chat : EMConversation.EMConversationType.GroupChat);
    }

    /** Saves the message into its conversation (all conversations live in memory). */
    public void importMessage(EMMessage message, boolean addToConversation) {
        conversationOf(message).addMessage(message);
    }

    /**
     * Stores the message in its conversation and sends it: an attachment must be a file on this
     * device. Status goes INPROGRESS, then SUCCESS (progress 100) or FAIL, then the callback.
     */
    public void sendMessage(final EMMessage message, final EMCallBack callback) {
        message.status = EMMessage.Status.INPROGRESS;
        conversationOf(message).addMessage(message);
        worker.execute(() -> {
            MessageBody body = message.getBody();
            if (body instanceof FileMessageBody && !((FileMessageBody) body).hasLocalFile()) {
                message.status = EMMessage.Status.FAIL;
                if (callback != null) callback.onError(-1, "file not found");
                return;
            }
            if (body instanceof FileMessageBody) ((FileMessageBody) body).markUploaded();
            message.progress = 100;
            if (callback != null) callback.onProgress(100, null);
            message.status = EMMessage.Status.SUCCESS;
            message.setDelivered(true);
            if (callback != null) callback.onSuccess();
        });
    }

    /** An attachment is only ever on this device: the message is ready when its file is there. */
    public void asyncFetchMessage(final EMMessage message) {
        worker.execute(() -> {
            MessageBody body = message.getBody();
            boolean ready = !(body instanceof FileMessageBody) || ((FileMessageBody) body).hasLocalFile();
            message.status = ready ? EMMessage.Status.SUCCESS : EMMessage.Status.FAIL;
        });
    }

    /** The body is the message's own object, already in its conversation; nothing else to update. */
    public void updateMessageBody(EMMessage message) {
    }

    public void ackMessageRead(String from, String msgId) {
        EMConversation conversation = getAllConversations().get(from);
        EMMessage message = conversation == null ? null : conversation.findMessage(msgId);
        if (message != null) message.isAcked = true;
    }

    public void setMessageListened(EMMessage message) {
        message.setListened(true);
    }

    public synchronized void registerEventListener(EMEventListener listener, EMNotifierEvent.Event[] events) {
        eventListeners.put(listener, Arrays.asList(events));
    }

    public synchronized void unregisterEventListener(EMEventListener listener) {
        eventListeners.remove(listener);
    }

    /**
     * The way in for a message that reaches this device: a command goes only to the listeners of
     * EventNewCMDMessage; any other message is stored in its conversation, then told as
     * EventNewMessage.
     */
    void receiveMessage(final EMMessage message) {
        final EMNotifierEvent.Event event;
        if (message.getType() == EMMessage.Type.CMD) {
            event = EMNotifierEvent.Event.EventNewCMDMessage;
        } else {
            event = EMNotifierEvent.Event.EventNewMessage;
            importMessage(message, true);
        }
        final Map<EMEventListener, List<EMNotifierEvent.Event>> listeners;
        synchronized (this) {
            listeners = new LinkedHashMap<>(eventListeners);
        }
        worker.execute(() -> {
            for (Map.Entry<EMEventListener, List<EMNotifierEvent.Event>> e : listeners.entrySet()) {
                if (e.getValue().contains(event)) e.getKey().onEvent(new EMNotifierEvent(event, message));
            }
        });
    }
}
