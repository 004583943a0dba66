/*
 * Dagger module that declares a fragment-scoped subcomponent for injecting FragmentSearchPeople.
 * Its Builder extends AndroidInjector.Builder, so dagger.android can make one injector per
 * fragment instance, and @FragmentScoped bindings are shared only within that subcomponent.
 */
package com.mivero.di.modules;

import com.mivero.di.scopes.FragmentScoped;
import com.mivero.ui.search.fragment.FragmentSearchPeople;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = SearchModule_SearchPeopleFragment.FragmentSearchPeopleSubcomponent.class)
public abstract class SearchModule_SearchPeopleFragment {

    /**
     * The private constructor blocks instantiation, so only the annotations are used.
     */
    private SearchModule_SearchPeopleFragment() {}

    @FragmentScoped
    @Subcomponent
    public interface FragmentSearchPeopleSubcomponent extends AndroidInjector<FragmentSearchPeople> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FragmentSearchPeople> { }
    }
}
