/*
 * Adds one argument-free onLoadMore callback to BaseView.
 */
package com.daldanor.orthdoctor.view;

public interface LoadMoreView extends BaseView {

    void onLoadMore();

}
