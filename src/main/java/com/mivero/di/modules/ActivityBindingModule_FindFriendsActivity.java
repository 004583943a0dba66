/*
 * Registers an ActivityScoped Dagger subcomponent that injects FindFriendsActivity from
 * FindFriendsModule; including this module in a parent component makes the subcomponent its child.
 */
package com.mivero.di.modules;

import com.mivero.di.modules.profile.FindFriendsModule;
import com.mivero.di.scopes.ActivityScoped;
import com.mivero.ui.findFriends.FindFriendsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBindingModule_FindFriendsActivity.FindFriendsActivitySubcomponent.class)
public abstract class ActivityBindingModule_FindFriendsActivity {
    /**
     * Private constructor on an abstract class, so nothing instantiates it and Dagger only reads
     * its annotations.
     */
    private ActivityBindingModule_FindFriendsActivity() {
    }

    @ActivityScoped
    @Subcomponent(modules = FindFriendsModule.class)
    public interface FindFriendsActivitySubcomponent extends AndroidInjector<FindFriendsActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FindFriendsActivity> {
        }
    }
}
