/*
 * Signs in against the stub server, opens user u2's profile through the app's navigator, taps its
 * followings count and checks that the followings screen lists the single entry the server
 * returns. Robolectric does not run the main looper on its own, so waitFor drains it between polls
 * for the asynchronous loads.
 */
package com.mivero.ui.profile;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;


import java.util.function.BooleanSupplier;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

import app.navigation.ScreenNavigator;
import server.StubServer;
import testing.Session;
import testing.Tap;

/** Sara's followings, opened from her profile's followings count. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileFriendsActivityTest {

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
     * Polls up to 300 times with a 50 ms sleep after each round, about 15 seconds at most. Each
     * round idles the main looper before the next check, so posted network callbacks can run. On
     * timeout it returns silently and leaves the failure to the assertion that follows.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++, Thread.sleep(50)) shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void followingsListComesFromTheServer() throws Exception {
        new ScreenNavigator().openProfile(app, "u2");
        // The navigator started the profile screen on the application, so its intent is taken from
        // the application shadow's queue and the activity is built with the same extras.
        ProfileActivity p = Robolectric.buildActivity(ProfileActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        waitFor(() -> p.profile != null);
        Tap.on(p.binding.followingsLayout);
        ProfileFriendsActivity a = Robolectric.buildActivity(ProfileFriendsActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // Waits for exactly one item. The assertion repeats the check so that a timeout shows up
        // as a test failure.
        waitFor(() -> a.adapter.getItemCount() == 1);
        assertEquals(1, a.adapter.getItemCount());
    }
}
