/*
 * Declares the Dagger subcomponent that injects VerificationActivity from VerificationModule,
 * added as a child of any component that includes this module.
 */
package com.mivero.di.modules;

import com.mivero.di.modules.auth.VerificationModule;
import com.mivero.di.scopes.ActivityScoped;
import com.mivero.ui.verification.VerificationActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBindingModule_VerificationActivity.VerificationActivitySubcomponent.class)
public abstract class ActivityBindingModule_VerificationActivity {
    private ActivityBindingModule_VerificationActivity() {
    }

    @ActivityScoped
    @Subcomponent(modules = VerificationModule.class)
    public interface VerificationActivitySubcomponent extends AndroidInjector<VerificationActivity> {
        /**
         * create seeds the VerificationActivity and then builds a fresh subcomponent, so scoped
         * bindings are not shared between activity instances.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<VerificationActivity> {
        }
    }
}
