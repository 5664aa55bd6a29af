/*
 * Compares two Friend objects by the first-letter string on each one's User, in String.compareTo
 * order. For example, "B" against "C" gives a negative number.
 */
package com.daldanor.orthdoctor.interactors;

import com.daldanor.orthdoctor.bean.greendao.Friend;
import com.daldanor.orthdoctor.bean.greendao.User;

import java.util.Comparator;

final class FriendInitialSortComparator implements Comparator {
    final FriendInteractorImpl interactor;

    FriendInitialSortComparator(FriendInteractorImpl interactor) {
        this.interactor = interactor;
    }

    @Override
    public int compare(Object o1, Object o2) {
        Friend f1 = (Friend) o1;
        Friend f2 = (Friend) o2;
        User user1 = f1.getUser();
        User user2 = f2.getUser();
        return user1.getFirstChar().compareTo(user2.getFirstChar());
    }
}
