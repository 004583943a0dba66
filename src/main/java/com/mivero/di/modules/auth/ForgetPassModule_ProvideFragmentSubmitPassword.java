/*
 * Declares a subcomponent that injects members into a FragmentSubmitPassword. Including this
 * module in a parent component attaches the subcomponent to it, and the nested Builder, seeded
 * with the fragment, produces the injector.
 */
package com.mivero.di.modules.auth;

import com.mivero.di.scopes.FragmentScoped;
import com.mivero.ui.forgotPass.fragments.FragmentSubmitPassword;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = ForgetPassModule_ProvideFragmentSubmitPassword.FragmentSubmitPasswordSubcomponent.class)
public abstract class ForgetPassModule_ProvideFragmentSubmitPassword {
    private ForgetPassModule_ProvideFragmentSubmitPassword() {}

    @FragmentScoped
    @Subcomponent
    public interface FragmentSubmitPasswordSubcomponent extends AndroidInjector<FragmentSubmitPassword> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FragmentSubmitPassword> {}
    }
}
