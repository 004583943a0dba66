/*
 * Declares the Dagger subcomponent that injects SearchActivity using SearchModule and NavModule,
 * attached as a child of any component that includes this module.
 */
package com.mivero.di.modules;

import com.mivero.di.scopes.ActivityScoped;
import com.mivero.ui.search.SearchActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBindingModule_SearchActivity2.SearchActivitySubcomponent.class)
public abstract class ActivityBindingModule_SearchActivity2 {
    /**
     * Never instantiated; Dagger reads only the annotations.
     */
    private ActivityBindingModule_SearchActivity2() {
    }

    @ActivityScoped
    @Subcomponent(modules = {SearchModule.class, NavModule.class})
    public interface SearchActivitySubcomponent extends AndroidInjector<SearchActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SearchActivity> {
        }
    }
}
