/*
 * Signs in against a stub server, opens RecentActivity and taps each entry of its right drawer in
 * turn. For every entry it checks that the started intent names the expected screen, then builds
 * that screen from the same intent and checks that it stays open. setUp keeps the server returned
 * by the sign-in, and tearDown ends location polling, stops that server and calls
 * Session.forgetLegacy, in that order.
 */
package com.mivero.ui.view;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.mivero.R;
import com.mivero.ui.advertise.AdvertiseTermsActivity;
import com.mivero.ui.bookmarked.BookmarkedActivity;
import com.mivero.ui.bug_report.BugReportActivity;
import com.mivero.ui.business_owner_panel.business_list.OwnerBusinessListActivity;
import com.mivero.ui.event.EventsActivity;
import com.mivero.ui.faq.FAQActivity;
import com.mivero.ui.invite_friends.InviteFriendsActivity;
import com.mivero.ui.leader_board.LeaderBoardActivity;
import com.mivero.ui.recent_activity.RecentActivity;
import com.mivero.ui.setting.SettingsActivity;
import com.mivero.ui.user_search.UserSearchActivity;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

import server.StubServer;
import testing.Session;
import testing.Tap;

/** The legacy drawer of RecentActivity: each entry opens its screen, and each screen opens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RightDrawerTest {

    /**
     * Returned by Session.signIn in setUp and stopped in tearDown, so each test gets its own
     * server.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Session.signIn();
    }

    @After
    public void tearDown() throws Exception {
        Session.endLocationPolling();
        server.stop();
        Session.forgetLegacy();
    }

    @Test
    public void entriesOpenTheirScreens() throws Exception {
        // The preferences are committed before the activity is built, so they are already stored
        // when RecentActivity runs its setup; "business-owner" set to true goes with the owner
        // entry expected among the ids.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("id", "u1").putBoolean("business-owner", true).commit();
        RecentActivity recent = Session.polling(Robolectric.buildActivity(RecentActivity.class).setup().get());
        // RecentActivity's setup is taken as finished once its tabLayout field is set, and the
        // drawer is looked up only after that.
        Session.waitFor(() -> recent.tabLayout != null);
        RightDrawer drawer = recent.findViewById(R.id.rightDrawer_activity_recent);
        // ids and screens are parallel arrays: tapping ids[i] must start screens[i]. Both hold ten
        // items, so reordering or extending one without the other breaks the assertion for that
        // index.
        int[] ids = {R.id.help, R.id.userSearch_right_drawer, R.id.event_list, R.id.owner_right_drawer, R.id.advertise,
                R.id.bug_report, R.id.bookmarked, R.id.findFriends, R.id.leader_board, R.id.settings};
        Class<?>[] screens = {FAQActivity.class, UserSearchActivity.class, EventsActivity.class, OwnerBusinessListActivity.class,
                AdvertiseTermsActivity.class, BugReportActivity.class, BookmarkedActivity.class, InviteFriendsActivity.class,
                LeaderBoardActivity.class, SettingsActivity.class};
        while (shadowOf(recent).getNextStartedActivity() != null) ;
        // The loop just above drains every intent queued during setup, so after each tap
        // getNextStartedActivity returns only the intent that tap started.
        testing.Drawer.show(recent);
        for (int i = 0; i < ids.length; i++) {
            Tap.on(drawer.findViewById(ids[i]));
            // If a tap starts nothing, next is null and the following assertion fails with a
            // NullPointerException rather than an assertion message.
            Intent next = shadowOf(recent).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            // The screen is built from the very intent the drawer sent, so its extras reach it.
            // The class name is the message of assertFalse, so a screen that finishes itself
            // during setup is named in the failure.
            Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class), next).setup().get();
            assertFalse(screens[i].getName(), screen.isFinishing());
        }
    }
}
