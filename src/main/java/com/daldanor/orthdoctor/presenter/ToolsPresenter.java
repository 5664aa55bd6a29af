package com.daldanor.orthdoctor.presenter;

/**
 * Starts a sync of records.
 */
public interface ToolsPresenter {
	
    void sync();

}
