/*
 * Reaches the legacy LeaderBoardActivity from RecentActivity's drawer and reads the names each
 * tab's RecyclerView shows. It then rebuilds the board with the server stopped and expects both
 * tabs to list the earlier users again. setUp writes the legacy id u1 to the default preferences.
 * tearDown ends location polling, clears the legacy session and stops the server only if the test
 * has not already done so.
 */
package com.mivero.ui.leader_board;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mivero.R;
import com.mivero.ui.recent_activity.RecentActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

import server.StubServer;
import testing.Session;
import testing.Tap;

/** The legacy leader board (drawer of RecentActivity): its friends and public tabs rank users by their check-ins; offline, the last boards. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LeaderBoardActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Session.signIn();
        // The legacy id is written with commit into the default shared preferences before any
        // legacy screen is built.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("id", "u1").commit();
    }

    @After
    public void tearDown() throws Exception {
        Session.endLocationPolling();
        // server is null when the test stopped it itself for its offline half.
        if (server != null) server.stop();
        Session.forgetLegacy();
    }

    /** The names a tab lists, or null before it has a list. */
    private static List<String> names(LeaderBoardActivity a, Class<? extends LeaderBoardFragment> tab) {
        // Takes the first attached fragment of the tab's class whose userEntities is set, so a tab
        // still waiting for data counts as having no list.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (!tab.isInstance(f) || ((LeaderBoardFragment) f).userEntities == null) continue;
            RecyclerView list = ((LeaderBoardFragment) f).recyclerView;
            List<String> names = new ArrayList<>();
            // Reads the laid-out child rows rather than adapter items, so only rows currently
            // attached to the list are counted.
            for (int i = 0; i < list.getChildCount() - 1; i++) // the last row is "more"
                names.add(((TextView) list.getChildAt(i).findViewById(R.id.name_adopter_simple_guide)).getText().toString());
            return names;
        }
        return null;
    }

    @Test
    public void drawerOpensTheBoardsWithFriendsAndEveryone() throws Exception {
        RecentActivity recent = Session.polling(Robolectric.buildActivity(RecentActivity.class).setup().get());
        Session.waitFor(() -> recent.tabLayout != null);
        while (shadowOf(recent).getNextStartedActivity() != null) ;
        testing.Drawer.show(recent);
        Tap.on(recent.findViewById(R.id.leader_board));
        LeaderBoardActivity board = Robolectric.buildActivity(LeaderBoardActivity.class, shadowOf(recent).getNextStartedActivity()).setup().get();
        // Each tab loads its own list, so the wait needs both lists before any assertion.
        Session.waitFor(() -> names(board, FriendsLeaderBoardFragment.class) != null && names(board, PublicLeaderBoardFragment.class) != null);
        assertEquals("[Test User, Sara Ahmadi]", names(board, FriendsLeaderBoardFragment.class).toString()); // u1 follows sara
        assertEquals("[Test User, Sara Ahmadi, Reza Karimi]", names(board, PublicLeaderBoardFragment.class).toString());
        // The my-position row shows rank 1 and a score of 1 for the signed-in user.
        assertEquals("1", ((TextView) board.myPositionView.findViewById(R.id.rank)).getText().toString());
        assertEquals("1", ((TextView) board.myPositionView.findViewById(R.id.score_leader_board)).getText().toString());

        // With the server stopped and nulled, the second board, built with no intent, can only
        // show what the first load kept: three public names and two friends.
        server.stop();
        server = null;
        LeaderBoardActivity offline = Robolectric.buildActivity(LeaderBoardActivity.class).setup().get();
        Session.waitFor(() -> names(offline, PublicLeaderBoardFragment.class) != null);
        assertEquals(3, names(offline, PublicLeaderBoardFragment.class).size());
        assertEquals(2, names(offline, FriendsLeaderBoardFragment.class).size());
    }
}
