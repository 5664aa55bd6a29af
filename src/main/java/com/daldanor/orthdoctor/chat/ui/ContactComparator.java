/*
 * Orders ContactItem objects by sortLetter with String.compareTo, so letters sort by char code; a
 * null sortLetter throws a NullPointerException.
 */
package com.daldanor.orthdoctor.chat.ui;

import java.util.Comparator;

final class ContactComparator implements Comparator {

    final ContactsActivity activity;

    ContactComparator(ContactsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final int compare(Object lhs, Object rhs) {
        final ContactItem ci1 = (ContactItem) lhs;
        final ContactItem ci2 = (ContactItem) rhs;
        return ci1.sortLetter.compareTo(ci2.sortLetter);
    }
}
