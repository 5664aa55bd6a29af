/*
 * Runtime-kept javax.inject qualifier that separates bindings of one type, marked ForEMR.
 */
package com.daldanor.orthdoctor.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ForEMR {
}
