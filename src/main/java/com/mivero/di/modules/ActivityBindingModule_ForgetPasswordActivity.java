/*
 * Defines the Dagger subcomponent that injects ForgotPasswordActivity using ForgetPassModule,
 * attached as a child to whichever component includes this module.
 */
package com.mivero.di.modules;

import com.mivero.di.modules.auth.ForgetPassModule;
import com.mivero.di.scopes.ActivityScoped;
import com.mivero.ui.forgotPass.ForgotPasswordActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBindingModule_ForgetPasswordActivity.ForgotPasswordActivitySubcomponent.class)
public abstract class ActivityBindingModule_ForgetPasswordActivity {
    private ActivityBindingModule_ForgetPasswordActivity() {
    }

    /**
     * A binding marked ActivityScoped in ForgetPassModule is created once per subcomponent
     * instance, so once for each injector built.
     */
    @ActivityScoped
    @Subcomponent(modules = ForgetPassModule.class)
    public interface ForgotPasswordActivitySubcomponent extends AndroidInjector<ForgotPasswordActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ForgotPasswordActivity> {
        }
    }
}
