/*
 * Declares one method, canGoBack, which answers with a boolean whether going back is possible.
 */
package com.daldanor.orthdoctor.pathview;

public abstract interface BackHandler {
    public abstract boolean canGoBack();
}
