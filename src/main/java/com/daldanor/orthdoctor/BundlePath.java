/*
 * Adds an Android Bundle to a titled path, exposed through getBundle.
 */
package com.daldanor.orthdoctor;

import android.os.Bundle;

public abstract class BundlePath extends BasePath {

    /**
     * Transient, so Java serialization skips it and a deserialized path returns null here.
     */
    transient Bundle bundle;

    public BundlePath(String title, Bundle bundle) {
        super(title);
        this.bundle = bundle;
    }

    public final Bundle getBundle() {
        return bundle;
    }
}
