/*
 * Backs a sectioned contact list whose rows come from a list of ContactItem held by reference.
 * Each row shows a letter header only when its sortLetter differs from the row above, so the list
 * must already be ordered by sortLetter (as ContactComparator orders it) for each letter to get a
 * single header. Rows are recycled through a ContactViewHolder stored as the view tag.
 */
package com.daldanor.orthdoctor.chat.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.daldanor.orthdoctor.R;

import java.util.List;

final class ContactAdapter extends BaseAdapter implements SectionIndexer {
    final ContactsActivity activity;

    private Context context;

    /**
     * A null list is treated as empty by getCount and getContactAt.
     */
    private List<ContactItem> contacts;

    private LayoutInflater inflater;

    public ContactAdapter(ContactsActivity activity, Context context, List contacts) {
        super();
        this.activity = activity;
        this.context = context;
        this.contacts = contacts;
        this.inflater = LayoutInflater.from(context);
    }

    private ContactItem getContactAt(int position) {
        return contacts == null ? null : contacts.get(position);
    }

    @Override
    public int getCount() {
        return contacts == null ? 0 : contacts.size();
    }

    @Override
    public Object getItem(int position) {
        return getContactAt(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // Returns the first row whose sortLetter starts with the char whose code equals
        // sectionIndex, e.g. 65 finds the first 'A' row, and returns -1 when none matches. An
        // empty sortLetter throws at charAt(0).
        final int count = getCount();
        for (int i = 0; i < count; i++) {
            ContactItem c = getContactAt(i);
            if (c.sortLetter.charAt(0) == sectionIndex)
                return i;
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        return 0;
    }

    @Override
    public Object[] getSections() {
        return new String[0];
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ContactViewHolder holder;
        // A fresh row is inflated only when there is no recycled view; otherwise the holder cached
        // in the tag is reused, so both TextViews must be set again below for every position.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.contact_item, null);

            holder = new ContactViewHolder(this);
            holder.titleView = (TextView) convertView.findViewById(R.id.tv_title);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_name);

            convertView.setTag(holder);
        } else {
            holder = (ContactViewHolder) convertView.getTag();
        }

        ContactItem item;
        ContactItem prev;
        // Row 0 always shows its header; later rows compare with the previous row, so for letters
        // A, A, B the headers appear on rows 0 and 2 only.
        if (position == 0) {
            item = getContactAt(position);
            holder.titleView.setVisibility(View.VISIBLE);
        } else {
            prev = getContactAt(position - 1);
            item = getContactAt(position);
            if (prev.sortLetter.equals(item.sortLetter)) {
                holder.titleView.setVisibility(View.GONE);
            } else {
                holder.titleView.setVisibility(View.VISIBLE);
            }
        }

        holder.titleView.setText(item.sortLetter);
        holder.nameView.setText(item.name);

        return convertView;
    }
}
