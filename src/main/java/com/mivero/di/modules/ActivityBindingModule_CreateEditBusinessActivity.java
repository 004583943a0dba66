/*
 * Registers an ActivityScoped Dagger subcomponent that injects EditBusinessActivity from
 * EditBusinessModule and the parent component's bindings.
 */
package com.mivero.di.modules;

import com.mivero.di.modules.business.EditBusinessModule;
import com.mivero.di.scopes.ActivityScoped;
import com.mivero.ui.business.edit.EditBusinessActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBindingModule_CreateEditBusinessActivity.EditBusinessActivitySubcomponent.class)
public abstract class ActivityBindingModule_CreateEditBusinessActivity {
    private ActivityBindingModule_CreateEditBusinessActivity() {
    }

    /**
     * Bindings with this scope are created once per subcomponent instance and shared within one
     * EditBusinessActivity injection.
     */
    @ActivityScoped
    @Subcomponent(
            modules = {EditBusinessModule.class}
    )
    public interface EditBusinessActivitySubcomponent extends AndroidInjector<EditBusinessActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EditBusinessActivity> {
        }
    }
}
