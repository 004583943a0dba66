/*
 * Declares a fragment-scoped subcomponent for member injection into FragmentBusinessInfo; the
 * including component obtains it through the nested Builder, which is seeded with the fragment
 * being injected.
 */
package com.mivero.di.modules.business;

import com.mivero.di.scopes.FragmentScoped;
import com.mivero.ui.add_business.fragment.FragmentBusinessInfo;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = AddBusinessModule_ProvideBusinessInfo.FragmentBusinessInfoSubcomponent.class
)
public abstract class AddBusinessModule_ProvideBusinessInfo {
  /**
   * Not instantiable; the class is read only for its annotations.
   */
  private AddBusinessModule_ProvideBusinessInfo() {}

  @FragmentScoped
  @Subcomponent
  public interface FragmentBusinessInfoSubcomponent extends AndroidInjector<FragmentBusinessInfo> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FragmentBusinessInfo> {}
  }
}
