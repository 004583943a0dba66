/*
 * Declares a qualifier of the same shape as Local; a binding and its injection point must both
 * carry it to be matched.
 */
package com.mivero.di.scopes;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface Remote {
}
