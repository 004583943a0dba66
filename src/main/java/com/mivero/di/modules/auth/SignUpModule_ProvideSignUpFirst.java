/*
 * Declares a subcomponent that injects members into a FragmentSignUpFirst. A parent component
 * including this module creates it through the nested Builder, which receives the fragment
 * instance before building.
 */
package com.mivero.di.modules.auth;

import com.mivero.di.scopes.FragmentScoped;
import com.mivero.ui.signup.fragment.FragmentSignUpFirst;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = SignUpModule_ProvideSignUpFirst.FragmentSignUpFirstSubcomponent.class)
public abstract class SignUpModule_ProvideSignUpFirst {
    private SignUpModule_ProvideSignUpFirst() {}

    @FragmentScoped
    @Subcomponent
    public interface FragmentSignUpFirstSubcomponent extends AndroidInjector<FragmentSignUpFirst> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FragmentSignUpFirst> {}
    }
}
