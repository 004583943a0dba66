/*
 * Declares the fragment-scoped subcomponent that injects FragmentBusinessAbout; a component
 * including this module builds it through the nested Builder, seeded with the fragment being
 * injected.
 */
package com.mivero.di.modules.business;

import com.mivero.di.scopes.FragmentScoped;
import com.mivero.ui.business.fragment.FragmentBusinessAbout;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = BusinessModule_ProvideFragmentAbout.FragmentBusinessAboutSubcomponent.class
)
public abstract class BusinessModule_ProvideFragmentAbout {
  /**
   * Private constructor; the class exists only for its annotations.
   */
  private BusinessModule_ProvideFragmentAbout() {}

  @FragmentScoped
  @Subcomponent
  public interface FragmentBusinessAboutSubcomponent extends AndroidInjector<FragmentBusinessAbout> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FragmentBusinessAbout> {}
  }
}
