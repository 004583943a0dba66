/*
 * Checks the main screen's prompts and error paths: an update dialog for a critical version
 * record, the placeholders for an empty notification list and for no connection, and a return to
 * the splash screen when nobody is signed in. setUp starts a fresh server, clears the static
 * apiService and authToken on network.ApiClients so nothing from an earlier test is reused, and
 * initialises FirebaseApp. start signs in over plain HTTP and stores the returned X-Auth-Token and
 * the user id in shared preferences before it builds the screen, so the screen's requests go out
 * as that user.
 */
package com.mivero.ui.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.google.firebase.FirebaseApp;
import com.mivero.R;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.ui.notification.NotificationFragment;
import com.mivero.ui.splash.SplashActivity;
import com.mivero.views.dialog.UpdateDialog;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;
import testing.Session;
import testing.Tap;

/** The main screen's update prompt and error paths, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityPromptsTest {

    private final SharedPrefsRepository prefs = new SharedPrefsRepository(RuntimeEnvironment.getApplication());
    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.start();
        // These fields are static and outlive a single test in the same process, so they are reset
        // before every test.
        network.ApiClients.apiService = null;
        network.ApiClients.authToken = null;
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Signs in through the stand-in's login route, then opens the main screen. */
    private MainActivity start(String user, String password, String id) throws Exception {
        // setDoOutput makes this a POST, and getHeaderField sends the request and reads the
        // answer. The body is concatenated, so the user name and password must not contain quotes.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/auth/v1/login").openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(("{\"identity\":\"" + user + "\",\"password\":\"" + password + "\"}").getBytes());
        prefs.saveXAuth(c.getHeaderField("X-Auth-Token"));
        prefs.saveUserId(id);
        return tap(Robolectric.buildActivity(MainActivity.class).setup().get(), 0);
    }

    /** Taps a view (0: none), lets the server's answers arrive, drawing frames as a device does (a tapped page scrolls in as it is drawn). */
    private static MainActivity tap(MainActivity a, int id) throws InterruptedException {
        if (id != 0) Tap.on(a.findViewById(id));
        for (int i = 0; i < 30; i++, Thread.sleep(40)) Session.drawn(a, 40);
        return a;
    }

    @Test
    public void newerCriticalVersionShowsTheUpdatePrompt() throws Exception {
        // The version record must be stored before start, because the main screen reads it while
        // it opens.
        server.put("versions", "{\"version\":3146100,\"priority\":\"CRITICAL\",\"changeLog\":[]}");
        start("testuser", "test1234", "u1");
        assertTrue(ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void noNotificationsOrNoServerShowTheirPlaceholders() throws Exception {
        MainActivity a = tap(start("sara", "sara1234", "u2"), R.id.ll_notification);
        // With the u2 account the notification list comes back empty, so its placeholder is the
        // one shown.
        assertEquals(View.VISIBLE, ((NotificationFragment) a.pagerAdapter.getItem(0)).placeholder.getVisibility());
        // Both the server and the device's network are taken away, and a new main screen is then
        // built to meet that state from its start.
        server.stop();
        shadowOf(a.getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null); // no connection: the device reports none
        a = tap(tap(Robolectric.buildActivity(MainActivity.class).setup().get(), 0), R.id.ll_notification);
        assertEquals(View.VISIBLE, ((NotificationFragment) a.pagerAdapter.getItem(0)).llOffline.getVisibility());
    }

    @Test
    public void withoutASignedInUserItGoesBackToTheSplash() throws Exception {
        MainActivity a = tap(Robolectric.buildActivity(MainActivity.class).setup().get(), 0);
        android.content.Intent next; // after the notification-permission request
        // Started intents without a component, such as the permission request, are skipped;
        // getNextStartedActivity returns null once the queue is empty, so the loop fails if no
        // screen is ever started.
        do next = shadowOf(a).getNextStartedActivity(); while (next.getComponent() == null);
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
    }
}
