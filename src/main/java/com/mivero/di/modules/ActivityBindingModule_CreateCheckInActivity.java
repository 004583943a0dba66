/*
 * Registers an ActivityScoped Dagger subcomponent that injects CheckinActivity with bindings from
 * CheckInModule, NavModule and the parent component.
 */
package com.mivero.di.modules;

import com.mivero.di.modules.checkin.CheckInModule;
import com.mivero.di.scopes.ActivityScoped;
import com.mivero.ui.checkin.CheckinActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBindingModule_CreateCheckInActivity.CheckinActivitySubcomponent.class)
public abstract class ActivityBindingModule_CreateCheckInActivity {
    /**
     * The private constructor keeps this annotation holder from being instantiated elsewhere.
     */
    private ActivityBindingModule_CreateCheckInActivity() {
    }

    @ActivityScoped
    @Subcomponent(
            modules = {CheckInModule.class, NavModule.class}
    )
    public interface CheckinActivitySubcomponent extends AndroidInjector<CheckinActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CheckinActivity> {
        }
    }
}
