/*
 * Lists the phone's contact numbers, each under an initial letter, and returns the tapped one's
 * number to the caller as a result. onCreate builds the list once from loadContacts and registers
 * this activity as the list's item click listener. onItemClick reads the item back through the
 * adapter by position, puts its number in the "account" extra and finishes with RESULT_OK.
 */
package com.daldanor.orthdoctor.chat.ui;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.daldanor.orthdoctor.R;
import com.daldanor.orthdoctor.ui.BaseActivity;
import com.daldanor.orthdoctor.util.PinyinConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The phone's contacts under their initials; a tapped one goes back to the add friend screen as
 * the "account" (its number).
 */
public class ContactsActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    private ContactAdapter adapter;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contacts);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationIcon(R.drawable.back);
        toolbar.setNavigationOnClickListener(new ContactsBackListener(this));
        ((TextView) findViewById(R.id.action_bar_title)).setText("手机通讯录");
        adapter = new ContactAdapter(this, this, loadContacts());
        ListView listView = (ListView) findViewById(R.id.listView);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
    }

    /** One item per number; the sort letter is the name's first pinyin letter, else "#". */
    private List<ContactItem> loadContacts() {
        List<ContactItem> contacts = new ArrayList<>();
        // Rows come from phone data, so a contact with several numbers gives several rows; index 0
        // is the name and 1 the number, in the order of the projection.
        Cursor cursor = getContentResolver().query(Phone.CONTENT_URI, new String[]{Phone.DISPLAY_NAME, Phone.NUMBER}, null, null, null);
        // With no cursor the screen shows an empty list rather than failing.
        if (cursor == null) return contacts;
        PinyinConverter pinyin = new PinyinConverter();
        while (cursor.moveToNext()) {
            ContactItem item = new ContactItem(this);
            item.name = cursor.getString(0) == null ? "" : cursor.getString(0);
            // Keeps only digits and '+', so "+86 138-0000 0000" becomes "+8613800000000".
            item.account = cursor.getString(1) == null ? "" : cursor.getString(1).replaceAll("[^0-9+]", "");
            String letter = pinyin.convertToPinyin(item.name.trim()).toUpperCase();
            // Only an upper-case ASCII first letter is used: converted text starting with "Q"
            // gives "Q", while empty text or text starting with a digit gives "#".
            item.sortLetter = letter.length() > 0 && letter.charAt(0) >= 'A' && letter.charAt(0) <= 'Z' ? letter.substring(0, 1) : "#";
            // A row whose number has no digits or '+' left is dropped, and contains() uses
            // ContactItem's equals, so a row equal to one already kept is skipped.
            if (item.account.length() > 0 && !contacts.contains(item)) contacts.add(item);
        }
        // The cursor is closed before sorting, since everything needed has already been copied
        // into the items.
        cursor.close();
        Collections.sort(contacts, new ContactComparator(this));
        return contacts;
    }

    @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes the adapter, and the extra carries the cleaned number, not the
        // displayed name.
        setResult(RESULT_OK, new Intent().putExtra("account", ((ContactItem) adapter.getItem(position)).account));
        finish();
    }
}
