/*
 * Handles taps on a voice message in the chat list and plays its audio file through MediaPlayer
 * while animating the message's icon. The static isPlaying and playingManager fields let any
 * instance stop whatever clip is playing, so only one clip plays at a time. ChatActivity.playMsgId
 * records which message that is. Playback ends through stop, called either by a second tap or by
 * VoiceCompletionListener. Playing a received message also sends a read receipt and hides its
 * unread mark, and a failed download is retried with FetchMessageTask.
 */
package com.daldanor.orthdoctor.chat.voice;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.Toast;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.VoiceMessageBody;
import com.easemob.util.EMLog;
import com.daldanor.orthdoctor.R;
import com.daldanor.orthdoctor.chat.ui.ChatActivity;

import java.io.File;

/**
 * 语音消息管理
 */
public final class VoiceManager implements View.OnClickListener {

	/**
	 * Shared by every instance; playingManager stays set after stop, so check isPlaying first.
	 */
	public static boolean isPlaying = false;
	public static VoiceManager playingManager = null;
	private AnimationDrawable animation = null;
	private EMMessage.ChatType chatType;
	VoiceMessageBody body;
	ImageView voiceIcon;
	EMMessage message;
	ImageView unreadView;
	BaseAdapter adapter;
	Activity activity;
	/**
	 * Package-private so that VoiceCompletionListener can release it and set it to null.
	 */
	MediaPlayer mediaPlayer = null;

	public VoiceManager(EMMessage message, ImageView v, ImageView iv_read_status, BaseAdapter adapter, Activity activity) {
		this.message = message;
		body = (VoiceMessageBody) message.getBody();
		this.unreadView = iv_read_status;
		this.adapter = adapter;
		voiceIcon = v;
		this.activity = activity;
		chatType = message.getChatType();
	}
	
	private void play(final String filePath){
		// Nothing plays when the file is missing.
		File file = new File(filePath);
		if (file.exists()) {
			((ChatActivity) activity).playMsgId = message.getMsgId();
			AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
			mediaPlayer = new MediaPlayer();
			// Routes the clip to the loudspeaker on the ring stream.
			audioManager.setMode(AudioManager.MODE_NORMAL);
			audioManager.setSpeakerphoneOn(true);
			mediaPlayer.setAudioStreamType(AudioManager.STREAM_RING);
			try {
				mediaPlayer.setDataSource(filePath);
				mediaPlayer.prepare();
				mediaPlayer.setOnCompletionListener(new VoiceCompletionListener(this));
				// These flags are set only after prepare has succeeded.
				isPlaying = true;
				playingManager = this;
				mediaPlayer.start();
				if (message.direct == EMMessage.Direct.RECEIVE) {
					voiceIcon.setImageResource(R.anim.voice_from_icon);
				} else {
					voiceIcon.setImageResource(R.anim.voice_to_icon);
				}
				// The cast requires that the icon resource set just above is an animation list.
				animation = (AnimationDrawable) voiceIcon.getDrawable();
				animation.start();

				if (message.direct == EMMessage.Direct.RECEIVE) {
					try {
						// isAcked is set before the receipt is sent and reverted on an exception,
						// so a later play tries again; group chats are marked acked without any
						// receipt being sent.
						if (!message.isAcked) {
							message.isAcked = true;
							// 发送已读回执
							if (chatType != EMMessage.ChatType.GroupChat)
								EMChatManager.getInstance().ackMessageRead(message.getFrom(), message.getMsgId());
						}
					} catch (Exception e) {
						message.isAcked = false;
					}
					// The message is marked listened only when its unread mark is still visible.
					if (!message.isListened() && unreadView != null && unreadView.getVisibility() == View.VISIBLE) {
						// 隐藏自己未播放这条语音消息的标志
						unreadView.setVisibility(View.INVISIBLE);
						EMChatManager.getInstance().setMessageListened(message);
					}
				}
			} catch (Exception e) {
			}
		}	
	}

	public final void stop() {
		animation.stop();
		
		if(message.direct ==  EMMessage.Direct.RECEIVE){
			voiceIcon.setImageResource(R.drawable.chatfrom_voice_playing);
		}else{
			voiceIcon.setImageResource(R.drawable.chatto_voice_playing);
		}
		
		// When a clip ends on its own, the listener has already released the player and set it to
		// null, so this step is skipped.
		if (mediaPlayer != null) {
			mediaPlayer.stop();		
			mediaPlayer.release();
		}
		isPlaying = false;
		((ChatActivity)activity).playMsgId = null;
		// Refreshing the adapter redraws the rows now that playMsgId is cleared.
		adapter.notifyDataSetChanged();
	}

	@Override
	public final void onClick(View v) {
		String st = activity.getResources().getString(R.string.Is_download_voice_click_later);
		if (isPlaying) {
			// Tapping the message that is playing only stops it; tapping any other message stops
			// the current clip and then plays this one.
			if (((ChatActivity) activity).playMsgId != null && ((ChatActivity) activity).playMsgId.equals(message.getMsgId())) {
				playingManager.stop();
				return;
			} else {
				playingManager.stop();
			}
		}
		if (message.direct == EMMessage.Direct.SEND) {
			// 本地音频
			play(body.getLocalUrl());
		} else {
			// Received clips play only after a successful download and only when the local file
			// exists.
			if (message.status == EMMessage.Status.SUCCESS) {
					File file = new File(body.getLocalUrl());
					if (file.exists() && file.isFile()) {
						play(body.getLocalUrl());
					}else{
						 EMLog.e("VoicePlayClickListener", "file not exist");
					}

			} else if (message.status == EMMessage.Status.INPROGRESS) {
				// The same hint is shown while the download is still running and after it has
				// failed.
				Toast.makeText(activity, st, Toast.LENGTH_SHORT).show();
			} else if (message.status == EMMessage.Status.FAIL) {
				Toast.makeText(activity, st, Toast.LENGTH_SHORT).show();

				// 尝试重新获取消息
				new FetchMessageTask(this).execute();
			}

		}
	}
}
