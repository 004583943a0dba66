/*
 * Dagger module with no bindings, so including it adds nothing to a component.
 */
package com.mivero.di.modules;

import dagger.Module;

@Module
public abstract class ServiceBindingModule {
}
