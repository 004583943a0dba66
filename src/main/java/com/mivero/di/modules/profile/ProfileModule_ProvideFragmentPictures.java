/*
 * Registers a fragment-scoped subcomponent that injects FragmentProfilePictures, letting the
 * parent component build an AndroidInjector for that fragment.
 */
package com.mivero.di.modules.profile;

import com.mivero.di.scopes.FragmentScoped;
import com.mivero.ui.profile.fragment.FragmentProfilePictures;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = ProfileModule_ProvideFragmentPictures.FragmentProfilePicturesSubcomponent.class)
public abstract class ProfileModule_ProvideFragmentPictures {

  /**
   * Private because the module only declares the subcomponent and is never instantiated.
   */
  private ProfileModule_ProvideFragmentPictures() {
  }

  @FragmentScoped
  @Subcomponent
  public interface FragmentProfilePicturesSubcomponent extends AndroidInjector<FragmentProfilePictures> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FragmentProfilePictures> {

    }
  }
}
