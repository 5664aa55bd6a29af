/*
 * Finds the chat screen's eight required views and stores them in ChatActivity's fields. Views
 * declared more narrowly than View are cast first. Clicks on eight buttons all go to
 * ChatActivity.onClick, which tells them apart by view id. unbind clears the eight fields and
 * leaves the listeners attached.
 */
package com.daldanor.orthdoctor.chat.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.daldanor.orthdoctor.R;

public class ChatActivity$$ViewBinder<T extends ChatActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.title = finder.castView(finder.findRequiredView(source, R.id.action_bar_title, "field 'title'"), R.id.action_bar_title, "field 'title'");
        target.listView = finder.castView(finder.findRequiredView(source, R.id.listView, "field 'listView'"), R.id.listView, "field 'listView'");
        target.messageInput = finder.castView(finder.findRequiredView(source, R.id.et_sendmessage, "field 'messageInput'"), R.id.et_sendmessage, "field 'messageInput'");
        // pressToSpeak, more and recordingContainer are declared as plain View, so they are stored
        // without castView.
        target.pressToSpeak = finder.findRequiredView(source, R.id.btn_press_to_speak, "field 'pressToSpeak'");
        target.more = finder.findRequiredView(source, R.id.more, "field 'more'");
        target.recordingContainer = finder.findRequiredView(source, R.id.recording_container, "field 'recordingContainer'");
        target.recordingHint = finder.castView(finder.findRequiredView(source, R.id.recording_hint, "field 'recordingHint'"), R.id.recording_hint, "field 'recordingHint'");
        // A single debouncing listener serves all eight buttons. A repeat click that arrives
        // before the previous one has been handled is ignored.
        DebouncingOnClickListener onClick = new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        };
        // This id list must match the cases in ChatActivity.onClick. An id listed here but missing
        // from that switch is bound, and its clicks do nothing.
        for (int id : new int[]{R.id.btn_voice, R.id.btn_send, R.id.btn_more, R.id.btn_picture, R.id.btn_tips, R.id.btn_forms, R.id.btn_words, R.id.btn_share_emr}) {
            ((View) finder.findRequiredView(source, id, "method 'onClick'")).setOnClickListener(onClick);
        }
    }

    @Override
    public void unbind(T target) {
        target.toolbar = null;
        target.title = null;
        target.listView = null;
        target.messageInput = null;
        target.pressToSpeak = null;
        target.more = null;
        target.recordingContainer = null;
        target.recordingHint = null;
    }
}
