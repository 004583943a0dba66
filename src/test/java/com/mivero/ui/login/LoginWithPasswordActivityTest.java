/*
 * Tests LoginWithPasswordActivity's username-and-password sign-in and its Google sign-in, each
 * against a fresh StubServer with ApiClients' static service and token reset. The session is
 * stored only after an FCM token arrives, so FirebaseApp is initialised in setUp and
 * PlayServices.install runs before each successful sign-in. The refusal test never installs it and
 * expects no stored user. Every login returns only after the button leaves its loading state.
 */
package com.mivero.ui.login;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.firebase.FirebaseApp;
import com.mivero.domainv2.SharedPrefsRepository;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

import server.StubServer;
import testing.PlayServices;
import testing.Session;
import testing.Tap;

/**
 * Password sign-in as Navigator.toLoginWithPass opens it (its one caller, the legacy sign-up fragment, is shown by no screen).
 * The session is saved only once FCM hands a token, which Play services (here its stand-in) issues.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoginWithPasswordActivityTest {

    private StubServer server;
    private LoginWithPasswordActivity a;
    private final SharedPrefsRepository prefs = new SharedPrefsRepository(RuntimeEnvironment.getApplication());

    @Before
    public void setUp() {
        server = StubServer.start();
        network.ApiClients.apiService = null;
        network.ApiClients.authToken = null;
        // Initialised before the activity is built, because the FCM token request needs a default
        // FirebaseApp.
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        a = Robolectric.buildActivity(LoginWithPasswordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginWithPasswordActivity.class)).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void login(String user, String password) throws Exception {
        a.etUsername.setText(user);
        a.etPassword.setText(password);
        Tap.on(a.btnLogin);
        // Returns once the button is no longer loading, and only then do the callers check the
        // result.
        Session.waitFor(() -> !a.btnLogin.loading);
    }

    @Test
    public void rightPasswordReachesTheMainScreen() throws Exception {
        PlayServices.install();
        login("testuser", "test1234");
        assertEquals(com.mivero.ui.main.MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
        assertEquals("u1", prefs.getMyUserId());
    }

    @Test
    @org.robolectric.annotation.Config(shadows = PlayServices.class)
    public void googleButtonSignsIn() throws Exception {
        PlayServices.install();
        Tap.on(a.findViewById(com.mivero.R.id.btn_google));
        PlayServices.pick(a, "test@mivero.test", "Test", "User", "https://photos.example/a/test/photo.jpg");
        Session.waitFor(a::isFinishing);
        assertEquals(com.mivero.ui.main.MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals("u1", prefs.getMyUserId());
    }

    @Test
    public void emptyWrongOrOfflineIsRefused() throws Exception {
        // An empty password is flagged on the password's text input layout.
        login("testuser", "");
        assertNotNull(a.tlPassword.getError());
        login("testuser", "wrong-pass");
        assertNull(shadowOf(a).getNextStartedActivity());
        assertNull(prefs.getMyUserId());

        // The device goes offline in two ways, with no active network and Wi-Fi turned off, before
        // the right password is tried. The toast then shows check_your_internet in a plain
        // TextView view.
        shadowOf(a.getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);
        a.getApplicationContext().getSystemService(android.net.wifi.WifiManager.class).setWifiEnabled(false);
        login("testuser", "test1234");
        assertEquals(a.getString(com.mivero.R.string.check_your_internet), ((android.widget.TextView) org.robolectric.shadows.ShadowToast
                .getLatestToast().getView()).getText().toString());
    }
}
