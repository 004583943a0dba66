/*
 * Drives LoginWithGoogleActivity against a StubServer started directly rather than through
 * Session.signIn, so each test begins signed out. Password sign-in fills the binding's two inputs
 * and waits for the activity to start another screen. Google sign-in enters from the start screen
 * through Session.fromStart and the PlayServices shadow. Results are checked in
 * SharedPrefsRepository through the stored user id and X-Auth token.
 */
package com.mivero.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.mivero.R;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import server.StubServer;
import testing.PlayServices;
import testing.Session;
import testing.Tap;

/** Signing in with a username and password, or from the start screen with Google, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoginWithGoogleActivityTest {

    private StubServer server;
    private LoginWithGoogleActivity activity;
    private SharedPrefsRepository prefs;

    @Before
    public void setUp() {
        server = StubServer.start();
        // Both static fields of ApiClients are reset, so requests do not start with a client or
        // token left by an earlier test.
        network.ApiClients.apiService = null;
        network.ApiClients.authToken = null;
        activity = Robolectric.buildActivity(LoginWithGoogleActivity.class).setup().get();
        prefs = new SharedPrefsRepository(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // Resets the Choreographer's paused state so it cannot carry into the next test.
        ShadowChoreographer.setPaused(false);
        server.stop();
    }

    private Intent submit(String user, String password) throws InterruptedException {
        // secondInput takes the username and firstInput the password.
        activity.binding.secondInput.setText(user);
        activity.binding.firstInput.setText(password);
        Tap.on(activity.binding.submitButton);
        // Polls up to 300 times, 50 ms apart (about 15 seconds), idling the main looper on each
        // pass. It returns the first started activity, or null when none starts, which is what the
        // wrong-password test expects.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(50);
        }
        return null;
    }

    @Test
    public void rightPasswordStoresTheSessionAndOpensHome() throws Exception {
        Intent next = submit("testuser", "test1234");
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("u1", prefs.getMyUserId());
        assertNotNull(prefs.getXAuth());
    }

    @Test
    @Config(shadows = PlayServices.class)
    public void googleFromTheStartScreenSignsIn() throws Exception {
        PlayServices.install();
        // A second login screen is built from the intent the start screen's login button sends,
        // separate from the one setUp built.
        LoginWithGoogleActivity login = Robolectric.buildActivity(LoginWithGoogleActivity.class, Session.fromStart(R.id.btn_login)).setup().get();
        Session.frames(100);
        Tap.on(login.findViewById(R.id.btn_google));
        PlayServices.pick(login, "test@mivero.test", "Test", "User", "https://photos.example/a/test/photo.jpg");
        Session.waitFor(login::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals("u1", prefs.getMyUserId());
    }

    @Test
    public void wrongPasswordStoresNothing() throws Exception {
        // null here means no activity started within the polling limit.
        assertNull(submit("testuser", "wrong-pass"));
        assertNull(prefs.getXAuth());
    }
}
