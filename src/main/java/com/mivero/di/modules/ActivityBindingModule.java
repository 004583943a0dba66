/*
 * Dagger module with no bindings or subcomponents, so installing it adds nothing.
 */
package com.mivero.di.modules;

@dagger.Module
public abstract class ActivityBindingModule {
}
