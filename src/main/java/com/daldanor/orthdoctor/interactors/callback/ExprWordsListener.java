/*
 * Receives expression words; ExprWordsCallback passes them sorted by descending id.
 */
package com.daldanor.orthdoctor.interactors.callback;

import com.daldanor.orthdoctor.bean.greendao.ExprWords;

import java.util.List;

public interface ExprWordsListener {

    void onExprWordsLoaded(List<ExprWords> exprWords);
}
