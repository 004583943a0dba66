/*
 * Checks the consent screen that the splash routes to while no consent is stored, and where
 * agreeing sends the user next. agree() launches the splash, asserts it opened the consent screen,
 * taps agree, expects the consent screen to finish and returns the class it started next. Every
 * call starts at the splash, so the routing test resets the consent flag to false before each
 * further call.
 */
package com.mivero.ui.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.mivero.R;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.ui.login.StartActivity;
import com.mivero.ui.main.MainActivity;
import com.mivero.ui.signup.SignUpActivity;
import com.mivero.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import testing.Tap;

/** The consent screen the launcher opens first: agreeing stores the consent and routes on. */
@RunWith(RobolectricTestRunner.class)
public class GoogleAgreeActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPrefsRepository prefs = new SharedPrefsRepository(app);

    private String agree() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        String opened = shadowOf(app).getNextStartedActivity().getComponent().getClassName();
        assertEquals(GoogleAgreeActivity.class.getName(), opened);
        // Built fresh rather than from the splash's intent; only the class of that intent was
        // checked above.
        GoogleAgreeActivity activity = Robolectric.buildActivity(GoogleAgreeActivity.class).setup().get();
        Tap.on(activity.findViewById(R.id.btn_agree));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void agreeingStoresTheConsentAndOpensStart() {
        assertEquals(StartActivity.class.getName(), agree());
        // The flag is read with a default of false, so true shows the tap wrote it.
        assertTrue(prefs.getBooleanCache("isAgreeGoogle", false));
    }

    @Test
    public void signedInUsersGoOnBySetupAndIntro() {
        // With a token but unfinished setup, agreeing leads to sign-up. With setup complete but
        // the intro unfinished, it leads to the intro. With both done, it leads to main.
        prefs.saveXAuth("token");
        prefs.saveSetupComplete(false);
        assertEquals(SignUpActivity.class.getName(), agree());

        prefs.putBooleanCache("isAgreeGoogle", false);
        prefs.saveSetupComplete(true);
        prefs.saveFinishIntro(false);
        assertEquals(IntroActivity.class.getName(), agree());

        prefs.putBooleanCache("isAgreeGoogle", false);
        prefs.saveFinishIntro(true);
        assertEquals(MainActivity.class.getName(), agree());
    }
}
