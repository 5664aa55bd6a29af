/*
 * Replaces a doctor's stored expression words with the server's copy and hands the new list to a
 * listener. When the reply's result code is 0, success deletes every stored row whose DoctorId
 * matches the doctorId given at construction. It then inserts one ExprWords per entry of the
 * reply's data, sorts that same list with ExprWordsIdComparator and passes it on. The interactor's
 * exprWordsDao is the shared state. Any other result code leaves the database as it was and the
 * listener is not called.
 */
package com.daldanor.orthdoctor.interactors;

import com.daldanor.orthdoctor.api.ExprWordsResult;
import com.daldanor.orthdoctor.bean.greendao.ExprWords;
import com.daldanor.orthdoctor.bean.greendao.ExprWordsDao;
import com.daldanor.orthdoctor.interactors.callback.ExprWordsListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

final class ExprWordsCallback implements Callback<ExprWordsResult> {
    final MemberInteractorImpl interactor;
    /**
     * Limits the delete to one doctor, so rows of other doctors survive the refresh.
     */
    private final long doctorId;
    private final ExprWordsListener listener;

    ExprWordsCallback(MemberInteractorImpl mi, long doctorId, ExprWordsListener listener) {
        this.interactor = mi;
        this.doctorId = doctorId;
        this.listener = listener;
    }

    @Override public final void success(final ExprWordsResult result1, final Response response) {
        ExprWordsResult result = (ExprWordsResult) result1;
        if (result.result == 0) {
            List<ExprWords> exprWordses = interactor.exprWordsDao.queryBuilder().where(ExprWordsDao.Properties.DoctorId.eq(doctorId)).list();
            if (exprWordses != null) {
                interactor.exprWordsDao.deleteInTx(exprWordses);
            }
            // A reply without a data list leaves no words.
            List<ExprWordsResult.Tmp> exprWordsList = (List<ExprWordsResult.Tmp>) result.data;
            List<ExprWords> exprWordsList2 = new ArrayList<ExprWords>();
            if (exprWordsList != null) for (ExprWordsResult.Tmp tmp : exprWordsList) {
                ExprWords exprWords = new ExprWords();
                exprWords.setId(tmp.id);
                exprWords.setDoctorId(tmp.doctorid);
                exprWords.setExpr(tmp.expr);
                exprWordsList2.add(exprWords);
            }
            // Rows are inserted in the server's order, before sorting, so only the list given to
            // the listener is reordered.
            interactor.exprWordsDao.insertInTx(exprWordsList2);
            //按id倒序排列
            Collections.sort((List<ExprWords>) exprWordsList2, new ExprWordsIdComparator(this));
            listener.onExprWordsLoaded(exprWordsList2);
        }
    }


    @Override public final void failure(final RetrofitError error) {
    }


}
