/*
 * Empty Dagger module; including it adds no bindings to a component.
 */
package com.mivero.di.modules.utils;

import dagger.Module;

@Module
public abstract class RepositoryV2Module {
}
