/*
 * Static entry point that creates a new ScreenNavigator on each call and asks it to open the
 * add-story screen for the given journey.
 */
package com.mivero.ui.journey.edit;

import android.content.Context;

import app.navigation.ScreenNavigator;

import com.mivero.domainv2.entities.common.JourneyEntity;

/**
 * Opens the add-story screen for the journey being edited.
 */
public final class JourneyStoryNavigator {

    private JourneyStoryNavigator() {
    }

    public static void openNewStory(Context context, JourneyEntity journey) {
        new ScreenNavigator().openAddStory(context, journey);
    }
}
