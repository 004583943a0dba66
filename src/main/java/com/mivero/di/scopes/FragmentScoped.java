/*
 * Declares a runtime-retained javax.inject scope annotation; unlike the other scope annotations
 * beside it, it is not marked @Documented.
 */
package com.mivero.di.scopes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentScoped {
}
