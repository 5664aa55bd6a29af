package com.daldanor.orthdoctor;

import flow.path.Path;

import java.io.Serializable;

/**
 * Base path with a title and an options menu id.
 */
public abstract class BasePath extends Path implements Serializable {

    /**
     * Stays 0 unless a subclass overrides getMenuId(). Subclasses such as LoginPath return this
     * default.
     */
    int menuId;

    /**
     * Mutable through setTitle, so one path instance can show different titles.
     */
    String title;

    public BasePath(String title) {
        this.title = title;
    }

    public int getMenuId() {
        return menuId;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getTitle() {
        return title;
    }
}
