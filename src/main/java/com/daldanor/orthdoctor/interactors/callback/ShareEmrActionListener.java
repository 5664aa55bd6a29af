/*
 * Signals completion and hands back a ShareEMR after an update.
 */
package com.daldanor.orthdoctor.interactors.callback;

import com.daldanor.orthdoctor.bean.greendao.ShareEMR;

public interface ShareEmrActionListener {

    void onSuccess();

    void onShareEmrUpdated(ShareEMR shareEMR);
}
