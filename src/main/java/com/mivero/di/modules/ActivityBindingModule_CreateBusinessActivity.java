/*
 * Registers an ActivityScoped Dagger subcomponent that injects BusinessActivity with bindings from
 * BusinessModule, NavModule and the parent component.
 */
package com.mivero.di.modules;

import com.mivero.di.modules.business.BusinessModule;
import com.mivero.di.scopes.ActivityScoped;
import com.mivero.ui.business.BusinessActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBindingModule_CreateBusinessActivity.BusinessActivitySubcomponent.class)
public abstract class ActivityBindingModule_CreateBusinessActivity {
    private ActivityBindingModule_CreateBusinessActivity() {
    }

    @ActivityScoped
    @Subcomponent(
            modules = {BusinessModule.class, NavModule.class}
    )
    public interface BusinessActivitySubcomponent extends AndroidInjector<BusinessActivity> {
        // AndroidInjector.Builder's seedInstance binds the BusinessActivity being injected, so the
        // listed modules can depend on it.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<BusinessActivity> {
        }
    }
}
