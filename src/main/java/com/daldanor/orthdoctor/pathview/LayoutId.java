/*
 * Runtime-retained, type-level annotation that gives the layout resource LayoutPathContainer
 * inflates for a path class.
 */
package com.daldanor.orthdoctor.pathview;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface LayoutId {
    int layoutId();
}
