/*
 * Feeds a chat list from an array snapshot of one conversation's messages, drawing each message
 * with one of six row layouts: text, image or voice, each either sent or received. Refresh
 * requests are posted to a MessageHandler with what codes 0, 1 and 2, and the handler processes
 * them in the order they were posted. getView recycles rows through MessageViewHolder and sets
 * each row's content and listeners again for its current message. For a sent message,
 * showSendStatus shows its status, starts a progress timer for an uploading image, or sends a
 * message still in CREATE. updateSendScuessStatus later sets the row's final state on the UI
 * thread.
 */
package com.daldanor.orthdoctor.chat.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Message;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.daldanor.orthdoctor.R;
import com.daldanor.orthdoctor.chat.ui.ChatActivity;
import com.daldanor.orthdoctor.chat.util.EMUserHelper;
import com.daldanor.orthdoctor.chat.voice.VoiceManager;
import com.daldanor.orthdoctor.interactors.InteractorModule;
import com.daldanor.orthdoctor.report.LogFile;
import com.daldanor.orthdoctor.util.AppUtils;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.easemob.chat.ImageMessageBody;
import com.easemob.chat.TextMessageBody;
import com.easemob.chat.VoiceMessageBody;
import com.easemob.util.DateUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

import javax.inject.Inject;

/**
 * The rows of a chat: text, image and voice, each sent or received. A sent message still in
 * CREATE is sent from here, so a new or resent message only needs a refresh.
 */
public class MessageAdapter extends BaseAdapter {
    /**
     * Indexed by getItemViewType, which uses even entries for sent rows and odd entries for
     * received rows, in pairs for text, image and voice. Reordering this array would inflate the
     * wrong layout.
     */
    private static final int[] ROWS = {R.layout.row_sent_message, R.layout.row_received_message,
            R.layout.row_sent_picture, R.layout.row_received_picture, R.layout.row_sent_voice,
            R.layout.row_received_voice};

    @Inject ImageLoader imageLoader;
    @Inject DisplayImageOptions displayOptions;

    Activity activity;
    Context context;
    EMConversation conversation;
    /**
     * Starts empty, so getCount is 0 and no row is drawn before the first reload. getItem and
     * getView index this snapshot, not the conversation.
     */
    EMMessage[] messages = new EMMessage[0];
    /** Sent messages are mirrored to the app server (MessageUploadTask) instead of the chat log. */
    boolean syncWithServer;
    /** The chat log that SendStatusTask appends sent messages to; LogReportTask uploads it. */
    public LogFile chatLogRecorder;
    private final String buddyPhotoUrl;
    private final LayoutInflater inflater;
    private final MessageHandler handler = new MessageHandler(this);
    /**
     * Holds one timer per row holder that is polling an image upload. showSendStatus cancels a
     * holder's timer before the holder shows another message.
     */
    private final Map<MessageViewHolder, Timer> progressTimers = new HashMap<MessageViewHolder, Timer>();

    public MessageAdapter(Activity activity, EMConversation conversation, boolean syncWithServer, String buddyPhotoUrl) {
        // Injection comes first, because getView needs imageLoader and displayOptions.
        AppUtils.injectObject(activity, this, new InteractorModule());
        this.activity = activity;
        this.context = activity;
        this.conversation = conversation;
        this.syncWithServer = syncWithServer;
        this.buddyPhotoUrl = buddyPhotoUrl;
        this.chatLogRecorder = new LogFile(activity, "im");
        this.inflater = LayoutInflater.from(activity);
    }

    /** Reloads the messages. */
    public void refresh() {
        handler.sendEmptyMessage(0);
    }

    /** Reloads the messages and shows the last one. */
    public void refreshSelectLast() {
        handler.sendEmptyMessage(0);
        // Both requests are posted without delay to the same handler, so the reload (what 0) is
        // handled before the request to show the last row.
        handler.sendEmptyMessage(1);
    }

    /** Reloads the messages and shows the one at this position. */
    public void refreshSeekTo(int position) {
        handler.sendEmptyMessage(0);
        // The position travels in arg1. For example, refreshSeekTo(12) posts what 2 with arg1 12,
        // after the reload.
        handler.sendMessage(Message.obtain(handler, 2, position, 0));
    }

    @Override
    public int getCount() {
        return messages.length;
    }

    @Override
    public EMMessage getItem(int position) {
        return messages[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return ROWS.length;
    }

    @Override
    public int getItemViewType(int position) {
        EMMessage message = messages[position];
        // Any type other than image or voice is drawn with the text rows.
        int row = message.getType() == EMMessage.Type.IMAGE ? 2 : message.getType() == EMMessage.Type.VOICE ? 4 : 0;
        // A received message takes the odd index after its sent one. A received voice message
        // gives 4 + 1 = 5, row_received_voice, while a sent image gives 2, row_sent_picture.
        return message.direct == EMMessage.Direct.SEND ? row : row + 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        EMMessage message = messages[position];
        MessageViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(ROWS[getItemViewType(position)], parent, false);
            holder = new MessageViewHolder();
            holder.timeText = (TextView) convertView.findViewById(R.id.timestamp);
            holder.avatarView = (ImageView) convertView.findViewById(R.id.avatar);
            holder.nameText = (TextView) convertView.findViewById(R.id.name);
            holder.contentText = (TextView) convertView.findViewById(R.id.content);
            holder.contentImage = (ImageView) convertView.findViewById(R.id.image);
            holder.unreadIcon = (ImageView) convertView.findViewById(R.id.unread_voice);
            holder.progressBar = (ProgressBar) convertView.findViewById(R.id.pb_sending);
            holder.failIcon = (ImageView) convertView.findViewById(R.id.msg_status);
            // Both fields point to the same percentage view. Layouts without it leave both null,
            // so percentageView, like nameText and unreadIcon, is null-checked before use.
            holder.progressText = holder.percentageView = (TextView) convertView.findViewById(R.id.percentage);
            convertView.setTag(holder);
        } else {
            holder = (MessageViewHolder) convertView.getTag();
        }

        // The time shows over the first message and over one sent a minute or more after the last.
        long time = message.getMsgTime();
        // The gap is in milliseconds. If the previous message is at 120000 and this one at 179999,
        // the gap is 59999 and the time stays hidden; at 180000 it shows. position 0
        // short-circuits the test, so messages[-1] is never read.
        boolean showTime = position == 0 || time - messages[position - 1].getMsgTime() >= 60 * 1000;
        holder.timeText.setVisibility(showTime ? View.VISIBLE : View.GONE);
        holder.timeText.setText(DateUtils.getTimestampString(new Date(time)));

        // Sent messages, and received messages without a valid buddyPhotoUrl, show the sender's
        // head through EMUserHelper.
        if (message.direct == EMMessage.Direct.RECEIVE && URLUtil.isValidUrl(buddyPhotoUrl)) {
            imageLoader.displayImage(buddyPhotoUrl, holder.avatarView, displayOptions);
        } else {
            EMUserHelper.getInstance(context.getApplicationContext()).displayHead(message.getFrom(), holder.avatarView);
        }
        // Not every layout has a name view. Where one exists, it is visible only in group chats.
        if (holder.nameText != null) {
            holder.nameText.setVisibility(message.getChatType() == EMMessage.ChatType.GroupChat ? View.VISIBLE : View.GONE);
            holder.nameText.setText(message.getFrom());
        }

        switch (message.getType()) {
            case IMAGE:
                ImageMessageBody image = (ImageMessageBody) message.getBody();
                imageLoader.displayImage("file://" + image.getLocalUrl(), holder.contentImage, displayOptions);
                holder.contentImage.setOnClickListener(new ImageClickListener(this, image.getLocalUrl(), message, image.getRemoteUrl()));
                holder.contentImage.setOnTouchListener(new TouchHighlightListener(this, holder));
                holder.contentImage.setOnLongClickListener(new ImageLongClickListener(this, position));
                break;
            case VOICE:
                // The length is followed by a double-quote mark, so a length of 7 shows as 7
                // followed by ".
                holder.contentText.setText(((VoiceMessageBody) message.getBody()).getLength() + "\"");
                boolean received = message.direct == EMMessage.Direct.RECEIVE;
                String playing = ((ChatActivity) activity).playMsgId;
                // Only the message whose id matches the activity's playMsgId, while
                // VoiceManager.isPlaying is set, animates. Every other voice row gets the still
                // icon, which also stops a recycled row from showing an old animation.
                if (VoiceManager.isPlaying && message.getMsgId().equals(playing)) {
                    holder.contentImage.setImageResource(received ? R.anim.voice_from_icon : R.anim.voice_to_icon);
                    ((AnimationDrawable) holder.contentImage.getDrawable()).start();
                } else {
                    holder.contentImage.setImageResource(received ? R.drawable.chatfrom_voice_playing : R.drawable.chatto_voice_playing);
                }
                if (holder.unreadIcon != null) {
                    // INVISIBLE rather than GONE keeps the icon's space in the row. The icon shows
                    // only for received messages not yet listened to.
                    holder.unreadIcon.setVisibility(received && !message.isListened() ? View.VISIBLE : View.INVISIBLE);
                }
                holder.contentImage.setOnClickListener(new VoiceManager(message, holder.contentImage, holder.unreadIcon, this, activity));
                holder.contentImage.setOnLongClickListener(new VoiceLongClickListener(this, position));
                break;
            default:
                String type = message.getStringAttribute("type", "");
                String text = ((TextMessageBody) message.getBody()).getMessage();
                holder.contentText.setTag(message);
                // When the type attribute is form, the row shows an HTML notice built from the
                // formTitle and completeTime attributes, with a blue link span. Its click listener
                // receives the title.
                if (type.equals("form")) {
                    String title = message.getStringAttribute("formTitle", "");
                    holder.contentText.setText(Html.fromHtml(title + "已于" + message.getStringAttribute("completeTime", "")
                            + "填写完成，表格已同步于患者病历，请<font color='#0000ff'>点击查看</font>"));
                    holder.contentText.setOnClickListener(new FormClickListener(this, title));
                } else {
                    holder.contentText.setText(text);
                    // For ordinary text the listener is set to null, which clears a share_emr
                    // listener left on a recycled row.
                    holder.contentText.setOnClickListener(type.equals("share_emr") ? new ShareEmrClickListener(this) : null);
                }
                holder.contentText.setOnLongClickListener(new TextLongClickListener(this, position));
                break;
        }

        if (message.direct == EMMessage.Direct.SEND) {
            showSendStatus(message, holder, position);
        }
        return convertView;
    }

    private void showSendStatus(EMMessage message, MessageViewHolder holder, int position) {
        // This holder may have shown another message before. Its old timer is cancelled so that it
        // no longer updates this row.
        Timer previous = progressTimers.remove(holder);
        if (previous != null) previous.cancel();
        holder.failIcon.setOnClickListener(new ResendClickListener(this, position, message));
        holder.failIcon.setVisibility(message.status == EMMessage.Status.FAIL ? View.VISIBLE : View.GONE);
        holder.progressBar.setVisibility(message.status == EMMessage.Status.INPROGRESS ? View.VISIBLE : View.GONE);
        if (holder.percentageView != null) holder.percentageView.setVisibility(View.GONE);
        if (message.status == EMMessage.Status.INPROGRESS && message.getType() == EMMessage.Type.IMAGE) {
            // The upload goes on without this row: a timer shows its progress until it ends.
            Timer timer = new Timer();
            progressTimers.put(holder, timer);
            // The task first runs at once, then every 500 ms, and it is handed its own timer.
            timer.schedule(new SendProgressTimerTask(this, holder, message, timer), 0, 500);
        } else if (message.status == EMMessage.Status.CREATE) {
            holder.progressBar.setVisibility(View.VISIBLE);
            // A message still in CREATE is sent from here. Images use TransferCallback and every
            // other type uses SendResultCallback, and both callbacks get the message and the
            // holder.
            EMChatManager.getInstance().sendMessage(message, message.getType() == EMMessage.Type.IMAGE
                    ? new TransferCallback(this, message, holder) : new SendResultCallback(this, message, holder));
        }
    }

    /** After a send, on any thread: the row shows the message's final status. */
    void refreshMessage(EMMessage message, MessageViewHolder holder) {
        activity.runOnUiThread(new SendStatusTask(this, message, holder));
    }

    /** After a send, on any thread: the message is mirrored to the app server, which decides its status. */
    void uploadMessage(EMMessage message, MessageViewHolder holder) {
        activity.runOnUiThread(new MessageUploadTask(this, message, holder));
    }

    /** On the UI thread: a message that failed (to send or to reach the app server) can be resent. */
    void updateSendScuessStatus(MessageViewHolder holder, EMMessage message, boolean success) {
        // On success the status is left as it is; only a failure is written. A failure makes the
        // fail icon visible, and clicking that icon runs the ResendClickListener.
        if (!success) message.status = EMMessage.Status.FAIL;
        holder.progressBar.setVisibility(View.GONE);
        if (holder.percentageView != null) holder.percentageView.setVisibility(View.GONE);
        holder.failIcon.setVisibility(success ? View.GONE : View.VISIBLE);
        // Redraws the list so that every row is bound again with the changed status.
        notifyDataSetChanged();
    }
}
