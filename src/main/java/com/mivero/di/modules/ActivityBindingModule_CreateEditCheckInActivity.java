/*
 * Registers an ActivityScoped Dagger subcomponent that injects EditCheckinActivity with bindings
 * from EditCheckInModule, NavModule and the parent component.
 */
package com.mivero.di.modules;

import com.mivero.di.modules.checkin.EditCheckInModule;
import com.mivero.di.scopes.ActivityScoped;
import com.mivero.ui.checkin.EditCheckinActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBindingModule_CreateEditCheckInActivity.EditCheckinActivitySubcomponent.class)
public abstract class ActivityBindingModule_CreateEditCheckInActivity {
    private ActivityBindingModule_CreateEditCheckInActivity() {
    }

    @ActivityScoped
    @Subcomponent(
            modules = {EditCheckInModule.class, NavModule.class}
    )
    public interface EditCheckinActivitySubcomponent extends AndroidInjector<EditCheckinActivity> {
        // AndroidInjector.Builder's seedInstance binds the EditCheckinActivity being injected, so
        // the listed modules can depend on it.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EditCheckinActivity> {
        }
    }
}
