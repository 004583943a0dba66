/*
 * Opens MetrixActivity with a view intent for a tracker link plus a query, then reads the
 * activities it started, in order. With the agreement flag, an auth token and a user id stored, a
 * tour or prime query starts its own screen first and MainActivity second. Any earlier gate state
 * sends the link to SplashActivity and finishes MetrixActivity. prefs writes to the same
 * application that the activity reads.
 */
package com.mivero.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.enums.tour.TourType;
import com.mivero.ui.main.MainActivity;
import com.mivero.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Tracker links (trc.metrix.ir/...?tour= / ?prime=) opened from outside the app. */
@RunWith(RobolectricTestRunner.class)
public class MetrixActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPrefsRepository prefs = new SharedPrefsRepository(app);

    /**
     * Only the query differs between calls; the activity is built through its full setup, so it
     * acts on the link at once.
     */
    private MetrixActivity open(String query) {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://trc.metrix.ir/abc?" + query));
        return Robolectric.buildActivity(MetrixActivity.class, link).setup().get();
    }

    /**
     * Each call removes and returns the next started intent, so the calls must follow the order in
     * which the activity starts screens.
     */
    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void signedInUserGetsMainThenTheTourOrPrime() {
        prefs.putBooleanCache("isAgreeGoogle", true);
        prefs.saveXAuth("token");
        prefs.saveUserId("u1");

        // For example, tour=42 must give TourNewActivity with the tourId extra 42 and the type
        // DOMESTIC_PACKAGE.
        open("tour=42");
        Intent tour = next();
        assertEquals("com.mivero.ui.tour.TourNewActivity", tour.getComponent().getClassName());
        assertEquals("42", tour.getStringExtra("tourId"));
        assertEquals(TourType.DOMESTIC_PACKAGE, tour.getSerializableExtra("tourType"));
        // MainActivity is started after the target screen, not before it.
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());

        open("prime=p1");
        Intent prime = next();
        assertEquals("com.mivero.ui.prime.SinglePrimeActivity", prime.getComponent().getClassName());
        assertEquals("p1", prime.getStringExtra("id"));
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
    }

    private void assertGoesToSplash() {
        // Every case uses the same tour link, so only the stored gate state decides the outcome.
        MetrixActivity activity = open("tour=42");
        assertEquals(SplashActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theGateSendsEveryoneElseToTheSplash() {
        // Each step adds one more gate setting and still expects the splash: nothing stored;
        // agreement only; a token but setup not finished; setup finished but the intro not
        // finished.
        assertGoesToSplash();
        prefs.putBooleanCache("isAgreeGoogle", true);
        assertGoesToSplash();
        prefs.saveXAuth("token");
        prefs.saveSetupComplete(false);
        assertGoesToSplash();
        prefs.saveSetupComplete(true);
        prefs.saveFinishIntro(false);
        assertGoesToSplash();
    }
}
