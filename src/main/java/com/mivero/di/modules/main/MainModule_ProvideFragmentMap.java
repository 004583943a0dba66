/*
 * Declares a fragment-scoped subcomponent that injects MapsFragment. Its builder extends
 * AndroidInjector.Builder, so each injected fragment gets its own subcomponent.
 */
package com.mivero.di.modules.main;

import com.mivero.di.scopes.FragmentScoped;
import com.mivero.ui.search_map.MapsFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = MainModule_ProvideFragmentMap.MapsFragmentSubcomponent.class)
public abstract class MainModule_ProvideFragmentMap {

    /**
     * Private on an abstract class, so this module is never instantiated.
     */
    private MainModule_ProvideFragmentMap() {}

    @Subcomponent
    @FragmentScoped
    public interface MapsFragmentSubcomponent extends AndroidInjector<MapsFragment> {

      @Subcomponent.Builder
      abstract class Builder extends AndroidInjector.Builder<MapsFragment> {

      }
  }

}
