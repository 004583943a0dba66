/*
 * Checks where SplashActivity sends the user for each stored session state, building a new splash
 * per step and reading the next started activity. No server is used; state is set through
 * SharedPrefsRepository between steps. Each step in routesBySessionSetupAndIntro therefore builds
 * on the prefs left by the one before.
 */
package com.mivero.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.ui.intro.GoogleAgreeActivity;
import com.mivero.ui.intro.IntroActivity;
import com.mivero.ui.login.StartActivity;
import com.mivero.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launcher's routing from the stored session (SplashActivity + MultiCaseTask kind 9). */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPrefsRepository prefs = new SharedPrefsRepository(app);

    /**
     * Builds a fresh splash on each call and idles the looper so its posted routing runs before
     * the start is read from the application shadow.
     */
    private String next() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void consentComesFirst() {
        // With nothing stored, the consent screen comes before any session check.
        assertEquals(GoogleAgreeActivity.class.getName(), next());
    }

    @Test
    public void routesBySessionSetupAndIntro() {
        prefs.putBooleanCache("isAgreeGoogle", true);
        assertEquals(StartActivity.class.getName(), next());

        // A token alone is not enough: while setup is unfinished the splash still routes to
        // StartActivity.
        prefs.saveXAuth("token");
        prefs.saveSetupComplete(false);
        assertEquals(StartActivity.class.getName(), next());

        prefs.saveSetupComplete(true);
        prefs.saveFinishIntro(false);
        assertEquals(IntroActivity.class.getName(), next());

        prefs.saveFinishIntro(true);
        assertEquals(MainActivity.class.getName(), next());
    }
}
