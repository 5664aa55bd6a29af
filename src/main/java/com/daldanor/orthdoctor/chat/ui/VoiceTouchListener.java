/*
 * Drives push-to-talk voice messages on the chat screen from touch events on the record button. A
 * press starts recording after the storage and canRecord checks, holding the wake lock and
 * stopping any playing voice; a move above the button's top edge switches the hint to cancel; a
 * release discards or stops and sends; any other action tears everything down. The wake lock,
 * recording container and recorder belong to ChatActivity, and every exit releases the lock only
 * if it is held.
 */
package com.daldanor.orthdoctor.chat.ui;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.daldanor.orthdoctor.R;

final class VoiceTouchListener implements View.OnTouchListener {

    final ChatActivity activity;

    VoiceTouchListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {

        // The return value tells the view whether this listener consumed the event; it stays false
        // when external storage is missing, leaving the press to the view itself.
        boolean flag = false;
        switch (motionEvent.getAction()) {
        case MotionEvent.ACTION_DOWN:
            if (!com.daldanor.orthdoctor.chat.util.StorageUtil.isExternalStorageMounted()) {
                String string = activity.getResources().getString(
                        R.string.Send_voice_need_sdcard_support);
                Toast.makeText(activity, string, Toast.LENGTH_SHORT).show();
                break;
            }
            // When canRecord refuses, the event is consumed but no recording, wake lock or hint is
            // started.
            if (!activity.canRecord()) {
                flag = true;
                break;
            }
            try {
                view.setPressed(true);
                activity.wakeLock.acquire();
                if (com.daldanor.orthdoctor.chat.voice.VoiceManager.isPlaying) {
                    com.daldanor.orthdoctor.chat.voice.VoiceManager.playingManager.stop();
                }
                activity.recordingContainer.setVisibility(View.VISIBLE);
                activity.recordingHint
                        .setText(activity.getString(R.string.move_up_to_cancel));
                activity.recordingHint.setBackgroundColor(0);
                activity.voiceRecorder.startRecording(null, activity.toChatUsername,
                        activity.getApplicationContext());
                flag = true;
            } catch (Exception e) {
                e.printStackTrace();
                view.setPressed(false);
                if (activity.wakeLock.isHeld()) {
                    activity.wakeLock.release();
                }
                if (activity.voiceRecorder != null) {
                    activity.voiceRecorder.discardRecording();
                }
                activity.recordingContainer.setVisibility(View.INVISIBLE);
                Toast.makeText(activity, R.string.recoding_fail, Toast.LENGTH_SHORT)
                        .show();
            }
            break;
        case MotionEvent.ACTION_UP:
            view.setPressed(false);
            activity.recordingContainer.setVisibility(View.INVISIBLE);
            if (activity.wakeLock.isHeld()) {
                activity.wakeLock.release();
            }
            // Y is relative to the touched view, so a negative value means the finger was lifted
            // above its top edge, which cancels the message.
            if (motionEvent.getY() < 0f) {
                // discard the recorded audio.
                activity.voiceRecorder.discardRecording();
            } else {
                // stop recording and send voice file
                String s1 = activity.getResources().getString(
                        R.string.Recording_without_permission);
                String str2 = activity.getResources().getString(
                        R.string.The_recording_time_is_too_short);
                String str3 = activity.getResources().getString(
                        R.string.send_failure_please);
                try {
                    // A positive length sends the file, with the length as a string; -1011 selects
                    // the Recording_without_permission toast, and zero or any other value shows
                    // the too-short toast.
                    int length = activity.voiceRecorder.stopRecoding();
                    if (length > 0) {
                        String fname = activity.voiceRecorder.getVoiceFilePath();
                        activity.voiceRecorder.getVoiceFileName(activity.toChatUsername);
                        activity.sendVoice(fname, Integer.toString(length));
                    } else if (length == -1011) {
                        Toast.makeText(activity.getApplicationContext(), s1, Toast.LENGTH_SHORT)
                                .show();
                    } else {
                        Toast.makeText(activity.getApplicationContext(), str2, Toast.LENGTH_SHORT)
                                .show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(activity, str3, Toast.LENGTH_SHORT).show();
                }
            }
            flag = true;
            break;
        case MotionEvent.ACTION_MOVE:
            // Uses the same edge test as on release, so the hint matches what lifting the finger
            // now would do.
            if (motionEvent.getY() < 0) {
                activity.recordingHint
                        .setText(activity.getString(R.string.release_to_cancel));
                activity.recordingHint.setBackgroundResource(R.drawable.recording_text_hint_bg);
            } else {
                activity.recordingHint
                        .setText(activity.getString(R.string.move_up_to_cancel));
                activity.recordingHint.setBackgroundColor(0);
            }
            flag = true;
            break;
        // Any other action, such as ACTION_CANCEL when a parent takes the gesture, discards the
        // recording and returns false.
        default:
            view.setPressed(false);
            activity.recordingContainer.setVisibility(View.INVISIBLE);
            if (activity.wakeLock.isHeld()) {
                activity.wakeLock.release();
            }
            if (activity.voiceRecorder != null) {
                activity.voiceRecorder.discardRecording();
            }
        }
        return flag;
    }
}
