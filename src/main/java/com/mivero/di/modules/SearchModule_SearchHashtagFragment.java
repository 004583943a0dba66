/*
 * Dagger module that declares a fragment-scoped subcomponent for injecting FragmentSearchHashtag.
 * Because the Builder extends AndroidInjector.Builder, dagger.android can create one injector per
 * fragment instance, and @FragmentScoped objects live as long as that subcomponent.
 */
package com.mivero.di.modules;

import com.mivero.di.scopes.FragmentScoped;
import com.mivero.ui.search.fragment.FragmentSearchHashtag;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = SearchModule_SearchHashtagFragment.FragmentSearchHashtagSubcomponent.class)
public abstract class SearchModule_SearchHashtagFragment {

    /**
     * The private constructor blocks instantiation, so only the annotations are used.
     */
    private SearchModule_SearchHashtagFragment() {}

    @FragmentScoped
    @Subcomponent
    public interface FragmentSearchHashtagSubcomponent extends AndroidInjector<FragmentSearchHashtag> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FragmentSearchHashtag> { }
    }
}
