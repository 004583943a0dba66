/*
 * Declares a fragment-scoped subcomponent that injects HomeFragment. Its builder extends
 * AndroidInjector.Builder, so each injected fragment gets its own subcomponent.
 */
package com.mivero.di.modules.main;

import com.mivero.di.scopes.FragmentScoped;
import com.mivero.ui.home.HomeFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = MainModule_ProvideFragmentHome.HomeFragmentSubcomponent.class)
public abstract class MainModule_ProvideFragmentHome {

    private MainModule_ProvideFragmentHome() {}

    @Subcomponent
    @FragmentScoped
    public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {

      /**
       * Empty because AndroidInjector.Builder already defines seedInstance and build.
       */
      @Subcomponent.Builder
      abstract class Builder extends AndroidInjector.Builder<HomeFragment> {

      }
  }

}
