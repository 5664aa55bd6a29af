/*
 * Adds one callback that receives a selected item's long id.
 */
package com.daldanor.orthdoctor.view;

public interface IdSelectView extends BaseView {

    void onItemIdSelected(long id);

}
