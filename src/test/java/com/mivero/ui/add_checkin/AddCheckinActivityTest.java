package com.mivero.ui.add_checkin;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.android.gms.maps.model.LatLng;
import com.mivero.MiveroApplication;
import com.mivero.R;
import com.mivero.domainv2.SharedPrefsRepository;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

import server.StubServer;

/** A new check-in, opened as ScreenNavigator.openAddCheckin does (no extras), on a device with a location fix. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddCheckinActivityTest {

    private StubServer server;
    private String token;
    private org.robolectric.android.controller.ActivityController<AddCheckinActivity> screen;
    private AddCheckinActivity activity;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        network.ApiClients.apiService = null;
        network.ApiClients.authToken = null;
        HttpURLConnection login = (HttpURLConnection) new URL(server.baseUrl() + "/auth/v1/login").openConnection();
        login.setDoOutput(true);
        login.getOutputStream().write("{\"identity\":\"testuser\",\"password\":\"test1234\"}".getBytes());
        token = login.getHeaderField("X-Auth-Token");
        SharedPrefsRepository prefs = new SharedPrefsRepository(RuntimeEnvironment.getApplication());
        prefs.saveXAuth(token);
        prefs.saveUserId("u1");
        MiveroApplication.currentLocation = new LatLng(29.61, 52.53);
        screen = Robolectric.buildActivity(AddCheckinActivity.class).setup();
        activity = screen.get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        screen.destroy(); // stops the check-in services it started
        MiveroApplication.currentLocation = null;
        server.stop();
    }

    private static boolean until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return true;
            Thread.sleep(50);
        }
        return false;
    }

    private String myPosts() throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/cs/v1/checkins/users/u1").openConnection();
        c.setRequestProperty("X-Auth-Token", token);
        return new Scanner(c.getInputStream()).useDelimiter("\\A").next();
    }

    @Test
    public void postWithAPlaceReachesTheFeed() throws Exception {
        activity.findViewById(R.id.rlAddBusiness).performClick();
        assertTrue(until(() -> activity.rvNearby.findViewHolderForAdapterPosition(0) != null));
        activity.rvNearby.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_main).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.etText.setText("Sunset at #Persepolis");
        activity.findViewById(R.id.btnSubmit).performClick();
        assertTrue(until(activity::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(myPosts().contains("Sunset at #Persepolis"));
    }

    @Test
    public void postWithoutAPlaceIsRefused() throws Exception {
        activity.etText.setText("Nowhere");
        activity.findViewById(R.id.btnSubmit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        assertFalse(myPosts().contains("Nowhere"));
    }
}
