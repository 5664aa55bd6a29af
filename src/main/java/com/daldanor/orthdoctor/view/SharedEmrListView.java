/*
 * Mirrors EmrListView for ShareEMR entities: a list display, a single record with a tag, and a
 * refresh callback.
 */
package com.daldanor.orthdoctor.view;

import com.daldanor.orthdoctor.bean.greendao.ShareEMR;

import java.util.List;

/**
 * 分享病例列表视图接口
 */

public interface SharedEmrListView extends BaseView {

    void showSharedEmrList(List<ShareEMR> list);

    void showSharedEmrWithTag(ShareEMR emr, String tag);

    void onSharedEmrRefresh();

}
