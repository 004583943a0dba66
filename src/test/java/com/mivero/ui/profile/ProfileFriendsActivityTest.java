package com.mivero.ui.profile;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.firebase.FirebaseApp;
import com.mivero.domainv2.SharedPrefsRepository;

import java.net.URL;
import java.net.URLConnection;
import java.util.function.BooleanSupplier;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

import app.navigation.ScreenNavigator;
import server.StubServer;

/** Sara's followings, opened from her profile's followings count. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileFriendsActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        network.ApiClients.apiService = null;
        network.ApiClients.authToken = null;
        FirebaseApp.initializeApp(app);
        URLConnection login = new URL(server.baseUrl() + "/auth/v1/login").openConnection();
        login.setDoOutput(true);
        login.getOutputStream().write("{\"identity\":\"testuser\",\"password\":\"test1234\"}".getBytes());
        SharedPrefsRepository prefs = new SharedPrefsRepository(app);
        prefs.saveXAuth(login.getHeaderField("X-Auth-Token"));
        prefs.saveUserId("u1");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++, Thread.sleep(50)) shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void followingsListComesFromTheServer() throws Exception {
        new ScreenNavigator().openProfile(app, "u2");
        ProfileActivity p = Robolectric.buildActivity(ProfileActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        waitFor(() -> p.profile != null);
        p.binding.followingsLayout.performClick();
        ProfileFriendsActivity a = Robolectric.buildActivity(ProfileFriendsActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        waitFor(() -> a.adapter.getItemCount() == 1);
        assertEquals(1, a.adapter.getItemCount());
    }
}
