/*
 * Answers the legacy main screen's rating prompt with no, then confirms the follow-up dialog. It
 * checks that the bug report screen starts and the rating counter ends at -1. The counter is set
 * to 3 before the screen is built so the prompt appears, and advancing the looper 1600 ms lets the
 * delayed dialog show.
 */
package com.mivero.ui.recent_activity.rate;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;

import com.mivero.R;
import com.mivero.ui.bug_report.BugReportActivity;
import com.mivero.ui.recent_activity.RecentActivity;

import java.time.Duration;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

import server.StubServer;
import testing.Session;
import testing.Tap;

/** The rating prompt of the legacy main screen, answered "not really": the follow-up opens the bug report and asks no more. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WhyNotDialogTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Session.signIn();
    }

    @After
    public void tearDown() throws Exception {
        Session.endLocationPolling();
        server.stop();
        Session.forgetLegacy();
    }

    @Test
    public void notReallyLeadsToTheBugReport() throws Exception {
        SharedPreferences rate = RuntimeEnvironment.getApplication().getSharedPreferences(RecentActivity.RATE, 0);
        rate.edit().putInt("times", 3).commit();
        RecentActivity a = Session.polling(Robolectric.buildActivity(RecentActivity.class).setup().get());
        Session.waitFor(() -> a.tabLayout != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        // No on the "rate us" dialog adds a dialog tagged "not". The idle commits it before the
        // lookup.
        Tap.on(((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("rate us")).getDialog().findViewById(R.id.no));
        shadowOf(Looper.getMainLooper()).idle();
        Tap.on(((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("not")).getDialog().findViewById(R.id.yes));
        shadowOf(Looper.getMainLooper()).idle();
        // Skips started intents until one aimed at BugReportActivity. next is null if none was
        // started, which the assertion then catches.
        android.content.Intent next;
        while ((next = shadowOf(a).getNextStartedActivity()) != null && !new android.content.ComponentName(a, BugReportActivity.class).equals(next.getComponent())) ;
        assertNotNull(next);
        // Answering no also leaves the counter at -1, the same as answering yes in
        // RecentActivityTest.
        assertEquals(-1, rate.getInt("times", 0));
    }
}
