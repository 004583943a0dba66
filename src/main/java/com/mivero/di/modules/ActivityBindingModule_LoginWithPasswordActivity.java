/*
 * Declares the Dagger subcomponent that injects LoginWithPasswordActivity using
 * LoginPasswordModule.
 */
package com.mivero.di.modules;

import com.mivero.di.modules.auth.LoginPasswordModule;
import com.mivero.ui.login.LoginWithPasswordActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBindingModule_LoginWithPasswordActivity.LoginWithPasswordActivitySubcomponent.class)
public abstract class ActivityBindingModule_LoginWithPasswordActivity {

    private ActivityBindingModule_LoginWithPasswordActivity() {
    }

    /**
     * Unlike the other activity subcomponents in this package, this one has no scope annotation,
     * so the modules it installs can contribute only unscoped bindings, created anew on each
     * request.
     */
    @Subcomponent(modules = {LoginPasswordModule.class})
    public interface LoginWithPasswordActivitySubcomponent extends AndroidInjector<LoginWithPasswordActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LoginWithPasswordActivity> {
        }
    }
}
