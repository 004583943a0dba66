/*
 * Registers a subcomponent that injects members into a FragmentSelectLocation. Any parent
 * component including this module becomes its parent, and it creates the injector through the
 * nested Builder after the fragment instance has been seeded.
 */
package com.mivero.di.modules.addCheckin;

import com.mivero.di.scopes.FragmentScoped;
import com.mivero.ui.add_checkin.fragment.FragmentSelectLocation;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = AddCheckinModule_ProvideFragmentSelectedLocation.FragmentSelectLocationSubcomponent.class)
public abstract class AddCheckinModule_ProvideFragmentSelectedLocation {
    private AddCheckinModule_ProvideFragmentSelectedLocation() {}

    @FragmentScoped
    @Subcomponent
    public interface FragmentSelectLocationSubcomponent extends AndroidInjector<FragmentSelectLocation> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FragmentSelectLocation> {}
    }
}
