package com.mivero.ui.leader;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.mivero.ui.leader.fragment.FragmentMonthlyLeader;

import java.net.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

import server.StubServer;
import testing.Session;

/** The leaderboards, opened as ScreenNavigator.openLeader does; signed in at the stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LeaderActivityTest {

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
