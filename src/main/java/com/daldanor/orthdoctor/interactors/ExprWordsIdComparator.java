/*
 * Orders ExprWords by id, largest first, and counts a null id as 0.
 */
package com.daldanor.orthdoctor.interactors;

import com.daldanor.orthdoctor.bean.greendao.ExprWords;

import java.util.Comparator;

final class ExprWordsIdComparator implements Comparator {
    final ExprWordsCallback owner;

    ExprWordsIdComparator(ExprWordsCallback owner) {
        this.owner = owner;
    }

    @Override public int compare(Object lhs, Object rhs) {
        ExprWords exprWords0 = (ExprWords) lhs;
        ExprWords exprWords1 = (ExprWords) rhs;
        Long created0 = exprWords0.getId();
        Long created1 = exprWords1.getId();
        // With ids 5 and null, the null counts as 0, so 5 sorts ahead of it.
        if (created0 == null) created0 = new Long(0);
        if (created1 == null) created1 = new Long(0);
        int result = created0.compareTo(created1);
        if (result == 0) {
            return 0;
        }
        // Negating turns ascending into descending: ids 3 and 7 give compareTo -1, which is
        // returned as 1, so 7 comes first.
        return result * -1;
    }
}
