/*
 * Registers an ActivityScoped Dagger subcomponent that injects ProfileActivity with bindings from
 * ProfileModule, NavModule and the parent component.
 */
package com.mivero.di.modules;

import com.mivero.di.modules.profile.ProfileModule;
import com.mivero.di.scopes.ActivityScoped;
import com.mivero.ui.profile.ProfileActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBindingModule_CreateProfileActivity.ProfileActivitySubcomponent.class)
public abstract class ActivityBindingModule_CreateProfileActivity {
    private ActivityBindingModule_CreateProfileActivity() {
    }

    @ActivityScoped
    @Subcomponent(
            modules = {ProfileModule.class, NavModule.class}
    )
    public interface ProfileActivitySubcomponent extends AndroidInjector<ProfileActivity> {
        // AndroidInjector.Builder's seedInstance binds the ProfileActivity being injected, so the
        // listed modules can depend on it.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ProfileActivity> {
        }
    }
}
