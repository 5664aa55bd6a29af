/*
 * Receives a loaded list of EMR records, or an error message instead.
 */
package com.daldanor.orthdoctor.interactors.callback;

import com.daldanor.orthdoctor.bean.greendao.EMR;

import java.util.List;

public interface EmrListListener {

    void onEmrListLoaded(List<EMR> listLoaded);

    void onError(String msg);
}
