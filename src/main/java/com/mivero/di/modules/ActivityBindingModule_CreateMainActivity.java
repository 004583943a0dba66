/*
 * Registers an ActivityScoped Dagger subcomponent that injects MainActivity with bindings from
 * MainModule, NavModule and the parent component.
 */
package com.mivero.di.modules;

import com.mivero.di.modules.main.MainModule;
import com.mivero.di.scopes.ActivityScoped;
import com.mivero.ui.main.MainActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBindingModule_CreateMainActivity.MainActivitySubcomponent.class)
public abstract class ActivityBindingModule_CreateMainActivity {
    private ActivityBindingModule_CreateMainActivity() {
    }

    /**
     * Bindings with this scope are created once per subcomponent instance and shared within one
     * MainActivity injection.
     */
    @ActivityScoped
    @Subcomponent(
            modules = {MainModule.class, NavModule.class}
    )
    public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MainActivity> {
        }
    }
}
