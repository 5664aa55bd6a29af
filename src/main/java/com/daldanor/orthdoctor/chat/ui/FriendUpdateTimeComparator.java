/*
 * Sorts Friend records by update time, newest first, for the new-friend list.
 */
package com.daldanor.orthdoctor.chat.ui;

import android.text.TextUtils;

import com.daldanor.orthdoctor.bean.greendao.Friend;

import java.util.Comparator;

final class FriendUpdateTimeComparator implements Comparator<Object> {
    private final NewFriendListCallback parent;

    FriendUpdateTimeComparator(NewFriendListCallback parent) {
        this.parent = parent;
    }

    @Override
    public int compare(Object o1, Object o2) {
        Friend t1 = (Friend) o1;
        Friend t2 = (Friend) o2;
        String s1 = t1.getUpdateTime();
        String s2 = t2.getUpdateTime();
        // A null or empty update time counts as 0, so such friends sort last. A value that is not
        // a whole number makes Long.parseLong throw NumberFormatException out of the sort.
        if(TextUtils.isEmpty(s1)) {
            s1 = "0";
        }
        if(TextUtils.isEmpty(s2)) {
            s2 = "0";
        }
        long l1 = Long.parseLong(s1);
        long l2 = Long.parseLong(s2);
        // The result is reversed to get descending order: update times 200 and 0 return -1, which
        // puts 200 first.
        if (l1 < l2) {
            return 1;
        } else if (l1 > l2) {
            return -1;
        } else {
            return 0;
        }
    }
}
