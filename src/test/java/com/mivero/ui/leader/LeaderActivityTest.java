package com.mivero.ui.leader;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.ui.leader.fragment.FragmentMonthlyLeader;

import java.net.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

import server.StubServer;

/** The leaderboards, opened as ScreenNavigator.openLeader does; signed in at the stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LeaderActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        network.ApiClients.apiService = null;
        network.ApiClients.authToken = null;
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

    @Test
    public void monthlyBoardRanksTheStoreUsers() throws Exception {
        Intent open = new Intent().setClassName(app, LeaderActivity.class.getName()).putExtra("competition", false);
        LeaderActivity activity = Robolectric.buildActivity(LeaderActivity.class, open).setup().get();
        FragmentMonthlyLeader monthly = (FragmentMonthlyLeader) activity.pagerAdapter.getItem(0);
        // three users: all of them stand on the podium, none in the list below it
        for (int i = 0; i < 100 && !"reza".contentEquals(monthly.tvThirdName.getText()); i++, Thread.sleep(50))
            shadowOf(Looper.getMainLooper()).idle();
        assertEquals("testuser", monthly.tvFirstName.getText().toString());
        assertEquals("reza", monthly.tvThirdName.getText().toString());
    }
}
