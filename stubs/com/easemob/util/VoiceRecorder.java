// Local stand-in for the EaseMob chat SDK, written for this project from its callers.
package com.easemob.util;

import android.content.Context;
import android.media.MediaRecorder;

import java.io.File;

/**
 * Records a voice message (AMR) into the chat's voice folder. stopRecoding() gives the length in
 * seconds: 0 when too short (the file is dropped), -1011 when nothing could be recorded (no
 * permission to the microphone).
 */
public class VoiceRecorder {
    private MediaRecorder recorder;
    private File file;
    private long startTime;

    /** appDir is not used: the file goes into the chat's voice folder. Returns the file's path. */
    public String startRecording(String appDir, String toChatUsername, Context context) {
        discardRecording();
        file = new File(PathUtil.getInstance().getVoicePath(), toChatUsername + System.currentTimeMillis() + ".amr");
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            release();
            file.delete();
            throw new IllegalStateException("cannot record: " + e.getMessage(), e);
        }
        startTime = System.currentTimeMillis();
        return file.getAbsolutePath();
    }

    /** Stops a recording in progress and drops its file; a finished recording is kept. */
    public void discardRecording() {
        if (recorder == null) return;
        release();
        file.delete();
    }

    public int stopRecoding() {
        if (recorder == null) return 0;
        release();
        if (!file.isFile() || file.length() == 0) {
            file.delete();
            return -1011;
        }
        int seconds = (int) ((System.currentTimeMillis() - startTime) / 1000);
        if (seconds == 0) file.delete();
        return seconds;
    }

    public String getVoiceFilePath() {
        return file == null ? null : file.getAbsolutePath();
    }

    /** The name of the last recording's file (it is named after the user and the time). */
    public String getVoiceFileName(String toChatUsername) {
        return file == null ? null : file.getName();
    }

    private void release() {
        if (recorder == null) return;
        try {
            recorder.stop();
        } catch (RuntimeException ignored) {
            // stop() throws when nothing was recorded yet; the file is then empty
        }
        recorder.release();
        recorder = null;
    }
}
