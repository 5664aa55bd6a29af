/*
 * Opens the preview for the visit form at a fixed row position. Before it starts
 * PreviewMessageFormActivity for a result with request code 0, it records the form's title and id
 * on the activity, so they are there when the preview returns.
 */
package com.daldanor.orthdoctor.chat.ui;

import android.content.Intent;
import android.view.View;

import com.daldanor.orthdoctor.bean.resourcedao.VisitForm;

final class MessageFormOpenClickListener implements View.OnClickListener {
    private int position;
    private final MessageFormActivity activity;

    public MessageFormOpenClickListener(MessageFormActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        VisitForm visitForm = this.activity.adapter.getForm(this.position);
        this.activity.selectedTitle = visitForm.getTitle();
        // The id is stored as the decimal string of its int value, so 7 becomes "7".
        this.activity.selectedId = String.valueOf(visitForm.getId().intValue());
        Intent intent = new Intent(this.activity, PreviewMessageFormActivity.class);
        intent.putExtra("view_url", visitForm.getViewUrl());
        this.activity.startActivityForResult(intent, 0);
    }
}
