package com.mivero.ui.block;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.mivero.R;

import java.util.function.BooleanSupplier;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowAlertDialog;

import app.navigation.ScreenNavigator;
import com.mivero.ui.profile.ProfileActivity;

import server.StubServer;
import testing.Session;
import testing.Tap;

/** Blocking sara from her profile's menu, then the blocked list as the drawer (FragmentNav) opens it. */
@RunWith(RobolectricTestRunner.class)
public class BlocksActivityTest {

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

    private BlocksActivity open(int expected) throws InterruptedException {
        BlocksActivity a = Robolectric.buildActivity(BlocksActivity.class, new Intent(app, BlocksActivity.class)).setup().get();
        waitFor(() -> a.adapter.getItemCount() == expected && (expected > 0 || a.binding.emptyContainer.getVisibility() == View.VISIBLE));
        assertEquals(expected, a.adapter.getItemCount());
        return a;
    }

    @Test
    public void blockedFromTheProfileThenUnblockedInTheList() throws Exception {
        new ScreenNavigator().openProfile(app, "u2");
        ProfileActivity p = Robolectric.buildActivity(ProfileActivity.class, shadowOf(app).getNextStartedActivity()).setup().windowFocusChanged(true).get();
        waitFor(() -> p.profile != null);
        Tap.on(p.binding.shareIcon);
        Tap.on(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.cl_block));
        waitFor(p::isFinishing);
        assertTrue(p.isFinishing());
        BlocksActivity a = open(1);
        assertEquals("sara", a.adapter.users.get(0).getUsername());
        Tap.on(a.binding.recyclerView.getChildAt(0).findViewById(R.id.tv_unblock));
        Tap.on(((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        for (int i = 0; i < 20; i++, Thread.sleep(50)) shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, a.adapter.getItemCount());
        assertEquals(View.VISIBLE, open(0).binding.emptyContainer.getVisibility());
    }
}
