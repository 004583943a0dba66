/*
 * Declares the fragment-scoped subcomponent that injects FragmentBusinessCheckins; a component
 * including this module obtains it through the nested Builder, which is seeded with the fragment
 * being injected.
 */
package com.mivero.di.modules.business;

import com.mivero.di.scopes.FragmentScoped;
import com.mivero.ui.business.fragment.FragmentBusinessCheckins;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = BusinessModule_ProvideFragmentPeople.FragmentBusinessCheckinsSubcomponent.class
)
public abstract class BusinessModule_ProvideFragmentPeople {
  /**
   * Private constructor keeps this annotation holder from being instantiated.
   */
  private BusinessModule_ProvideFragmentPeople() {}

  @FragmentScoped
  @Subcomponent
  public interface FragmentBusinessCheckinsSubcomponent extends AndroidInjector<FragmentBusinessCheckins> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FragmentBusinessCheckins> {}
  }
}
