/*
 * Registers a child subcomponent whose injector supplies the dependencies of a
 * FragmentIdentityInput. The parent component that includes this module creates it via the nested
 * Builder, which receives the fragment instance before the build step.
 */
package com.mivero.di.modules.auth;

import com.mivero.di.scopes.FragmentScoped;
import com.mivero.ui.forgotPass.fragments.FragmentIdentityInput;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = ForgetPassModule_ProvideFragmentIdentityInput.FragmentIdentityInputSubcomponent.class)
public abstract class ForgetPassModule_ProvideFragmentIdentityInput {
    private ForgetPassModule_ProvideFragmentIdentityInput() {}

    @FragmentScoped
    @Subcomponent
    public interface FragmentIdentityInputSubcomponent extends AndroidInjector<FragmentIdentityInput> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FragmentIdentityInput> {}
    }
}
