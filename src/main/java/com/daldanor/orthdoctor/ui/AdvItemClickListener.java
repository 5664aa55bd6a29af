/*
 * Forwards a tap on an adapter row to SetAdvView.onAdvsClicked and passes only the row position,
 * so the tapped view and the row id never reach the view.
 */
package com.daldanor.orthdoctor.ui;

final class AdvItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    AdvItemClickListener(SetAdvView$$ViewBinder binder, SetAdvView view) {
        this.binder = binder;
        this.view = view;
    }
    
    @Override
    public void onItemClick(android.widget.AdapterView parent, android.view.View itemView, int i, long id) {
        view.onAdvsClicked(i);
    }
    
    final SetAdvView$$ViewBinder binder;
    private final SetAdvView view;
}
