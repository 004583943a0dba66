/*
 * Declares a subcomponent that performs member injection on a FragmentAuthOptions. A parent
 * component including this module can build one through the nested Builder, which is first seeded
 * with the fragment being injected.
 */
package com.mivero.di.modules.auth;

import com.mivero.di.scopes.FragmentScoped;
import com.mivero.ui.forgotPass.fragments.FragmentAuthOptions;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = ForgetPassModule_ProvideFragmentAuthOptions.FragmentAuthOptionsSubcomponent.class)
public abstract class ForgetPassModule_ProvideFragmentAuthOptions {
    private ForgetPassModule_ProvideFragmentAuthOptions() {}

    @FragmentScoped
    @Subcomponent
    public interface FragmentAuthOptionsSubcomponent extends AndroidInjector<FragmentAuthOptions> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FragmentAuthOptions> {}
    }
}
