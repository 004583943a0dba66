/*
 * Dagger module that declares a fragment-scoped subcomponent for injecting FragmentSearchPlaces.
 * Its Builder extends AndroidInjector.Builder, letting dagger.android build one injector per
 * fragment instance, and @FragmentScoped bindings are shared only inside that subcomponent.
 */
package com.mivero.di.modules;

import com.mivero.di.scopes.FragmentScoped;
import com.mivero.ui.search.fragment.FragmentSearchPlaces;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = SearchModule_SearchPlacesFragment.FragmentSearchPlacesSubcomponent.class)
public abstract class SearchModule_SearchPlacesFragment {

    /**
     * The private constructor blocks instantiation, so only the annotations are used.
     */
    private SearchModule_SearchPlacesFragment() {}

    @FragmentScoped
    @Subcomponent
    public interface FragmentSearchPlacesSubcomponent extends AndroidInjector<FragmentSearchPlaces> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FragmentSearchPlaces> { }
    }
}
