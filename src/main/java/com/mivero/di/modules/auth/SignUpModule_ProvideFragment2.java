/*
 * Registers a child subcomponent whose injector fills the dependencies of a FragmentSignUpCode.
 * The parent that includes this module builds it via the nested Builder once the fragment has been
 * seeded.
 */
package com.mivero.di.modules.auth;

import com.mivero.di.scopes.FragmentScoped;
import com.mivero.ui.signup.fragment.FragmentSignUpCode;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = SignUpModule_ProvideFragment2.FragmentSignUpCodeSubcomponent.class)
public abstract class SignUpModule_ProvideFragment2 {
    private SignUpModule_ProvideFragment2() {}

    @FragmentScoped
    @Subcomponent
    public interface FragmentSignUpCodeSubcomponent extends AndroidInjector<FragmentSignUpCode> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FragmentSignUpCode> {}
    }
}
