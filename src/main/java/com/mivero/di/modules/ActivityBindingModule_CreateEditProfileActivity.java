/*
 * Registers an ActivityScoped Dagger subcomponent that injects EditProfileActivity from
 * EditProfileModule and the parent component's bindings.
 */
package com.mivero.di.modules;

import com.mivero.di.modules.profile.EditProfileModule;
import com.mivero.di.scopes.ActivityScoped;
import com.mivero.ui.profile.EditProfileActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBindingModule_CreateEditProfileActivity.EditProfileActivitySubcomponent.class)
public abstract class ActivityBindingModule_CreateEditProfileActivity {
    /**
     * The private constructor keeps this annotation holder from being instantiated elsewhere.
     */
    private ActivityBindingModule_CreateEditProfileActivity() {
    }

    @ActivityScoped
    @Subcomponent(
            modules = {EditProfileModule.class}
    )
    public interface EditProfileActivitySubcomponent extends AndroidInjector<EditProfileActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EditProfileActivity> {
        }
    }
}
