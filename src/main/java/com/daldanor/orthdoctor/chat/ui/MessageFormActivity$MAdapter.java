/*
 * Supplies VisitForm rows to the form list. Each row shows a form's title and an image whose click
 * goes to a MessageFormOpenClickListener built from the activity and the row position. Rows are
 * reused through a ViewHold kept in the view tag, which is bound only once, when the row is first
 * inflated. A null list counts as empty.
 */
package com.daldanor.orthdoctor.chat.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import butterknife.ButterKnife;

import com.daldanor.orthdoctor.R;
import com.daldanor.orthdoctor.bean.resourcedao.VisitForm;

import java.util.List;

final class MessageFormActivity$MAdapter extends BaseAdapter {
    final MessageFormActivity activity;
    private Context context;
    private List<VisitForm> forms;
    LayoutInflater inflater;

    /**
     * Returns null if no list was given; an index outside 0 to size-1 throws from List.get.
     */
    public final VisitForm getForm(int pos) {
        return forms == null ? null : forms.get(pos);
    }

    public MessageFormActivity$MAdapter(MessageFormActivity activity, Context c, List d) {
        super();
        this.activity = activity;
        this.context = c;
        this.forms = d;
        inflater = LayoutInflater.from(c);
    }

    @Override
    public final int getCount() {
        return forms == null ? 0 : forms.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.getForm(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        final VisitForm form = getForm(position);
        MessageFormActivity$MAdapter$ViewHold hold;
        if (convertView == null) {
            hold = new MessageFormActivity$MAdapter$ViewHold(this);
            convertView = inflater.inflate(R.layout.visit_form_item, null);
            convertView.setTag(hold);
            ButterKnife.bind(hold, convertView);
        } else {
            hold = (MessageFormActivity$MAdapter$ViewHold) convertView
                    .getTag();
        }
        // Concatenating "" shows a null title as the text null.
        hold.txt.setText(form.getTitle() + "");
        // This listener is replaced on every call because a reused row may now stand for another
        // position.
        hold.img.setOnClickListener(new MessageFormOpenClickListener(activity, position));
        return convertView;
    }
}
