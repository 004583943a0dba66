/*
 * Registers a fragment-scoped subcomponent that injects FragmentProfileStatistics, letting the
 * parent component build an AndroidInjector for that fragment.
 */
package com.mivero.di.modules.profile;

import com.mivero.di.scopes.FragmentScoped;
import com.mivero.ui.profile.fragment.FragmentProfileStatistics;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = ProfileModule_ProvideFragmentStatistics.FragmentProfileStatisticsSubcomponent.class)
public abstract class ProfileModule_ProvideFragmentStatistics {

  /**
   * Private because the module only declares the subcomponent and is never instantiated.
   */
  private ProfileModule_ProvideFragmentStatistics() {
  }

  @FragmentScoped
  @Subcomponent
  public interface FragmentProfileStatisticsSubcomponent extends AndroidInjector<FragmentProfileStatistics> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FragmentProfileStatistics> {

    }
  }
}
