/*
 * Registers an ActivityScoped Dagger subcomponent that injects AddBusinessActivity with bindings
 * from AddBusinessModule, NavModule and the parent component.
 */
package com.mivero.di.modules;

import com.mivero.di.modules.business.AddBusinessModule;
import com.mivero.di.scopes.ActivityScoped;
import com.mivero.ui.add_business.AddBusinessActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBindingModule_CreateAddBusinessActivity2.AddBusinessActivitySubcomponent.class)
public abstract class ActivityBindingModule_CreateAddBusinessActivity2 {
    private ActivityBindingModule_CreateAddBusinessActivity2() {
    }

    @ActivityScoped
    @Subcomponent(
            modules = {AddBusinessModule.class, NavModule.class}
    )
    public interface AddBusinessActivitySubcomponent extends AndroidInjector<AddBusinessActivity> {
        // AndroidInjector.Builder's seedInstance binds the AddBusinessActivity being injected, so
        // this subcomponent's modules can depend on that activity.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AddBusinessActivity> {
        }
    }
}
