package com.mivero.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.mivero.R;
import com.mivero.ui.intro.GoogleAgreeActivity;
import com.mivero.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import testing.Session;
import testing.Tap;

/** A new user's way in: consent, Agree, the start screen with its running carousel, Login. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartActivityTest {

    @org.junit.After
    public void tearDown() {
        ShadowChoreographer.setPaused(false); // the paused frame clock outlives the test
    }

    @Test
    public void agreeThenLoginOpensSignIn() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowChoreographer.setPaused(true);
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent consent = shadowOf(app).getNextStartedActivity();
        GoogleAgreeActivity agree = Robolectric.buildActivity(GoogleAgreeActivity.class, consent).setup().get();
        Session.frames(100);
        Tap.on(agree.findViewById(R.id.btn_agree));
        shadowOf(Looper.getMainLooper()).idle();
        StartActivity start = Robolectric.buildActivity(StartActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        Session.frames(1000);
        View login = start.findViewById(R.id.btn_login);
        Tap.on(login);
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's click debouncer re-arms on the looper
        assertEquals(LoginWithGoogleActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
