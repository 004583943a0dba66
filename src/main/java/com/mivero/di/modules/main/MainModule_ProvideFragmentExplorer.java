/*
 * Declares a fragment-scoped subcomponent that injects ExplorerFragment. Its builder comes from
 * AndroidInjector.Builder, so each fragment being injected is seeded into its own subcomponent
 * instance.
 */
package com.mivero.di.modules.main;

import com.mivero.di.scopes.FragmentScoped;
import com.mivero.ui.explorer.ExplorerFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = MainModule_ProvideFragmentExplorer.ExplorerFragmentSubcomponent.class)
public abstract class MainModule_ProvideFragmentExplorer {

    /**
     * Private and the class is abstract, so the module cannot be instantiated.
     */
    private MainModule_ProvideFragmentExplorer() {}

    @Subcomponent
    @FragmentScoped
    public interface ExplorerFragmentSubcomponent extends AndroidInjector<ExplorerFragment> {

      @Subcomponent.Builder
      abstract class Builder extends AndroidInjector.Builder<ExplorerFragment> {

      }
  }

}
