package com.mivero.ui.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.firebase.FirebaseApp;
import com.mivero.domainv2.SharedPrefsRepository;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import server.StubServer;

/** The main screen as a signed-in user reaches it, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer server;
    private final String vm = System.getProperty("java.vm.name");

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        System.setProperty("java.vm.name", "Dalvik");
        network.ApiClients.apiService = null;
        network.ApiClients.authToken = null;
        SharedPrefsRepository prefs = new SharedPrefsRepository(app);
        prefs.saveXAuth(login());
        prefs.saveUserId("u1");
        FirebaseApp.initializeApp(app);
    }

    /** Logs testuser in through the stand-in's login route; returns the live X-Auth-Token. */
    private String login() throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/auth/v1/login").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write("{\"identity\":\"testuser\",\"password\":\"test1234\"}".getBytes());
        return c.getHeaderField("X-Auth-Token");
    }

    @After
    public void tearDown() {
        server.stop();
        System.setProperty("java.vm.name", vm);
    }

    @Test
    public void opensWithFivePagesOnHome() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, activity.pagerAdapter.getCount());
        assertEquals(4, activity.pager.getCurrentItem());
    }
}
