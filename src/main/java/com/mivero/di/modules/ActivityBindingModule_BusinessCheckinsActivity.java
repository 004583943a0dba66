/*
 * Registers an ActivityScoped Dagger subcomponent that injects CheckinsActivity using
 * BusinessCheckinsModule, NavModule and whatever the installing component provides. Its Builder
 * takes the activity instance.
 */
package com.mivero.di.modules;

import com.mivero.di.modules.business.BusinessCheckinsModule;
import com.mivero.di.scopes.ActivityScoped;
import com.mivero.ui.business.checkins.CheckinsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBindingModule_BusinessCheckinsActivity.CheckinsActivitySubcomponent.class)
public abstract class ActivityBindingModule_BusinessCheckinsActivity {
    private ActivityBindingModule_BusinessCheckinsActivity() {
    }

    /**
     * Bindings with this scope are created once per subcomponent instance, so they are shared
     * within one injection of the activity.
     */
    @ActivityScoped
    @Subcomponent(
            modules = {BusinessCheckinsModule.class, NavModule.class}
    )
    public interface CheckinsActivitySubcomponent extends AndroidInjector<CheckinsActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CheckinsActivity> {
        }
    }
}
