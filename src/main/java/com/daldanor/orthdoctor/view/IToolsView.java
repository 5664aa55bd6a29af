/*
 * Base view plus callbacks to show and hide a sync dialog.
 */
package com.daldanor.orthdoctor.view;

public interface IToolsView extends IBaseView {

    void showSyncDialog();

    void hideSyncDialog();
}
