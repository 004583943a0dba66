/*
 * Drives the find-friends screen as the app's navigator launches it, once for follow suggestions
 * and once for the top users list. open() lets ScreenNavigator start the intent and builds the
 * activity from that exact intent. It then waits for slFriends to hide and for a frame to lay out
 * the rows before the tests read the adapters. Each test expects the single user the server
 * returns for its list.
 */
package com.mivero.ui.findFriends;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;

import com.mivero.R;
import com.mivero.domainv2.entities.enums.FollowResultType;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

import app.navigation.ScreenNavigator;
import server.StubServer;
import testing.Session;
import testing.Tap;

/** Follow suggestions as the drawer opens them (ScreenNavigator.openMainSection), and the top users list with their profiles. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FindFriendsActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Session.signIn();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * top picks the list: false fills followAdapter with suggestions, true fills topUserAdapter
     * with top users, and both show in rvList.
     */
    private FindFriendsActivity open(boolean top) throws InterruptedException {
        new ScreenNavigator().openMainSection(app, top);
        FindFriendsActivity a = Robolectric.buildActivity(FindFriendsActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // Waits until slFriends is hidden, because the assertions that follow expect the adapter
        // to be filled already and would fail on an empty list.
        Session.waitFor(() -> a.slFriends.getVisibility() == View.GONE);
        Session.drawn(a, 200); // the rows are laid out at a frame
        return a;
    }

    @Test
    public void followingASuggestionSendsARequestToAPrivateUser() throws Exception {
        FindFriendsActivity a = open(false);
        assertEquals(1, a.followAdapter.getItemCount());
        assertEquals("reza", a.followAdapter.suggestions.get(0).getUser().getUsername());
        Tap.on(a.rvList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_follow));
        // Following completes asynchronously, so the test waits for the follow mode to leave NONE.
        // For this private account it must become REQUESTED, not a completed follow.
        Session.waitFor(() -> a.followAdapter.suggestions.get(0).getUser().getFollowMode() != FollowResultType.NONE);
        assertEquals(FollowResultType.REQUESTED, a.followAdapter.suggestions.get(0).getUser().getFollowMode());
    }

    @Test
    public void topUserPictureOpensTheirProfile() throws Exception {
        FindFriendsActivity a = open(true);
        assertEquals(1, a.topUserAdapter.getItemCount());
        assertEquals("sara", a.topUserAdapter.users.get(0).getUsername());
        Tap.on(a.rvList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_profile));
        // The tap starts the profile screen from the application, and the user id travels in the
        // "id" extra.
        assertEquals("u2", shadowOf(app).getNextStartedActivity().getStringExtra("id"));
    }
}
