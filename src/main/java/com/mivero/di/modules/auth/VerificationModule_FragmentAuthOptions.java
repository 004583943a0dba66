/*
 * Declares a subcomponent that performs member injection on a FragmentInputIdentity. The class
 * name differs from the fragment type, so the type named in the subcomponent is what gets
 * injected. A parent component including this module builds the subcomponent through the nested
 * Builder, seeded with the fragment instance.
 */
package com.mivero.di.modules.auth;

import com.mivero.di.scopes.FragmentScoped;
import com.mivero.ui.verification.fragments.FragmentInputIdentity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = VerificationModule_FragmentAuthOptions.FragmentInputIdentitySubcomponent.class)
public abstract class VerificationModule_FragmentAuthOptions {

    private VerificationModule_FragmentAuthOptions() {}


    @FragmentScoped
    @Subcomponent
    public interface FragmentInputIdentitySubcomponent extends AndroidInjector<FragmentInputIdentity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FragmentInputIdentity> {

        }
    }
}
