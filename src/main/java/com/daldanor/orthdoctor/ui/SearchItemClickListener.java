/*
 * Forwards a tap on a search result row to SearchActivity.onItemClicked with the row position as
 * the only argument; the row view and the row id are not passed on.
 */
package com.daldanor.orthdoctor.ui;

final class SearchItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    SearchItemClickListener(SearchActivity$$ViewBinder binder, SearchActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }
    
    @Override
    public void onItemClick(android.widget.AdapterView parent, android.view.View itemView, int i, long id) {
        activity.onItemClicked(i);
    }
    
    final SearchActivity$$ViewBinder binder;
    private final SearchActivity activity;
}
