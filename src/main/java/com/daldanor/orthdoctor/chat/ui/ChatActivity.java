/*
 * Runs one Easemob conversation. onCreate reads the peer from the intent, picks a title from
 * group, patient or friend data, and builds a MessageAdapter over the conversation that both shows
 * and sends messages. Text, voice and picture messages all end in sendMessage, which sets the
 * recipient and chat type and appends the message to the conversation. Results from the picker
 * screens and from the per-row menus return through onActivityResult, sorted by request code. The
 * new-message listener is registered only between onResume and onPause; onPause also stops
 * playback, releases the wake lock and discards any recording.
 */
package com.daldanor.orthdoctor.chat.ui;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.PowerManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daldanor.orthdoctor.AppConfig;
import com.daldanor.orthdoctor.R;
import com.daldanor.orthdoctor.api.API;
import com.daldanor.orthdoctor.bean.greendao.EMR;
import com.daldanor.orthdoctor.bean.greendao.User;
import com.daldanor.orthdoctor.chat.adapter.ContextMenu;
import com.daldanor.orthdoctor.chat.adapter.MessageAdapter;
import com.daldanor.orthdoctor.chat.util.HttpPostClient;
import com.daldanor.orthdoctor.chat.util.ProgressDialogs;
import com.daldanor.orthdoctor.chat.voice.VoiceManager;
import com.daldanor.orthdoctor.interactors.EmrRepository;
import com.daldanor.orthdoctor.interactors.FriendInteractor;
import com.daldanor.orthdoctor.interactors.InteractorModule;
import com.daldanor.orthdoctor.report.LogReportTask;
import com.daldanor.orthdoctor.report.TaskScheduler;
import com.daldanor.orthdoctor.ui.BaseActivity;
import com.daldanor.orthdoctor.ui.SelectPatientActivity;
import com.daldanor.orthdoctor.ui.customview.imgselector.ImgSelectorActivity;
import com.daldanor.orthdoctor.util.AppUtils;
import com.daldanor.orthdoctor.util.GuidePrefs;
import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMGroup;
import com.easemob.chat.EMGroupManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.ImageMessageBody;
import com.easemob.chat.TextMessageBody;
import com.easemob.chat.VoiceMessageBody;
import com.easemob.util.VoiceRecorder;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * A chat with one user or group. Extras: userId and chatType (1 chat, 2 group), or userId,
 * buddyPhotoUrl and buddyNickname for a patient; emrId shares that record into the chat.
 */
public class ChatActivity extends BaseActivity implements EMEventListener {
    // Request codes: 1 (message menu) and 4, 5, 6 (resend text, voice, image) are the rows' own.
    private static final int REQUEST_PICTURES = 7;
    private static final int REQUEST_TIP = 8;
    private static final int REQUEST_FORM = 9;
    private static final int REQUEST_WORDS = 10;
    private static final int REQUEST_EMR = 11;

    /** The row being resent; ShareStatusCallback shows it again. */
    static int resendPos;

    @Bind(R.id.toolbar) Toolbar toolbar;
    @Bind(R.id.action_bar_title) TextView title;
    @Bind(R.id.listView) ListView listView;
    @Bind(R.id.et_sendmessage) EditText messageInput;
    @Bind(R.id.btn_press_to_speak) View pressToSpeak;
    @Bind(R.id.more) View more;
    @Bind(R.id.recording_container) View recordingContainer;
    @Bind(R.id.recording_hint) TextView recordingHint;
    @Inject EmrRepository patientInteractor;
    @Inject FriendInteractor friendInteractor;

    /** The voice message playing, set by VoiceManager. */
    public String playMsgId;
    /**
     * This is the peer's user id or the group id. The title, the conversation, every send, the
     * event filter and record sharing all use it.
     */
    String toChatUsername;
    ProgressDialog progressDialog;
    MessageAdapter messageAdapter;
    /**
     * There is one recorder for the whole screen; onPause discards any recording still in
     * progress.
     */
    VoiceRecorder voiceRecorder = new VoiceRecorder();
    /**
     * Created in onCreate and not acquired there. onPause releases it only if it is held.
     */
    PowerManager.WakeLock wakeLock;
    private EMConversation conversation;
    /**
     * True only for chatType 2. Any other value, including a missing extra, gives a one-to-one
     * chat.
     */
    private boolean group;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        ButterKnife.bind(this);
        // Injection must happen before the patient and friend lookups below.
        AppUtils.injectObject(this, this, new InteractorModule());
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationIcon(R.drawable.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        toChatUsername = getIntent().getStringExtra("userId");
        group = getIntent().getIntExtra("chatType", 1) == 2;
        String nickname = getIntent().getStringExtra("buddyNickname");
        EMR patient = null;
        User friend = null;
        try {
            // For example, userId "10234" parses and is looked up first as a patient record. Only
            // if there is none is it looked up as a friend, so a peer that is both gets the
            // patient title.
            long uid = Long.parseLong(toChatUsername);
            patient = patientInteractor.findEmr(uid);
            if (patient == null) friend = friendInteractor.getUser(uid);
        } catch (NumberFormatException e) {
            // "admin", "112" and group ids are no user ids
        }
        EMGroup emGroup = group ? EMGroupManager.getInstance().getGroup(toChatUsername) : null;
        // Title priority: the nickname extra, then the group name, then the assistant label for
        // "111", then the patient's real name, then the friend's username, and finally the raw id.
        title.setText(nickname != null ? nickname : emGroup != null ? emGroup.getName()
                : "111".equals(toChatUsername) ? "使用助手" : patient != null ? patient.getRealname()
                : friend != null ? friend.getUsername() : toChatUsername);

        // The conversation is opened with the same type that sendMessage gives outgoing messages
        // in a group.
        conversation = EMChatManager.getInstance().getConversationByType(toChatUsername,
                group ? EMConversation.EMConversationType.GroupChat : EMConversation.EMConversationType.Chat);
        // Everything already in the conversation counts as read as soon as the screen opens.
        conversation.markAllMessagesAsRead();
        // What is sent to a patient or the assistant goes on through the app server.
        boolean syncWithServer = !group && ("111".equals(toChatUsername) || nickname != null || patient != null);
        messageAdapter = new MessageAdapter(this, conversation, syncWithServer, getIntent().getStringExtra("buddyPhotoUrl"));
        listView.setAdapter(messageAdapter);
        messageAdapter.refreshSelectLast();

        wakeLock = ((PowerManager) getSystemService(POWER_SERVICE)).newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "chat");
        // Recording is driven by touches on the press-to-speak view, not by clicks.
        pressToSpeak.setOnTouchListener(new VoiceTouchListener(this));

        // Whether the guide is still pending is keyed by this class's name. The overlay covers the
        // whole content area until it is tapped.
        if (GuidePrefs.isGuidePending(this, ChatActivity.class.getName())) {
            FrameLayout container = (FrameLayout) findViewById(android.R.id.content);
            RelativeLayout overlay = (RelativeLayout) getLayoutInflater().inflate(R.layout.chat_guide, container, false);
            overlay.setOnClickListener(new DismissOverlayListener(this, container, overlay));
            container.addView(overlay);
        }

        // Sharing happens only on a fresh start, so a restore after rotation does not share the
        // record twice. With no emrId the value is 0 and nothing is shared.
        if (savedInstanceState == null) shareEmr(getIntent().getLongExtra("emrId", 0));
    }

    /** Shares the stored record with this chat's peer; EmrShareCallback then sends the message. */
    private void shareEmr(long emrId) {
        // Ids of 0 or below skip the lookup, and an id with no stored record shares nothing
        // either.
        EMR emr = emrId > 0 ? patientInteractor.getEmr(emrId) : null;
        if (emr != null) {
            patientInteractor.shareEmr(emrId, toChatUsername, new EmrShareCallback(this, emr));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The screen listens only while it is in the foreground. Messages that arrive while paused
        // show up through the refresh on the next resume.
        EMChatManager.getInstance().registerEventListener(this, new EMNotifierEvent.Event[]{EMNotifierEvent.Event.EventNewMessage});
        messageAdapter.refreshSelectLast();
    }

    @Override
    protected void onPause() {
        // Unregistering first means onEvent is no longer called for this screen once it leaves the
        // foreground.
        EMChatManager.getInstance().unregisterEventListener(this);
        // Stops a voice clip that is still playing, so it does not go on after the screen is left.
        if (VoiceManager.isPlaying) VoiceManager.playingManager.stop();
        if (wakeLock.isHeld()) wakeLock.release();
        voiceRecorder.discardRecording();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The log of this chat's sent messages goes to the server.
        if (new File(messageAdapter.chatLogRecorder.filePath).exists()) {
            // The upload is queued only if the log file exists. The scheduler is obtained with the
            // application context.
            TaskScheduler.getInstance(getApplicationContext()).addTask(new LogReportTask(this, messageAdapter.chatLogRecorder.filePath));
        }
        super.onDestroy();
    }

    /** A new message, on the chat's thread: shown at once when it belongs to this chat. */
    @Override
    public void onEvent(EMNotifierEvent event) {
        EMMessage message = (EMMessage) event.getData();
        // For a one-to-one message the peer is the sender; for a group message it is the group id
        // in the To field. For example, a group message from user A to group G refreshes only the
        // screen whose toChatUsername is G.
        String peer = message.getChatType() == EMMessage.ChatType.Chat ? message.getFrom() : message.getTo();
        if (toChatUsername.equals(peer)) messageAdapter.refreshSelectLast();
    }

    @OnClick({R.id.btn_voice, R.id.btn_send, R.id.btn_more, R.id.btn_picture, R.id.btn_tips, R.id.btn_forms, R.id.btn_words, R.id.btn_share_emr})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_voice:
                // Voice mode switches on when the speak button was hidden. The input field and the
                // button label change along with it.
                boolean voice = pressToSpeak.getVisibility() != View.VISIBLE;
                pressToSpeak.setVisibility(voice ? View.VISIBLE : View.GONE);
                messageInput.setVisibility(voice ? View.GONE : View.VISIBLE);
                ((TextView) view).setText(voice ? R.string.chat_keyboard : R.string.chat_voice);
                break;
            case R.id.btn_send:
                String content = messageInput.getText().toString();
                // Text made only of whitespace is not sent. Text with content is sent with its
                // surrounding spaces kept.
                if (content.trim().length() > 0) {
                    sendTextMessage(content);
                    messageInput.setText("");
                }
                break;
            case R.id.btn_more:
                more.setVisibility(more.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.btn_picture:
                startActivityForResult(new Intent(this, ImgSelectorActivity.class), REQUEST_PICTURES);
                break;
            case R.id.btn_tips:
                startActivityForResult(new Intent(this, HealthTipsActivity.class), REQUEST_TIP);
                break;
            case R.id.btn_forms:
                startActivityForResult(new Intent(this, MessageFormActivity.class), REQUEST_FORM);
                break;
            case R.id.btn_words:
                startActivityForResult(new Intent(this, WordsActivity.class), REQUEST_WORDS);
                break;
            case R.id.btn_share_emr:
                startActivityForResult(new Intent(this, SelectPatientActivity.class), REQUEST_EMR);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without data there is no position and no extra to act on, whatever the result code.
        if (data == null) return;
        int position = data.getIntExtra("position", -1);
        // The position is checked against the current count. A stale or missing position (-1)
        // gives a null message, and the menu and resend branches then do nothing.
        EMMessage message = position >= 0 && position < messageAdapter.getCount() ? messageAdapter.getItem(position) : null;
        // Request 1 is the per-message menu. Copy expects a text body. Delete removes the message
        // and moves the list to the row above.
        if (requestCode == 1 && message != null) {
            if (resultCode == ContextMenu.RESULT_COPY) {
                String text = ((TextMessageBody) message.getBody()).getMessage();
                ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(null, text));
            } else if (resultCode == ContextMenu.RESULT_DELETE) {
                conversation.removeMessage(message.getMsgId());
                // For example, deleting row 5 moves to row 4, and deleting row 0 stays at row 0.
                messageAdapter.refreshSeekTo(Math.max(position - 1, 0));
            }
        } else if (requestCode >= 4 && requestCode <= 6 && resultCode == RESULT_OK && message != null) {
            resendPos = position;
            // A message without the attribute counts as already reported. Only a share_emr message
            // explicitly marked false is shared again.
            if (message.getStringAttribute("type", "").equals("share_emr") && !message.getBooleanAttribute("reportServer", true)) {
                // The record never reached the app server: it is shared again before the message.
                patientInteractor.shareEmr(message.getIntAttribute("emrId", -1), toChatUsername, new ShareStatusCallback(this, message));
            } else {
                // Resetting the status to CREATE and redrawing makes the list send the message
                // again, as it does with a new one.
                message.status = EMMessage.Status.CREATE;
                messageAdapter.refreshSeekTo(position);
            }
        } else if (requestCode == REQUEST_PICTURES && resultCode == RESULT_OK) {
            // One image message is created per selected path, and they are added to the
            // conversation in the order given.
            for (String path : (List<String>) data.getSerializableExtra("paths")) {
                EMMessage picture = EMMessage.createSendMessage(EMMessage.Type.IMAGE);
                picture.addBody(new ImageMessageBody(new File(path)));
                sendMessage(picture);
            }
        } else if (requestCode == REQUEST_TIP && resultCode == RESULT_OK) {
            // Tips and forms take the same server path and differ only in the label, the type and
            // the id.
            sendThroughServer("【健康贴士】" + data.getStringExtra("tip"), "tip", data.getStringExtra("id"));
        } else if (requestCode == REQUEST_FORM && resultCode == RESULT_OK) {
            sendThroughServer("【患者表格】" + data.getStringExtra("form_title"), "form", data.getStringExtra("id"));
        } else if (requestCode == REQUEST_WORDS && resultCode == RESULT_OK) {
            // The words are handled off the UI thread. For this reason sendText hands its work
            // back to the UI thread with runOnUiThread.
            new Thread(new DelayedSendTask(this, data.getStringArrayListExtra(WordsActivity.EXTRA_WORDS))).start();
        } else if (requestCode == REQUEST_EMR && resultCode == RESULT_OK) {
            shareEmr(data.getLongExtra("emrId", 0));
        }
    }

    /** A tip or a form goes to the app server first; ChatSendCallback then sends its text here. */
    private void sendThroughServer(String content, String type, String id) {
        // The dialog is kept in a field where the send callback can reach it once the server
        // answers.
        progressDialog = ProgressDialogs.showProgressDialog(this, null, getString(R.string.chat_sending));
        List<NameValuePair> params = new ArrayList<>();
        // The sender is the Easemob user currently logged in.
        params.add(new BasicNameValuePair("uid", EMChatManager.getInstance().getCurrentUser()));
        params.add(new BasicNameValuePair("friendId", toChatUsername));
        params.add(new BasicNameValuePair("type", type));
        params.add(new BasicNameValuePair("id", id));
        params.add(new BasicNameValuePair("content", content));
        new HttpPostClient(this).post(new ChatSendCallback(this, content), params, AppConfig.serverUrl(API.UploadChatRecord));
    }

    void sendTextMessage(String content) {
        sendMessage(textMessage(content, "txt"));
    }

    /** An expression word, from any thread. */
    void sendText(final String content) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                sendMessage(textMessage(content, "exprwords"));
            }
        });
    }

    /**
     * The type attribute tells kinds of text apart: "txt" for typed text and "exprwords" for
     * expression words.
     */
    private static EMMessage textMessage(String content, String type) {
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.TXT);
        message.setAttribute("type", type);
        message.addBody(new TextMessageBody(content));
        return message;
    }

    void sendVoice(String filePath, String length) {
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.VOICE);
        // length is the duration as a decimal string. A non-numeric value throws
        // NumberFormatException before anything is added to the chat.
        message.addBody(new VoiceMessageBody(new File(filePath), Integer.parseInt(length)));
        sendMessage(message);
    }

    /** Adds the message to this chat; the list sends it when it shows it. */
    void sendMessage(EMMessage message) {
        // Only group chats need their chat type changed here.
        if (group) message.setChatType(EMMessage.ChatType.GroupChat);
        message.setTo(toChatUsername);
        conversation.addMessage(message);
        messageAdapter.refreshSelectLast();
    }

    /** Recording needs the microphone; without the permission it is asked for. */
    boolean canRecord() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // The permission request uses code 0. The method returns false right away, so this touch
        // does not record even if the user grants the permission afterwards.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 0);
        return false;
    }

    public ListView getMessageListView() {
        return listView;
    }
}
