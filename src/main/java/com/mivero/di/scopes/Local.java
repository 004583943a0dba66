/*
 * Declares a documented, runtime-retained javax.inject qualifier that tells apart two bindings of
 * the same type by marking one of them.
 */
package com.mivero.di.scopes;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Documented
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface Local {
}
