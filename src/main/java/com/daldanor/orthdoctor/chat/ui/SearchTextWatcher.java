/*
 * Runs a local friend search on each text change. Non-empty text shows the clear button, queries
 * friends by name, loads the result into the search adapter (creating and attaching it the first
 * time) and shows the list; empty text hides the list.
 */
package com.daldanor.orthdoctor.chat.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

final class SearchTextWatcher implements TextWatcher {

    final FriendsSearchActivity activity;

    SearchTextWatcher(FriendsSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {

    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // The text is read from search_et rather than from the callback's CharSequence, so the
        // query always uses the field's current content.
        final String str = activity.search_et.getText().toString();
        if (str != null && !str.equals("")) {
            activity.search_clear.setVisibility(View.VISIBLE);
            List result = new ArrayList();
            result = activity.friendInteractor.queryFriendsByName(str);
            String resultInfo = "result:" + result.size();
            if (activity.adapter == null) {
                activity.adapter = new FriendsSearchActivity.MAdapter(activity, activity.context, result);
                activity.listView.setAdapter(activity.adapter);
            } else {
                activity.adapter.setFriends(result);
            }
            activity.listView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the list's layout space, and the clear button's visibility is left
            // as it was.
            activity.listView.setVisibility(View.INVISIBLE);
        }
    }
}
