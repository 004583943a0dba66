/*
 * Drives a first launch from end to end: the splash screen starts the consent screen, tapping
 * Agree starts the start screen, its carousel has to show the server's picture, and Login then
 * starts the Google sign-in screen. Each screen is built from the intent the previous one queued
 * on the application, so the steps must run in this order. The frame clock is paused at the start,
 * so the screens' frame callbacks run only through Session.frames, and tearDown unpauses it.
 */
package com.mivero.ui.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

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

import server.StubServer;
import testing.Session;
import testing.Tap;

/** A new user's way in: consent, Agree, the start screen with its running carousel of the server's picture, Login. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartActivityTest {

    /**
     * JUnit makes a new instance for each test method, so each test starts its own server, and
     * tearDown stops it.
     */
    private final StubServer server = StubServer.start();

    @org.junit.After
    public void tearDown() {
        ShadowChoreographer.setPaused(false); // the paused frame clock outlives the test
        server.stop();
    }

    /** The middle pixel of the carousel's cell at {@code position}, 0 while it shows no loaded picture. */
    private static int cell(StartActivity start, int position) {
        RecyclerView.ViewHolder cell = start.rvBack.findViewHolderForAdapterPosition(position);
        if (cell == null || !(((BackImageAdapter.MyViewHolder) cell).ivImage.getDrawable() instanceof BitmapDrawable)) return 0;
        Bitmap b = ((BitmapDrawable) ((BackImageAdapter.MyViewHolder) cell).ivImage.getDrawable()).getBitmap();
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    @Test
    public void agreeThenLoginOpensSignIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // This is set before any screen is built so that no frame callback, the carousel's
        // included, fires outside the explicit Session.frames steps.
        ShadowChoreographer.setPaused(true);
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent consent = shadowOf(app).getNextStartedActivity();
        GoogleAgreeActivity agree = Robolectric.buildActivity(GoogleAgreeActivity.class, consent).setup().get();
        Session.frames(100);
        Tap.on(agree.findViewById(R.id.btn_agree));
        // Idling runs the work the tap posted, so the start screen's intent is queued before it is
        // read on the next line.
        shadowOf(Looper.getMainLooper()).idle();
        StartActivity start = Robolectric.buildActivity(StartActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        Session.frames(1000);
        // The exact pixel is compared only after polling, because the picture loads after the
        // frames have been drawn.
        Session.waitFor(() -> cell(start, 0) != 0);
        assertEquals(0xff6b8e9e, cell(start, 0)); // the stand-in's backdrop picture
        View login = start.findViewById(R.id.btn_login);
        Tap.on(login);
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's click debouncer re-arms on the looper
        assertEquals(LoginWithGoogleActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
