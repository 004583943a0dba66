/*
 * Registers a fragment-scoped subcomponent for member injection into FragmentBusinessNearBy; the
 * including component creates one through the nested Builder, seeded with the fragment instance it
 * will inject.
 */
package com.mivero.di.modules.business;

import com.mivero.di.scopes.FragmentScoped;
import com.mivero.ui.business.fragment.FragmentBusinessNearBy;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = BusinessModule_ProvideFragmentNearBy.FragmentBusinessNearBySubcomponent.class
)
public abstract class BusinessModule_ProvideFragmentNearBy {
  /**
   * Not instantiable; only the annotations on this class are used.
   */
  private BusinessModule_ProvideFragmentNearBy() {}

  @FragmentScoped
  @Subcomponent
  public interface FragmentBusinessNearBySubcomponent extends AndroidInjector<FragmentBusinessNearBy> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FragmentBusinessNearBy> {}
  }
}
