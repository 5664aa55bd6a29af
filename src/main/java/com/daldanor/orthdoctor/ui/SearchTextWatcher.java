/*
 * Reruns the SearchActivity search on every text change. The field's text is converted to pinyin
 * and searched by the presenter in the field that filterLabel selects. The results go to
 * resultAdapter, which is created on first use and refilled afterwards. Empty text hides the
 * result list instead of searching.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;

final class SearchTextWatcher implements android.text.TextWatcher {
    SearchTextWatcher(SearchActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void afterTextChanged(android.text.Editable editable) {
    }
    
    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }
    
    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        String input = activity.search_et.getText().toString();
        if (input != null && !input.equals("")) {
            // A new PinyinConverter is created and stored on the activity on every non-empty
            // change.
            activity.pinyinConverter = new com.daldanor.orthdoctor.util.PinyinConverter();
            String inputMessage = new StringBuilder().append("input:").append(input).toString();
            String pinyin = activity.pinyinConverter.convertToPinyin(input);
            String pinyinMessage = new StringBuilder().append("input_pinyin:").append(pinyin).toString();
            java.util.List results = new java.util.ArrayList();
            // The label comparisons ignore case, and the third branch compares against the
            // activity's remarkText. A label that matches none of the three leaves results empty,
            // so the list is shown with no rows.
            if (activity.filterLabel.equalsIgnoreCase("姓名")) {
                // Each search receives the pinyin form rather than the raw input, together with
                // activity.action.
                results = activity.presenter.searchByName(pinyin, activity.action);
                String nameMessage = new StringBuilder().append("search 姓名:").append(results.size()).toString();
            } else if (activity.filterLabel.equalsIgnoreCase("诊断")) {
                results = activity.presenter.searchByDiagnosis(pinyin, activity.action);
                String diagnosisMessage = new StringBuilder().append("search 诊断:").append(results.size()).toString();
            } else if (activity.filterLabel.equalsIgnoreCase(activity.remarkText)) {
                results = activity.presenter.searchByRemark(pinyin, activity.action);
                String remarkMessage = new StringBuilder().append("search 备注:").append(results.size()).toString();
            }
            String resultMessage = new StringBuilder().append("result:").append(results.size()).toString();
            // The adapter is built only on the first non-empty search; later searches reuse it
            // through setData.
            if (activity.resultAdapter == null) {
                activity.resultAdapter = new SearchActivity$SearchResultAdapter(activity, results);
                activity.search_result.setAdapter(activity.resultAdapter);
            } else {
                activity.resultAdapter.setData(results);
            }
            activity.search_result.setVisibility(View.VISIBLE);
        } else {
            activity.search_result.setVisibility(View.INVISIBLE);
        }
    }
    
    final SearchActivity activity;
}
