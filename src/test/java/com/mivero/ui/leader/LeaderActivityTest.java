/*
 * Tests the leaderboard screen opened with competition set to false, signed in to the test server.
 * The monthly page puts the top three users on a podium and the rest in a list below. Scrolling
 * that list to its end loads more users, and the tests check that each user is added only once.
 * The third tab ranks every user. Each test reads page fragments through the pager adapter and
 * waits on the main looper for the server's answers.
 */
package com.mivero.ui.leader;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivero.R;
import com.mivero.ui.leader.fragment.FragmentMonthlyLeader;

import java.net.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

import app.leader.friends.FriendsBoardFragment;
import server.StubServer;
import testing.Session;
import testing.Tap;

/** The leaderboards, opened as ScreenNavigator.openLeader does; signed in at the stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LeaderActivityTest {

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

    @Test
    public void monthlyBoardRanksTheStoreUsers() throws Exception {
        // Opened by class name with competition false, the same way in each test.
        Intent open = new Intent().setClassName(app, LeaderActivity.class.getName()).putExtra("competition", false);
        LeaderActivity activity = Robolectric.buildActivity(LeaderActivity.class, open).setup().get();
        // Page 0 of the pager is the monthly board.
        FragmentMonthlyLeader monthly = (FragmentMonthlyLeader) activity.pagerAdapter.getItem(0);
        // three users: all of them stand on the podium, none in the list below it
        for (int i = 0; i < 100 && !"reza".contentEquals(monthly.tvThirdName.getText()); i++, Thread.sleep(50))
            shadowOf(Looper.getMainLooper()).idle();
        assertEquals("testuser", monthly.tvFirstName.getText().toString());
        assertEquals("reza", monthly.tvThirdName.getText().toString());
    }

    @Test
    public void monthlyBoardScrolledToItsEndAddsTheNextUsersOnce() throws Exception {
        // Adds users u10 to u29, twenty on top of the three already there, for 23 in all.
        for (int i = 10; i < 30; i++) server.put("users", "{\"id\":\"u" + i + "\",\"username\":\"user" + i + "\",\"name\":\"User " + i + "\",\"publicProfile\":true}");
        Intent open = new Intent().setClassName(app, LeaderActivity.class.getName()).putExtra("competition", false);
        LeaderActivity activity = Robolectric.buildActivity(LeaderActivity.class, open).setup().get();
        FragmentMonthlyLeader monthly = (FragmentMonthlyLeader) activity.pagerAdapter.getItem(0);
        Session.waitFor(() -> monthly.boardAdapter.getItemCount() == 17); // 20 of 23 users: three on the podium
        Session.drawn(activity, 200);
        // The content height less the view height is the largest scroll offset, so this scrolls
        // the board to its bottom and triggers the next load.
        monthly.nsvBoard.scrollTo(0, monthly.nsvBoard.getChildAt(0).getMeasuredHeight() - monthly.nsvBoard.getMeasuredHeight());
        Session.waitFor(() -> monthly.boardAdapter.getItemCount() > 17);
        // 17 listed plus the last 3 make 20; loading the same page twice would give more.
        assertEquals(20, monthly.boardAdapter.getItemCount()); // the last three, each user once
    }

    @Test
    public void allTabRanksEveryUser() throws Exception {
        Intent open = new Intent().setClassName(app, LeaderActivity.class.getName()).putExtra("competition", false);
        LeaderActivity activity = Robolectric.buildActivity(LeaderActivity.class, open).setup().get();
        // The tab layout's first child holds the tab views; index 2 is the third tab.
        Tap.on(((ViewGroup) activity.tabLayout.getChildAt(0)).getChildAt(2));
        Session.drawn(activity, 1000); // the pager turns to the tapped tab
        TextView first = ((FriendsBoardFragment) activity.pagerAdapter.getItem(2)).getView().findViewById(R.id.tv_first_name);
        Session.waitFor(() -> "testuser".contentEquals(first.getText()));
        assertEquals("testuser", first.getText().toString());
    }
}
