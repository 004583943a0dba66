/*
 * Declares a child subcomponent whose injector fills the dependencies of a FragmentDoCheckin. A
 * parent component that includes this module can create one per fragment through the nested
 * Builder, which is seeded with the fragment instance before it builds.
 */
package com.mivero.di.modules.addCheckin;

import com.mivero.di.scopes.FragmentScoped;
import com.mivero.ui.add_checkin.fragment.FragmentDoCheckin;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = AddCheckinModule_ProvideFragmentDoCheckin.FragmentDoCheckinSubcomponent.class)
public abstract class AddCheckinModule_ProvideFragmentDoCheckin {
    private AddCheckinModule_ProvideFragmentDoCheckin() {}

    @FragmentScoped
    @Subcomponent
    public interface FragmentDoCheckinSubcomponent extends AndroidInjector<FragmentDoCheckin> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FragmentDoCheckin> {}
    }
}
