/*
 * Holds one contact row (display name, account, sortLetter); equality and hash use account only,
 * so two items with the same account count as duplicates.
 */
package com.daldanor.orthdoctor.chat.ui;

final class ContactItem {

    final ContactsActivity activity;

    public String name;

    public String account;

    public String sortLetter;

    ContactItem(ContactsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean equals(Object o) {
        final ContactItem ci = (ContactItem) o;
        return account.equals(ci.account);
    }

    @Override
    public final int hashCode() {
        return account.hashCode();
    }
}
