/*
 * Exercises the legacy notifications list reached from RecentActivity's bottom bar, and the
 * requests screen reached from its follow-request row, against a StubServer in which two other
 * users have asked to follow u3. setUp signs in as reza (u3), records u3 under "id" in the default
 * preferences, then has testuser and sara each log in and POST a follow for u3. fromRecent must
 * run first, because it waits until the legacy "session" cache is filled before tapping. The tests
 * answer both requests, read the server's state back through get(), and finally stop the server to
 * read the cached list. tearDown stops location polling, stops the server unless a test already
 * did, and clears the legacy session.
 */
package com.mivero.ui.notification;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivero.R;
import com.mivero.controller.MiveRoManager;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.ui.notification.requests.RequestsActivity;
import com.mivero.ui.recent_activity.RecentActivity;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

import server.StubServer;
import testing.Session;
import testing.Tap;

/** The legacy notifications (bottom menu of RecentActivity) with their follow-request row, and the requests screen's accept / ignore. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NotificationActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Session.signIn("reza", "reza1234", "u3"); // reza's profile is private: follows are asked for
        // The signed-in user's id is kept under "id" in the default shared preferences; commit()
        // writes it synchronously, before any screen is built.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("id", "u3").commit();
        // Two pending requests give the notifications list three rows: one summary row and one row
        // for each request.
        ask("testuser", "test1234");
        ask("sara", "sara1234");
    }

    @After
    public void tearDown() throws Exception {
        Session.endLocationPolling();
        if (server != null) server.stop();
        Session.forgetLegacy();
    }

    private void ask(String identity, String password) throws Exception {
        // Logs in as the requesting user with its own credentials, so the follow below is sent
        // under that user's token and not the app's.
        HttpURLConnection login = (HttpURLConnection) new URL(server.baseUrl() + "/auth/v1/login").openConnection();
        login.setDoOutput(true);
        // Writing a body after setDoOutput(true) makes HttpURLConnection send the login as a POST.
        login.getOutputStream().write(("{\"identity\":\"" + identity + "\",\"password\":\"" + password + "\"}").getBytes());
        HttpURLConnection follow = (HttpURLConnection) new URL(server.baseUrl() + "/ur/v1/relation/follow/u3").openConnection();
        follow.setRequestMethod("POST");
        // getHeaderField sends the login and waits for its answer, so the token exists before the
        // follow request goes out.
        follow.setRequestProperty("X-Auth-Token", login.getHeaderField("X-Auth-Token"));
        // Any status other than 200 fails setUp, so no test runs with fewer than two requests.
        assertEquals(200, follow.getResponseCode());
    }

    private String get(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        // Uses the app's own stored token, so reads are made as reza (u3).
        c.setRequestProperty("X-Auth-Token", new SharedPrefsRepository(RuntimeEnvironment.getApplication()).getXAuth());
        // The "\\A" delimiter returns the whole body as one token; an empty body would throw
        // NoSuchElementException.
        return new Scanner(c.getInputStream()).useDelimiter("\\A").next();
    }

    private static RecyclerView list(android.app.Activity a) {
        // Running pending main-looper work first lets the list lay out its children before
        // getChildAt is called.
        shadowOf(Looper.getMainLooper()).idle();
        return a.findViewById(R.id.recyclerView_activity_add_default);
    }

    private static int rows(android.app.Activity a) {
        RecyclerView list = a.findViewById(R.id.recyclerView_activity_add_default);
        // Returns -1 while no adapter is attached, which keeps "not loaded yet" apart from an
        // empty list (0); it does not idle the looper, so waitFor's own idling drives it.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /**
     * Taps the notifications in the legacy home's bottom bar once the home holds its legacy session;
     * returns what it starts. (Without a session the list's two requests each renew it and answer in
     * either order, and the list is built by the follow requests' answer alone.)
     */
    private static Intent fromRecent() throws Exception {
        RecentActivity recent = Session.polling(Robolectric.buildActivity(RecentActivity.class).setup().get());
        Session.waitFor(() -> recent.tabLayout != null && MiveRoManager.getInstance(recent).getCache("session") != null);
        while (shadowOf(recent).getNextStartedActivity() != null) ;
        Tap.on(recent.findViewById(R.id.navigation).findViewById(R.id.notification));
        Intent next = shadowOf(recent).getNextStartedActivity();
        assertEquals(NotificationActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void menuOpensTheNotificationsWhoseRequestRowLeadsToAcceptAndIgnore() throws Exception {
        Intent next = fromRecent();

        // two notifications (the requests) below one row that sums the requests up
        NotificationActivity notifications = Robolectric.buildActivity(NotificationActivity.class, next).setup().get();
        // Three rows: the summary row plus the two requests made in setUp.
        Session.waitFor(() -> rows(notifications) == 3);
        RecyclerView list = list(notifications);
        // The offline bar stays hidden while the server answers.
        assertFalse(notifications.findViewById(R.id.ll_offline).isShown());
        assertEquals("Sara Ahmadi", ((TextView) list.getChildAt(0).findViewById(R.id.name_adopter_simple_guide)).getText().toString());
        // Matches, for example, "2024/03/05 14:07": four digits for the year, then two digits for
        // each of the other fields.
        String when = "\\d{4}/\\d\\d/\\d\\d \\d\\d:\\d\\d"; // a date and time, as the lists show what they get
        assertTrue(((TextView) list.getChildAt(1).findViewById(R.id.time)).getText().toString().matches(when));
        // The follow-request layout sits in row 0, the summary row; tapping it must start
        // RequestsActivity.
        Tap.on(list.getChildAt(0).findViewById(R.id.followRequestLayout));
        next = shadowOf(notifications).getNextStartedActivity();
        assertEquals(RequestsActivity.class.getName(), next.getComponent().getClassName());

        RequestsActivity requests = Robolectric.buildActivity(RequestsActivity.class, next).setup().get();
        // One row for each of the two pending requests.
        Session.waitFor(() -> rows(requests) == 2);
        assertTrue(((TextView) list(requests).getChildAt(0).findViewById(R.id.people)).getText().toString().matches(when));
        Tap.on(list(requests).getChildAt(0).findViewById(R.id.accept)); // testuser
        // An accepted request leaves the list, so two rows become one.
        Session.waitFor(() -> rows(requests) == 1);
        Tap.on(list(requests).getChildAt(0).findViewById(R.id.reject)); // sara
        // Ignoring the last request empties the list.
        Session.waitFor(() -> rows(requests) == 0);
        assertEquals(0, rows(requests));
        // The accepted user u1 now appears among u3's followers on the server.
        assertTrue(get("/um/v1/profiles/followers/u3").contains("\"u1\""));
        // A count of zero shows the server dropped the ignored request as well as the accepted
        // one.
        assertEquals("{\"count\":0}", get("/ur/v1/relation/requests/count"));

        // with the server down, the last list from the cache
        server.stop();
        // Null tells tearDown not to stop the server a second time.
        server = null;
        // Built without the intent from the menu; with no server to reach, the two rows it waits
        // for can only come from the cache.
        NotificationActivity offline = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        Session.waitFor(() -> rows(offline) == 2);
        assertEquals(2, rows(offline));
        // Flushes main-thread work left by the offline load before tearDown.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void backOnTheNotificationsTheRequestRowIsStillThere() throws Exception {
        org.robolectric.android.controller.ActivityController<NotificationActivity> screen =
                Robolectric.buildActivity(NotificationActivity.class, fromRecent()).setup();
        Session.waitFor(() -> rows(screen.get()) == 3);
        Tap.on(list(screen.get()).getChildAt(0).findViewById(R.id.followRequestLayout));
        // Drives the lifecycle as leaving for the requests screen and coming back would. That
        // screen is never built, so both requests are still pending and the reload on resume must
        // again give three rows.
        screen.pause().stop().restart().start().resume(); // to the requests and back
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, rows(screen.get()));
    }
}
