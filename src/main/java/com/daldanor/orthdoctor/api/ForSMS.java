/*
 * Qualifier annotation, kept at runtime, that marks the ForSMS binding of an injected type.
 */
package com.daldanor.orthdoctor.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ForSMS {
}
