/*
 * Static entry points for the screens the profile opens. All but the friends list go through a new
 * ScreenNavigator; openFriends starts ProfileFriendsActivity itself, with the user id and list
 * type as extras.
 */
package com.mivero.ui.profile;

import android.content.Context;
import android.content.Intent;

import com.mivero.domainv2.entities.common.JourneyEntity;

import java.util.List;

import app.navigation.ScreenNavigator;

/**
 * The screens the profile opens by itself: a new check-in, the follower / following lists, a new
 * journey and the journey stories. Routes through the app's ScreenNavigator.
 */
public final class Navigator {

    /**
     * Not instantiable; every member is static.
     */
    private Navigator() {
    }

    public static void openCheckin(Context context) {
        new ScreenNavigator().openAddCheckin(context);
    }

    /** type is "follower" or "following", as ProfileFriendsActivity reads it. */
    public static void openFriends(Context context, String userId, String type) {
        // The extra keys "userId" and "type" must match what the friends screen reads.
        context.startActivity(new Intent(context, ProfileFriendsActivity.class)
                .putExtra("userId", userId)
                .putExtra("type", type));
    }

    public static void openNewJourney(Context context) {
        new ScreenNavigator().openNewJourney(context);
    }

    public static void openJourneyStories(Context context, List<JourneyEntity> journeys) {
        new ScreenNavigator().openJourneys(context, journeys);
    }
}
