/*
 * Orders the message list's Pair entries, each a Long sort key with an EMConversation, so that
 * larger keys come first, apart from the user rule below.
 */
package com.daldanor.orthdoctor.chat.ui;

import android.util.Pair;

import com.easemob.chat.EMConversation;

import java.util.Comparator;

final class ConversationComparator implements Comparator<Object> {
    private final MessageListView view;

    ConversationComparator(MessageListView view) {
        this.view = view;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Object s1, Object s2) {
        // The casts are unchecked, so any element that is not such a Pair throws
        // ClassCastException during the sort.
        Pair<Long, EMConversation> v1 = (Pair<Long, EMConversation>)s1;
        Pair<Long, EMConversation> v2 = (Pair<Long, EMConversation>)s2;
        // Conversations with user "111" are ordered after all others.
        boolean u1 = v1.second.getUserName().equals("111");
        boolean u2 = v2.second.getUserName().equals("111");
        if(u1 || u2) {
            return u1 == u2 ? 0 : (u1 ? 1 : -1);
        } else {
            // Keys are compared by value, and two null keys count as equal. Example: keys 5 and 9
            // return 1 at the next test, so the pair with 9 sorts ahead of the one with 5.
            if (v1.first == null ? v2.first == null : v1.first.equals(v2.first)) {
                return 0;
            } else if (v2.first > v1.first) {
                return 1;
            } else {
                return -1;
            }
        }
    }
}
