/*
 * Type-level annotation that holds a single int and is kept at runtime, so code can read it from a
 * class by reflection.
 */
package com.daldanor.orthdoctor.pathview;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The layout identifier of the view
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Layout {
    int value();
}
