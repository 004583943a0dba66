/*
 * Declares the ActivityScoped Dagger subcomponent that injects MapActivity from MapModule alone,
 * without NavModule.
 */
package com.mivero.di.modules;

import com.mivero.di.scopes.ActivityScoped;
import com.mivero.ui.map.MapActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBindingModule_MapActivity.MapActivitySubcomponent.class)
public abstract class ActivityBindingModule_MapActivity {
    private ActivityBindingModule_MapActivity() {
    }

    @ActivityScoped
    @Subcomponent(modules = {MapModule.class})
    public interface MapActivitySubcomponent extends AndroidInjector<MapActivity> {
        // The builder seeds the MapActivity instance before it builds the subcomponent.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MapActivity> {
        }
    }
}
