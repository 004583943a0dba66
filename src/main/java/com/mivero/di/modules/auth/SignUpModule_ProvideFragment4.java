/*
 * Declares a subcomponent for member injection into a FragmentSignUpSecond. A parent component
 * including this module obtains it through the nested Builder, which takes the fragment instance
 * first.
 */
package com.mivero.di.modules.auth;

import com.mivero.di.scopes.FragmentScoped;
import com.mivero.ui.signup.fragment.FragmentSignUpSecond;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = SignUpModule_ProvideFragment4.FragmentSignUpSecondSubcomponent.class)
public abstract class SignUpModule_ProvideFragment4 {
    private SignUpModule_ProvideFragment4() {}

    @FragmentScoped
    @Subcomponent
    public interface FragmentSignUpSecondSubcomponent extends AndroidInjector<FragmentSignUpSecond> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FragmentSignUpSecond> {}
    }
}
