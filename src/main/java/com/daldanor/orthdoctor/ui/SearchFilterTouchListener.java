/*
 * Hands every touch on its view to SearchActivity.onFilterTouch and returns that result. A true
 * result consumes the touch, so the view's own touch handling is skipped.
 */
package com.daldanor.orthdoctor.ui;

final class SearchFilterTouchListener implements android.view.View.OnTouchListener {
    SearchFilterTouchListener(SearchActivity$$ViewBinder binder, SearchActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }
    
    @Override
    public boolean onTouch(android.view.View v, android.view.MotionEvent event) {
        return activity.onFilterTouch();
    }
    
    final SearchActivity$$ViewBinder binder;
    private final SearchActivity activity;
}
