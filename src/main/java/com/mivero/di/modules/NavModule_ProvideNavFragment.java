/*
 * Dagger module that declares a fragment-scoped subcomponent for injecting FragmentNav. Its
 * Builder extends AndroidInjector.Builder, which lets dagger.android build one injector per
 * FragmentNav instance it injects.
 */
package com.mivero.di.modules;

import com.mivero.di.scopes.FragmentScoped;
import com.mivero.ui.common.FragmentNav;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = NavModule_ProvideNavFragment.FragmentNavSubcomponent.class)
public abstract class NavModule_ProvideNavFragment {

    /**
     * The private constructor blocks instantiation, so the class only carries annotations.
     */
    private NavModule_ProvideNavFragment() {}

    @FragmentScoped
    @Subcomponent
    public interface FragmentNavSubcomponent extends AndroidInjector<FragmentNav> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FragmentNav> { }
    }
}
