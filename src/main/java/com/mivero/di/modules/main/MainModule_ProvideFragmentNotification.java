/*
 * Declares a fragment-scoped subcomponent that injects NotificationFragment. Its builder extends
 * AndroidInjector.Builder, seeding each fragment into its own subcomponent instance.
 */
package com.mivero.di.modules.main;

import com.mivero.di.scopes.FragmentScoped;
import com.mivero.ui.notification.NotificationFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = MainModule_ProvideFragmentNotification.NotificationFragmentSubcomponent.class)
public abstract class MainModule_ProvideFragmentNotification {

    private MainModule_ProvideFragmentNotification() {}

    @Subcomponent
    @FragmentScoped
    public interface NotificationFragmentSubcomponent extends AndroidInjector<NotificationFragment> {

      /**
       * Needs no members: AndroidInjector.Builder supplies seedInstance for the fragment and build
       * for the subcomponent.
       */
      @Subcomponent.Builder
      abstract class Builder extends AndroidInjector.Builder<NotificationFragment> {

      }
  }

}
