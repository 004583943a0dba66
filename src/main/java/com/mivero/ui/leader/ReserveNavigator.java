/*
 * Starts LeaderActivity with the boolean extra "competition" taken from the argument; false leaves
 * the leaderboard on its usual starting tab.
 */
package com.mivero.ui.leader;

import android.content.Context;
import android.content.Intent;

/**
 * Opens the leaderboard; with competition set it starts on the competition tab, where a place in
 * the running competition is taken.
 */
public final class ReserveNavigator {

    private ReserveNavigator() {
    }

    public static void open(Context context, boolean competition) {
        context.startActivity(new Intent(context, LeaderActivity.class).putExtra("competition", competition));
    }
}
