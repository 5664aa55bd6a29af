/*
 * Reacts to a finished send. On success it appends a log record of the message to the adapter's
 * chat log file, if a recorder exists, and then marks the row as sent. On failure it marks the row
 * as failed, and any other status does nothing. The record is built from the sender, recipient,
 * time and body fields of the message, plus a type code chosen by message type.
 */
package com.daldanor.orthdoctor.chat.adapter;

import com.easemob.chat.EMMessage;
import com.easemob.chat.ImageMessageBody;
import com.easemob.chat.TextMessageBody;
import com.easemob.chat.VoiceMessageBody;
import com.easemob.util.EMLog;
import com.daldanor.orthdoctor.report.LogFile;
import com.daldanor.orthdoctor.report.LogRecord;

import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

final class SendStatusTask implements Runnable {
    private final EMMessage message;
    final MessageAdapter adapter;
    private final MessageViewHolder holder;

    SendStatusTask(MessageAdapter adapter, EMMessage message,
                   MessageViewHolder holder) {
        this.adapter = adapter;
        this.message = message;
        this.holder = holder;
    }

    @Override
    public final void run() {
        EMLog.d("msg", "message status : " + message.status);
        if (message.status == EMMessage.Status.SUCCESS) {
            // Logging happens before the row update. It is skipped entirely when chatLogRecorder
            // is null.
            if (adapter.chatLogRecorder != null)
                writeChatLog(adapter.chatLogRecorder, message);

            adapter.updateSendScuessStatus(holder, message, true);
        } else if (message.status == EMMessage.Status.FAIL) {
            adapter.updateSendScuessStatus(holder, message, false);
        }
    }

    // Appends a record of a sent single-chat message to the recorder's log file.
    private static void writeChatLog(LogFile recorder, EMMessage message) {
        // Only single chats are logged; group and chat room messages return here without writing.
        if (message.getChatType() != EMMessage.ChatType.Chat) {
            return;
        }
        String from = message.getFrom();
        String to = message.getTo();
        String msgTime = String.valueOf(message.getMsgTime());
        // Every field starts empty, so types without matching data leave their segments blank in
        // the record.
        String content = "";
        String emrId = "";
        String secret = "";
        String remoteUrl = "";
        String voiceLength = "";
        String msgType = "";
        if (message.getType() == EMMessage.Type.TXT) {
            try {
                // These attribute reads are inside the try. If "type" or "emrId" is missing and
                // the read throws, the catch leaves content and any fields not yet set empty. For
                // example, a share_emr message lacking emrId keeps msgType "119" but has content
                // "".
                String typeAttr = message.getStringAttribute("type");
                if (typeAttr.equalsIgnoreCase("share_emr")) {
                    msgType = "119";
                    int emrIdAttr = message.getIntAttribute("emrId");
                    emrId = emrIdAttr != -1 ? String.valueOf(emrIdAttr) : "";
                } else if (typeAttr.equalsIgnoreCase("txt")) {
                    msgType = "86";
                } else {
                    msgType = "";
                }
                content = ((TextMessageBody) message.getBody()).getMessage();
                // Separator occurrences in the text are replaced, so the body cannot split the
                // record into extra segments.
                content = content.replace(LogRecord.SEGMENT_SEPARATOR, "| $");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (message.getType() == EMMessage.Type.IMAGE) {
            remoteUrl = ((ImageMessageBody) message.getBody()).getRemoteUrl();
            secret = ((ImageMessageBody) message.getBody()).getSecret();
            msgType = "87";
        } else if (message.getType() == EMMessage.Type.VOICE) {
            msgType = "88";
            remoteUrl = ((VoiceMessageBody) message.getBody()).getRemoteUrl();
            int length = ((VoiceMessageBody) message.getBody()).getLength();
            // Voice length is multiplied by 1000 before logging, so a length of 3 is written as
            // "3000".
            voiceLength = String.valueOf(length * 1000);
            secret = ((VoiceMessageBody) message.getBody()).getSecret();
        }

        LogRecord entry = new LogRecord();
        entry.setSegment1(from);
        entry.setSegment2(to);
        // Segment 3 is always "116" and segment 9 is always empty for every logged message.
        entry.setSegment3("116");
        entry.setSegment4(msgTime);
        entry.setSegment5(content);
        entry.setSegment6(msgType);
        entry.setSegment7(voiceLength);
        entry.setSegment8(remoteUrl);
        entry.setSegment9("");
        entry.setSegment10(secret);
        entry.setSegment11(emrId);
        String line = entry.toString();

        BufferedWriter writer = null;
        try {
            // The file is opened in append mode, so this record is added after earlier ones
            // instead of replacing them.
            writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(recorder.filePath, true)));
            writer.write(line);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The writer is closed in finally, so the file handle is released even when the write
            // fails; errors are only printed.
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
