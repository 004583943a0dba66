/*
 * Tests where LauncherActivity sends the user. next() builds the launcher, advances the main
 * looper 1.3 seconds, checks that it is finishing and returns the class of the activity it
 * started. A first build goes to IntroActivity and a second build in the same test goes to
 * SignUpActivity, so the first-launch state persists between launches. With the first-time flag
 * false and a legacy id cached, it goes to RecentActivity.
 */
package com.mivero.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.mivero.controller.MiveRoManager;
import com.mivero.ui.intro.IntroActivity;
import com.mivero.ui.recent_activity.RecentActivity;
import com.mivero.ui.signup.SignUpActivity;

import java.time.Duration;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

import server.StubServer;
import testing.Session;

/** The legacy launcher: the intro on first launch, then sign-up without a legacy user, recent activity with one. */
@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    private StubServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = Session.signIn();
        MiveRoManager.getInstance(app).putToCache("id", ""); // no legacy user yet
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        // Clears legacy state so the id cached here does not carry into other test classes.
        Session.forgetLegacy();
    }

    private String next() {
        LauncherActivity a = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // Advances the clock 1.3 seconds, running every delayed post due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300));
        assertTrue(a.isFinishing());
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void firstLaunchShowsTheIntroOnce() {
        assertEquals(IntroActivity.class.getName(), next());
        assertEquals(SignUpActivity.class.getName(), next());
    }

    @Test
    public void legacyUserGoesToRecentActivity() {
        // Marks the intro as already seen under the key "is first time".
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("is first time", false).commit();
        MiveRoManager.getInstance(app).putToCache("id", "u1");
        assertEquals(RecentActivity.class.getName(), next());
    }
}
