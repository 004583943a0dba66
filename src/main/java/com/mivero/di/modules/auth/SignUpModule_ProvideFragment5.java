/*
 * Registers a subcomponent whose injector supplies the dependencies of a
 * FragmentSignUpSuggestCategory. Any parent component including this module creates it through the
 * nested Builder after seeding it with the fragment.
 */
package com.mivero.di.modules.auth;

import com.mivero.di.scopes.FragmentScoped;
import com.mivero.ui.signup.fragment.FragmentSignUpSuggestCategory;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = SignUpModule_ProvideFragment5.FragmentSignUpSuggestCategorySubcomponent.class)
public abstract class SignUpModule_ProvideFragment5 {
    private SignUpModule_ProvideFragment5() {}

    @FragmentScoped
    @Subcomponent
    public interface FragmentSignUpSuggestCategorySubcomponent extends AndroidInjector<FragmentSignUpSuggestCategory> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FragmentSignUpSuggestCategory> {}
    }
}
