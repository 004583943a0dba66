/*
 * Declares a FragmentScoped subcomponent whose AndroidInjector injects a FragmentProfileCheckins,
 * and a module that lists it so a parent graph can create it.
 */
package com.mivero.di.modules.profile;

import com.mivero.di.scopes.FragmentScoped;
import com.mivero.ui.profile.fragment.FragmentProfileCheckins;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = ProfileModule_ProvideFragmentCheckins.FragmentProfileCheckinsSubcomponent.class)
public abstract class ProfileModule_ProvideFragmentCheckins {
    /**
     * The private constructor blocks instances, because the class only carries annotations that
     * the injection framework reads.
     */
    private ProfileModule_ProvideFragmentCheckins() {
    }

    @Subcomponent
    @FragmentScoped
    public interface FragmentProfileCheckinsSubcomponent extends AndroidInjector<FragmentProfileCheckins> {
        /**
         * Inherits seedInstance and build from AndroidInjector.Builder, so the fragment must be
         * seeded before the subcomponent is built.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FragmentProfileCheckins> {
        }
    }
}
