/*
 * Declares a fragment-scoped subcomponent that performs member injection into FragmentBusinessMap;
 * the including component builds one through the nested Builder from the fragment being injected.
 */
package com.mivero.di.modules.business;

import com.mivero.di.scopes.FragmentScoped;
import com.mivero.ui.add_business.fragment.FragmentBusinessMap;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = AddBusinessModule_ProvideBusinessMap.FragmentBusinessMapSubcomponent.class
)
public abstract class AddBusinessModule_ProvideBusinessMap {
  /**
   * Never instantiated; the class only carries annotations.
   */
  private AddBusinessModule_ProvideBusinessMap() {}

  @FragmentScoped
  @Subcomponent
  public interface FragmentBusinessMapSubcomponent extends AndroidInjector<FragmentBusinessMap> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FragmentBusinessMap> {}
  }
}
