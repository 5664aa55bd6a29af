/*
 * Holds the value that concrete filters compare records against; setValue must run before any
 * matching.
 */
package com.daldanor.orthdoctor.util;

abstract class BaseFilter implements ShareEmrFilter {
    protected String filterValue;

    @Override
    public void setValue(String value) {
        this.filterValue = value;
    }
}
