package com.mivero.ui.profile;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;


import java.util.function.BooleanSupplier;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

import app.navigation.ScreenNavigator;
import server.StubServer;
import testing.Session;

/** Another user's profile, opened as ScreenNavigator.openProfile starts it, and following them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileActivityTest {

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

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++, Thread.sleep(50)) shadowOf(Looper.getMainLooper()).idle();
    }

    private ProfileActivity open(String id) throws InterruptedException {
        new ScreenNavigator().openProfile(app, id);
        ProfileActivity a = Robolectric.buildActivity(ProfileActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        waitFor(() -> a.profile != null);
        return a;
    }

    @Test
    public void followingAPrivateUserSendsARequest() throws Exception {
        ProfileActivity a = open("u3");
        assertEquals("Reza Karimi", a.binding.fullNameText.getText().toString());
        assertEquals(View.VISIBLE, a.binding.followButton.getVisibility());
        a.binding.followButton.performClick();
        waitFor(() -> a.binding.cancelRequestButton.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, a.binding.cancelRequestButton.getVisibility());
        assertTrue(open("u3").profile.isRequested());
    }

    @Test
    public void unfollowIsConfirmedInTheDialog() throws Exception {
        ProfileActivity a = open("u2");
        assertEquals(View.VISIBLE, a.binding.unfollowButton.getVisibility());
        a.binding.unfollowButton.performClick();
        waitFor(() -> a.getSupportFragmentManager().findFragmentByTag("") != null);
        androidx.fragment.app.Fragment dialog = a.getSupportFragmentManager().findFragmentByTag("");
        dialog.getView().findViewById(com.mivero.R.id.cl_unfollow).performClick();
        for (int i = 0; i < 20; i++, Thread.sleep(50)) shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, a.binding.followButton.getVisibility());
        assertFalse(open("u2").profile.isFollowing());
    }
}
