/*
 * Declares the Dagger subcomponent that injects OfflineCheckinsActivity with bindings from
 * OfflineCheckinsModule and NavModule; a parent component gains it by including this module.
 */
package com.mivero.di.modules;

import com.mivero.di.modules.offline.OfflineCheckinsModule;
import com.mivero.di.scopes.ActivityScoped;
import com.mivero.ui.offline.OfflineCheckinsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBindingModule_OfflineCheckinsActivity.OfflineCheckinsActivitySubcomponent.class)
public abstract class ActivityBindingModule_OfflineCheckinsActivity {
    private ActivityBindingModule_OfflineCheckinsActivity() {
    }

    /**
     * A binding marked ActivityScoped in either module is shared within one subcomponent instance,
     * not across activities.
     */
    @ActivityScoped
    @Subcomponent(modules = {OfflineCheckinsModule.class, NavModule.class})
    public interface OfflineCheckinsActivitySubcomponent extends AndroidInjector<OfflineCheckinsActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<OfflineCheckinsActivity> {
        }
    }
}
