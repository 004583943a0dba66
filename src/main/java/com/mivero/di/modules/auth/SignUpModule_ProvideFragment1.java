/*
 * Declares a subcomponent that injects members into a FragmentSignupIdentity. A parent component
 * that includes this module creates it through the nested Builder, which is seeded with the
 * fragment instance before building.
 */
package com.mivero.di.modules.auth;

import com.mivero.di.scopes.FragmentScoped;
import com.mivero.ui.signup.fragment.FragmentSignupIdentity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = SignUpModule_ProvideFragment1.FragmentSignupIdentitySubcomponent.class)
public abstract class SignUpModule_ProvideFragment1 {
    private SignUpModule_ProvideFragment1() {}

    @FragmentScoped
    @Subcomponent
    public interface FragmentSignupIdentitySubcomponent extends AndroidInjector<FragmentSignupIdentity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FragmentSignupIdentity> {}
    }
}
