/*
 * Declares the fragment-scoped subcomponent that injects FragmentBusinessDesc; listing it under
 * subcomponents lets the including component create injectors for each fragment through the nested
 * Builder.
 */
package com.mivero.di.modules.business;

import com.mivero.di.scopes.FragmentScoped;
import com.mivero.ui.add_business.fragment.FragmentBusinessDesc;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = AddBusinessModule_ProvideBusinessDesc.FragmentBusinessDescSubcomponent.class
)
public abstract class AddBusinessModule_ProvideBusinessDesc {
  /**
   * Private constructor keeps this annotation holder from being instantiated.
   */
  private AddBusinessModule_ProvideBusinessDesc() {}

  @FragmentScoped
  @Subcomponent
  public interface FragmentBusinessDescSubcomponent extends AndroidInjector<FragmentBusinessDesc> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FragmentBusinessDesc> {}
  }
}
