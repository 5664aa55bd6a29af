/*
 * Contract for reloading, deleting and loading shared EMR entries.
 */
package com.daldanor.orthdoctor.presenter;

import com.daldanor.orthdoctor.bean.greendao.ShareEMR;

public interface ShareEmrPresenter {
    public abstract void refreshShares();

    public abstract void deleteShare(ShareEMR shareEMR);

    public abstract void loadShares();
}
