/*
 * Registers an ActivityScoped Dagger subcomponent that injects AddCheckinActivity from
 * AddCheckinModule and the parent component's bindings.
 */
package com.mivero.di.modules;

import com.mivero.di.modules.addCheckin.AddCheckinModule;
import com.mivero.di.scopes.ActivityScoped;
import com.mivero.ui.add_checkin.AddCheckinActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBindingModule_CreateAddCheckin.AddCheckinActivitySubcomponent.class)
public abstract class ActivityBindingModule_CreateAddCheckin {
    private ActivityBindingModule_CreateAddCheckin() {
    }

    /**
     * ActivityScoped bindings here are made once per subcomponent instance and shared within one
     * AddCheckinActivity injection.
     */
    @ActivityScoped
    @Subcomponent(
            modules = {AddCheckinModule.class}
    )
    public interface AddCheckinActivitySubcomponent extends AndroidInjector<AddCheckinActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AddCheckinActivity> {
        }
    }
}
