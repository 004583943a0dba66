/*
 * Registers the fragment-scoped subcomponent that injects FragmentBusinessMain; a component
 * including this module creates it via the nested Builder, seeded with the target fragment
 * instance.
 */
package com.mivero.di.modules.business;

import com.mivero.di.scopes.FragmentScoped;
import com.mivero.ui.add_business.fragment.FragmentBusinessMain;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = AddBusinessModule_ProvideBusinessMain.FragmentBusinessMainSubcomponent.class
)
public abstract class AddBusinessModule_ProvideBusinessMain {
  /**
   * Private constructor; only the annotations on this class matter.
   */
  private AddBusinessModule_ProvideBusinessMain() {}

  @FragmentScoped
  @Subcomponent
  public interface FragmentBusinessMainSubcomponent extends AndroidInjector<FragmentBusinessMain> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FragmentBusinessMain> {}
  }
}
