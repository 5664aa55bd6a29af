package com.daldanor.orthdoctor;

import android.os.Bundle;

/**
 * A main tab's path: the ids of the tab's selected and unselected views, set once at
 * construction.
 */
public abstract class TabPath extends BasePath {

    int selected;
    int unselected;

    /**
     * Transient like BundlePath's, so it is not serialized. No tab is given one, so it stays null.
     */
    transient Bundle bundle;

    public TabPath(int selected, int unselected, String title) {
        super(title);
        this.selected = selected;
        this.unselected = unselected;
    }

    public int getSelected() {
        return selected;
    }

    public int getUnselected() {
        return unselected;
    }

    public final Bundle getBundle() {
        return bundle;
    }
}
