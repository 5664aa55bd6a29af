package com.daldanor.orthdoctor.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/** Configuration-dependent bindings. */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ForConfig {
}
