/*
 * Treats a click on its view as the back action by calling SearchActivity.onBackPressed.
 */
package com.daldanor.orthdoctor.ui;

final class SearchBackClickListener implements android.view.View.OnClickListener {
    SearchBackClickListener(SearchActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(android.view.View v) {
        activity.onBackPressed();
    }
    
    final SearchActivity activity;
}
