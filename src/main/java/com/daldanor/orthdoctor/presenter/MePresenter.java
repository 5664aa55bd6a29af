/*
 * Contract for the "me" screen: load local data and store a certification status.
 */
package com.daldanor.orthdoctor.presenter;

public interface MePresenter{
    // 从本地读取数据
    void loadData();

    void updateData(String certStatus);

}
