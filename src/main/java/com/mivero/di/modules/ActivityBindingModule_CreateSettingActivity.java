/*
 * Registers an ActivityScoped Dagger subcomponent that injects SettingActivity from SettingModule,
 * found in this same package, plus the parent component's bindings.
 */
package com.mivero.di.modules;

import com.mivero.di.scopes.ActivityScoped;
import com.mivero.ui.setting.SettingActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBindingModule_CreateSettingActivity.SettingActivitySubcomponent.class)
public abstract class ActivityBindingModule_CreateSettingActivity {
    private ActivityBindingModule_CreateSettingActivity() {
    }

    /**
     * Bindings with this scope are created once per subcomponent instance and shared within one
     * SettingActivity injection.
     */
    @ActivityScoped
    @Subcomponent(
            modules = {SettingModule.class}
    )
    public interface SettingActivitySubcomponent extends AndroidInjector<SettingActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SettingActivity> {
        }
    }
}
