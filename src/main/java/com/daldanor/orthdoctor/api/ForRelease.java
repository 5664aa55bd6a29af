/*
 * javax.inject qualifier retained at runtime, used to pick the ForRelease binding among same-typed
 * ones.
 */
package com.daldanor.orthdoctor.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ForRelease {
}
