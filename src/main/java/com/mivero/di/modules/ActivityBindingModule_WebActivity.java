/*
 * Declares the ActivityScoped Dagger subcomponent that injects WebActivity with WebModule's
 * bindings.
 */
package com.mivero.di.modules;

import com.mivero.di.scopes.ActivityScoped;
import com.mivero.ui.notification.web.WebActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * The subcomponents attribute makes this subcomponent a child of any component that includes this
 * module.
 */
@dagger.Module(subcomponents = ActivityBindingModule_WebActivity.WebActivitySubcomponent.class)
public abstract class ActivityBindingModule_WebActivity {
    private ActivityBindingModule_WebActivity() {
    }

    @ActivityScoped
    @Subcomponent(modules = WebModule.class)
    public interface WebActivitySubcomponent extends AndroidInjector<WebActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WebActivity> {
        }
    }
}
