/*
 * Declares the Dagger subcomponent that injects SignUpActivity with SignUpModule's bindings,
 * attached as a child of any component that includes this module.
 */
package com.mivero.di.modules;

import com.mivero.di.modules.auth.SignUpModule;
import com.mivero.di.scopes.ActivityScoped;
import com.mivero.ui.signup.SignUpActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBindingModule_CreateSignUpActivity.SignUpActivitySubcomponent.class)
public abstract class ActivityBindingModule_CreateSignUpActivity {

    private ActivityBindingModule_CreateSignUpActivity() {
    }

    @ActivityScoped
    @Subcomponent(modules = {SignUpModule.class})
    public interface SignUpActivitySubcomponent extends AndroidInjector<SignUpActivity> {

        // AndroidInjector.Builder's create seeds the SignUpActivity instance into the graph, then
        // builds a fresh subcomponent.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SignUpActivity> {
        }
    }
}
