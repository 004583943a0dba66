/*
 * Declares a documented, runtime-retained javax.inject scope annotation; bindings carrying it
 * share one instance within a component of that scope.
 */
package com.mivero.di.scopes;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Scope
public @interface ActivityScoped {
}
