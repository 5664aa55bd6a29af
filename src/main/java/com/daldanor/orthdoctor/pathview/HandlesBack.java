package com.daldanor.orthdoctor.pathview;

/**
 * Makes it easy for any class to implement standard Android back button handling.
 */
public interface HandlesBack {
    /**
     * Return true if the back press was consumed here, false to let the default handling run.
     */
    boolean onBackPressed();
}
