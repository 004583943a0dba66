/*
 * Opens a broadcast notification through MainActivity and checks the check-in feed it starts. The
 * test hands MainActivity a new intent that carries the notification JSON. It then builds the
 * activity that MainActivity started, from the recorded intent, and reads that feed's adapter.
 * setUp keeps the StubServer returned by Session.signIn so that tearDown can stop it after each
 * test. The expected order k2, k1 depends on the check-ins that this server serves.
 */
package com.mivero.ui.business.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import server.StubServer;
import testing.Session;

/** A tapped broadcast notification about check-in k2, as MainActivity.onNewIntent opens it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BroadcastCheckinsActivityTest {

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
    public void theBroadcastCheckinComesFirstThenTheTopCheckins() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Extra "page" 4 and the JSON extra "notificationEntity" are what the new-intent path
        // reads; entityType CHECK_IN with entityId k2 selects the broadcast check-in that should
        // lead the feed.
        main.newIntent(new Intent().putExtra("page", 4).putExtra("notificationEntity",
                "{\"extra\":{\"notificationType\":\"BROADCAST\",\"entityType\":\"CHECK_IN\",\"entityId\":\"k2\"}}"));
        // Idling the main looper runs the posted work, so the started activity is recorded before
        // getNextStartedActivity reads it; without this call, next can be null.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        BroadcastCheckinsActivity feed = Robolectric.buildActivity(BroadcastCheckinsActivity.class, next).setup().get();
        // At least two entries are needed because the assertion below compares against a
        // two-element list.
        Session.waitFor(() -> feed.feedAdapter.entities.size() >= 2);
        List<String> ids = new ArrayList<>();
        for (CheckinEntity c : feed.feedAdapter.entities) ids.add(c.getId());
        assertEquals(List.of("k2", "k1"), ids);
        // A bound holder at position 0 shows that the leading check-in is laid out in the list,
        // not only held in the adapter.
        assertNotNull(feed.rvList.findViewHolderForAdapterPosition(0));
    }
}
