/*
 * Callback for loading ExprWords entries: the loaded list on success, or a failure message on
 * error.
 */
package com.daldanor.orthdoctor.interactors.listener;

import com.daldanor.orthdoctor.bean.greendao.ExprWords;

import java.util.List;

public interface OnLoadExprWordsListener {
    void onSuccess(List<ExprWords> exprWordsList);

    void onFailure(String msg);
}
