/*
 * Declares the Dagger subcomponent that injects ProfileFriendsActivity, combining
 * ProfileFriendsModule with NavModule so that the bindings of both modules reach the activity.
 */
package com.mivero.di.modules;

import com.mivero.di.modules.profile.ProfileFriendsModule;
import com.mivero.di.scopes.ActivityScoped;
import com.mivero.ui.profile.ProfileFriendsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBindingModule_FriendsActivity.ProfileFriendsActivitySubcomponent.class)
public abstract class ActivityBindingModule_FriendsActivity {
    private ActivityBindingModule_FriendsActivity() {
    }

    @ActivityScoped
    @Subcomponent(modules = {ProfileFriendsModule.class, NavModule.class})
    public interface ProfileFriendsActivitySubcomponent extends AndroidInjector<ProfileFriendsActivity> {
        // create on this builder seeds the ProfileFriendsActivity, so providers in either module
        // can depend on the activity itself.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ProfileFriendsActivity> {
        }
    }
}
