/*
 * Tests the legacy main screen RecentActivity against the stub server. tab and authors pull a
 * tab's RecentFragment and reduce its adapter's check-in entries to a sorted set of user ids,
 * which the tests compare as strings. The tests cover renewing an expired session, showing the
 * last feed with the server down, per-row edit and delete, signing out a locked account, the
 * rating prompt and a row's distance text. Every screen goes through Session.polling, and tearDown
 * ends that polling, stops the server if it is still set and forgets the legacy state.
 */
package com.mivero.ui.recent_activity;

import static org.junit.Assert.*;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mivero.R;
import com.mivero.controller.MiveRoManager;
import com.mivero.data.data_structures.CheckInItem;
import com.mivero.data.data_structures.RecentActivityEntity;
import com.mivero.ui.user_activity.SingleUserActivity;

import java.time.Duration;
import java.util.Set;
import java.util.TreeSet;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

import server.StubServer;
import testing.Session;
import testing.Tap;

/** The legacy main screen: its city and friends tabs list the recent check-ins (renewing an expired legacy session first) and a row opens its check-in, with the server down the city tab shows the last feed; the rating prompt. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RecentActivityTest {

    private StubServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = Session.signIn();
    }

    @After
    public void tearDown() throws Exception {
        Session.endLocationPolling();
        if (server != null) server.stop();
        Session.forgetLegacy();
    }

    /**
     * Returns the first attached fragment of the given type, or null before the tabs have been
     * added.
     */
    private static <T extends RecentFragment> T tab(RecentActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    /** The authors of the check-ins a tab lists, or null while it has none. */
    private static Set<String> authors(RecentActivity a, Class<? extends RecentFragment> type) {
        RecentFragment t = tab(a, type);
        if (t == null || t.recyclerView.getAdapter() == null) return null;
        Set<String> ids = new TreeSet<>();
        for (RecentActivityEntity e : ((RecentActivityAdopter) t.recyclerView.getAdapter()).getEntities()) if (e instanceof CheckInItem) ids.add(e.getUserEntity().getId());
        return ids;
    }

    @Test
    public void expiredSessionIsRenewedAndTheTabsLoad() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("id", "u1").commit();
        MiveRoManager manager = MiveRoManager.getInstance(app);
        // The cached session starts with "expired", so the screen must fetch a new one. Emptying
        // both feed caches means the tabs can only be filled from the server.
        manager.putToCache("session", "expired**JSESSIONID=expired");
        manager.putToCache("recent activity", "");
        manager.putToCache("recent follow", "");
        RecentActivity a = Session.polling(Robolectric.buildActivity(RecentActivity.class).setup().get());
        // Waits until both tabs have data and the cached session no longer starts with "expired".
        Session.waitFor(() -> authors(a, PublicRecentFragment.class) != null && authors(a, FriendsRecentFragment.class) != null
                && !manager.getSession().startsWith("expired"));
        // The renewed session must have the form "s-…**JSESSIONID=s-…".
        assertTrue(manager.getSession(), manager.getSession().matches("s-.+\\*\\*JSESSIONID=s-.+"));
        assertEquals("[u1, u2]", authors(a, PublicRecentFragment.class).toString()); // u3's profile is private
        assertEquals("[u2]", authors(a, FriendsRecentFragment.class).toString()); // u1 follows u2 only

        // the friends tab, then its row opens the single check-in with its comment
        Tap.on(((ViewGroup) a.tabLayout.getChildAt(0)).getChildAt(0));
        // The tab strip's first child is assumed to be the friends tab, and it is then looked up
        // by type.
        Session.drawn(a, 1000);
        RecentFragment friends = tab(a, FriendsRecentFragment.class);
        Tap.on(friends.recyclerView.findViewHolderForAdapterPosition(0).itemView);
        // Skips started activities until a SingleUserActivity intent turns up, because other
        // screens may have been started first. If the queue runs dry, next is null and the
        // following line throws.
        Intent next;
        while ((next = shadowOf(a).getNextStartedActivity()) != null && !SingleUserActivity.class.getName().equals(next.getComponent().getClassName())) ;
        assertEquals("k1", next.getStringExtra("checkin-id"));
        SingleUserActivity single = Robolectric.buildActivity(SingleUserActivity.class, next).setup().get();
        TextView comment = single.findViewById(R.id.comment_text_recent_item);
        // The comment loads asynchronously, so the test waits for it before asserting.
        Session.waitFor(() -> "Spring in #Shiraz".equals(comment.getText().toString()));
        assertEquals("Spring in #Shiraz", comment.getText().toString());
    }

    @Test
    public void serverDownShowsTheLastFeed() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("id", "u1").commit();
        RecentActivity online = Session.polling(Robolectric.buildActivity(RecentActivity.class).setup().get());
        // Waiting until both authors are listed makes sure the online feed was fetched before the
        // server stops.
        Session.waitFor(() -> authors(online, PublicRecentFragment.class) != null && authors(online, PublicRecentFragment.class).size() == 2);
        server.stop();
        // Clearing the field keeps tearDown from stopping the server a second time.
        server = null;
        // The second screen has no server, so it can only show what the first one kept.
        RecentActivity offline = Session.polling(Robolectric.buildActivity(RecentActivity.class).setup().get());
        Session.waitFor(() -> authors(offline, PublicRecentFragment.class) != null);
        assertEquals("[u1, u2]", authors(offline, PublicRecentFragment.class).toString());
    }

    @Test
    public void onlyTheUsersOwnCheckinsOfferEditAndDeleteAsTheFeedScrolls() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("id", "u1").commit();
        // Eight extra public check-ins by u2 make the feed at least 10 rows long. That is longer
        // than the screen, so rows are bound as the test scrolls.
        for (int i = 0; i < 8; i++)
            server.put("checkins", "{\"id\":\"w" + i + "\",\"userId\":\"u2\",\"businessId\":\"b1\",\"description\":\"Walk " + i + "\",\"privacy\":\"PUBLIC\"}");
        RecentActivity a = Session.polling(Robolectric.buildActivity(RecentActivity.class).setup().get());
        Session.waitFor(() -> authors(a, PublicRecentFragment.class) != null && tab(a, PublicRecentFragment.class).recyclerView.getAdapter().getItemCount() >= 10);
        RecyclerView list = tab(a, PublicRecentFragment.class).recyclerView;
        RecentActivityAdopter feed = (RecentActivityAdopter) list.getAdapter();
        for (int i = 0; i < feed.getItemCount(); i++) {
            list.scrollToPosition(i); // the user scrolls the feed down row by row
            shadowOf(Looper.getMainLooper()).idle();
            // The adapter's entities are indexed the same way as its positions, so index i is row
            // i.
            RecentActivityEntity e = feed.getEntities().get(i);
            if (!(e instanceof CheckInItem)) continue;
            boolean own = e.getUserEntity().getId().equals("u1");
            // The delete button is shown only on u1's own rows. The check-in id is the failure
            // message, which points to the bad row.
            assertEquals(e.getId(), own, ((RecentActivityAdopter.ViewHolder) list.findViewHolderForAdapterPosition(i)).likeBar.deleteButton.isShown());
        }
    }

    @Test
    public void aLockedOutAccountIsSignedOut() throws Exception {
        // u4 is stored on the server as locked, and the preferences name u4 as the signed-in user,
        // so the screen runs as that account.
        server.put("users", "{\"id\":\"u4\",\"username\":\"spammer\",\"email\":\"spam@mivero.test\",\"locked\":true}");
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        prefs.edit().putString("id", "u4").putString("email", "spam@mivero.test").commit();
        RecentActivity a = Session.polling(Robolectric.buildActivity(RecentActivity.class).setup().get());
        // A dialog appears for the locked account. Dismissing it clears the stored id and finishes
        // the screen.
        Session.waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(prefs.getString("id", null));
        assertTrue(a.isFinishing());
    }

    /**
     * Taps yes in the dialog fragment with the given tag, then idles so the click's work runs
     * before the next lookup.
     */
    private static void tapYes(RecentActivity a, String tag) {
        Tap.on(((DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag)).getDialog().findViewById(R.id.yes));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void thirdOpenAsksForARatingAndYesOpensTheStore() throws Exception {
        SharedPreferences rate = app.getSharedPreferences(RecentActivity.RATE, 0);
        // A stored count of 3 makes this launch show the rating prompt.
        rate.edit().putInt("times", 3).commit();
        RecentActivity a = Session.polling(Robolectric.buildActivity(RecentActivity.class).setup().get());
        Session.waitFor(() -> a.tabLayout != null);
        // Advances the clock by 1600 ms so the delayed "rate us" dialog is shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        // Yes on "rate us" opens a second dialog tagged "rate", whose yes starts the store.
        tapYes(a, "rate us");
        tapYes(a, "rate");
        // Skips started activities until one with ACTION_EDIT, the action the store intent uses.
        Intent store;
        while ((store = shadowOf(a).getNextStartedActivity()) != null && !Intent.ACTION_EDIT.equals(store.getAction())) ;
        assertEquals("com.farsitel.bazaar", store.getPackage());
        // After the answer the counter ends at -1, as the test expects.
        assertEquals(-1, rate.getInt("times", 0));
    }

    @Test
    public void aCheckInRowTellsHowFarItsPlaceIsInKilometres() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("id", "u1").commit();
        android.location.Location here = new android.location.Location("gps");
        // 0.027 degrees of latitude is about 3 km, since one degree is about 111 km and 0.027 ×
        // 111 ≈ 3.0.
        here.setLatitude(32.6539 + 0.027); // 3 km north of Shahrzad (b2), where u1 checked in
        here.setLongitude(51.666);
        MiveRoManager.getInstance(app).setMyLocation(here);
        RecentActivity a = Session.polling(Robolectric.buildActivity(RecentActivity.class).setup().get());
        Session.waitFor(() -> authors(a, PublicRecentFragment.class) != null && authors(a, PublicRecentFragment.class).contains("u1"));
        Session.drawn(a, 500);
        Set<String> dates = new TreeSet<>();
        RecyclerView list = tab(a, PublicRecentFragment.class).recyclerView;
        // Only rows currently laid out are checked, and rows without a date view are skipped. The
        // set of dates is the failure message.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView date = list.getChildAt(i).findViewById(R.id.date_comment_item);
            if (date != null) dates.add(date.getText().toString());
        }
        assertTrue(dates.toString(), dates.toString().contains(" در 3 کیلومتری شما"));
    }
}
