/*
 * Opens the journeys list as the home page would, taps the first journey, and checks that the
 * player screen it starts loads the journey's single story. The player is then launched a second
 * time from the same intent. until() polls the main looper for a value that is neither null nor
 * false.
 */
package com.mivero.ui.journey;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import app.journey3.JourneyFragment;

import java.net.*;
import java.util.function.Supplier;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

import server.StubServer;
import testing.Session;
import testing.Tap;

/** Journeys as the home page opens them, and watching one; signed in at the stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class JourneysActivityTest {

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
     * At most 100 rounds of idling and a 50 ms sleep, about 5 seconds, returning null when time
     * runs out. Treating Boolean.FALSE as not ready lets it wait on conditions as well as objects;
     * a met condition returns Boolean.TRUE, which assertNotNull accepts.
     */
    private <T> T until(Supplier<T> value) throws Exception {
        for (int i = 0; i < 100; i++, Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            T v = value.get();
            if (v != null && !Boolean.FALSE.equals(v)) return v;
        }
        return null;
    }

    @Test
    public void tappingATopJourneyPlaysItsStories() throws Exception {
        // as DynamicHomeFragment opens it
        JourneysActivity list = Robolectric.buildActivity(JourneysActivity.class, new Intent(app, JourneysActivity.class)).setup().get();
        assertNotNull(until(() -> list.rvJourneys.findViewHolderForAdapterPosition(0)));
        assertEquals("Fars trip", list.journeysAdapter.journeys.get(0).getTitle());
        Tap.on(list.rvJourneys.findViewHolderForAdapterPosition(0).itemView);
        // The tap starts the player; only its class is checked here before the player is built
        // from that same intent.
        Intent watch = shadowOf(app).getNextStartedActivity();
        assertEquals(JourneyActivity.class.getName(), watch.getComponent().getClassName());

        JourneyActivity player = Robolectric.buildActivity(JourneyActivity.class, watch).setup().get();
        // The player's fragment appears after setup, so the test waits for the first fragment the
        // manager holds.
        JourneyFragment page = (JourneyFragment) until(() -> player.getSupportFragmentManager().getFragments().stream().findFirst().orElse(null));
        assertNotNull(until(() -> page.stories.size() == 1));
        assertEquals("k1", page.stories.get(0).getId());
        // The player stays open once its story is loaded.
        assertFalse(player.isFinishing());

        // watched to its end, the journey plays again from its first story
        JourneyActivity again = Robolectric.buildActivity(JourneyActivity.class, watch).setup().get();
        // The second launch reuses the same intent and waits until currentStory equals 1, while
        // the story list must still hold just one entry.
        JourneyFragment seen = (JourneyFragment) until(() -> again.getSupportFragmentManager().getFragments().stream().findFirst().orElse(null));
        assertNotNull(until(() -> seen.currentStory == 1));
        assertEquals(1, seen.stories.size());
    }
}
