/*
 * Runnable that runs the friend search activity's search method, so the search can be scheduled
 * wherever a Runnable is accepted.
 */
package com.daldanor.orthdoctor.chat.ui;

final class SearchRunnable implements Runnable {

    final FriendsSearchActivity activity;

    SearchRunnable(FriendsSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.search();
    }
}
