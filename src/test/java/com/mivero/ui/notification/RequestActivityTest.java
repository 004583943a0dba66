package com.mivero.ui.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.mivero.R;
import com.mivero.domainv2.SharedPrefsRepository;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

/** Follow requests (seed: reza asked testuser) answered against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RequestActivityTest {

    private StubServer server;
    private final String vm = System.getProperty("java.vm.name");

    @Before
    public void setUp() {
        server = StubServer.start();
        System.setProperty("java.vm.name", "Dalvik");
        network.ApiClients.apiService = null;
    }

    @After
    public void tearDown() {
        server.stop();
        System.setProperty("java.vm.name", vm);
    }

    private String post(String path, String body, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("X-Auth-Token", token);
        c.getOutputStream().write(body.getBytes("UTF-8"));
        assertEquals(200, c.getResponseCode());
        return c.getHeaderField("X-Auth-Token");
    }

    private String signIn(String user, String password) throws Exception {
        String token = post("/auth/v1/login", "{\"identity\":\"" + user + "\",\"password\":\"" + password + "\"}", "");
        new SharedPrefsRepository(RuntimeEnvironment.getApplication()).saveXAuth(token);
        network.ApiClients.authToken = null; // as after a log-out
        return token;
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++, Thread.sleep(50)) shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the list as NotificationFragment's request row does. */
    private static RequestActivity open(int expected) throws InterruptedException {
        RequestActivity a = Robolectric.buildActivity(RequestActivity.class).setup().get();
        waitFor(() -> a.adapter.getItemCount() == expected);
        assertEquals(expected, a.adapter.getItemCount());
        a.rvRequests.layout(0, 0, 480, 800);
        return a;
    }

    private static int answer(RequestActivity a, int button) throws InterruptedException {
        a.rvRequests.getChildAt(0).findViewById(button).performClick();
        waitFor(() -> a.adapter.follows.get(0).getStatus() != 0);
        return a.adapter.follows.get(0).getStatus();
    }

    @Test
    public void answeredRequestLeavesTheList() throws Exception {
        signIn("testuser", "test1234");
        RequestActivity activity = open(1);
        assertEquals(1, answer(activity, R.id.tv_accept));
        assertTrue(activity.hasChanges);
        open(0);

        // testuser asks to follow reza (private profile); reza rejects
        post("/ur/v1/relation/follow/u3", "{}", signIn("testuser", "test1234"));
        signIn("reza", "reza1234");
        assertEquals(-1, answer(open(1), R.id.tv_reject));
        open(0);
    }

    @Test
    public void withdrawnRequestStaysAndNoneIsAnEmptyList() throws Exception {
        String reza = signIn("reza", "reza1234");
        signIn("testuser", "test1234");
        RequestActivity activity = open(1);
        post("/ur/v1/relation/unFollow/u1", "{}", reza);
        assertEquals(0, answer(activity, R.id.tv_accept));
        assertFalse(activity.hasChanges);

        signIn("sara", "sara1234");
        open(0);
    }
}
