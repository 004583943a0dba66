/*
 * Declares a Dagger module that adds no bindings to the graph.
 */
package com.mivero.di.modules;

import dagger.Module;

@Module
public abstract class ApplicationModule {
}
