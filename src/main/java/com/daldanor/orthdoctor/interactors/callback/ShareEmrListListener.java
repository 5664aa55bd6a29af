/*
 * Receives a loaded list of ShareEMR records.
 */
package com.daldanor.orthdoctor.interactors.callback;

import com.daldanor.orthdoctor.bean.greendao.ShareEMR;

import java.util.List;

public interface ShareEmrListListener {

    void onShareEmrListLoaded(List<ShareEMR> shareEMRs);
}
