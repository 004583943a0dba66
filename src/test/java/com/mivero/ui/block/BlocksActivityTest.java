/*
 * Covers blocking and unblocking users, checked through the blocked list screen running against a
 * stub server. The first test blocks u2 from the profile's popup menu and confirms the list shows
 * that user. It then unblocks through the row's confirm dialog and checks that a fresh list is
 * empty. The second test blocks 25 users straight through the server's block endpoint. It checks
 * that the list loads twenty first and that scrolling appends the remaining five. Network replies
 * land on the main looper, so the helpers alternate draining it with short sleeps until a
 * condition holds.
 */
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
        // The condition is checked before each round, then the main looper is drained and the
        // thread sleeps 50 ms. That gives at most 300 rounds, about 15 s, and a timeout returns
        // silently, so callers assert afterwards.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++, Thread.sleep(50)) shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds a new list screen and waits until it shows `expected` rows. For zero it also waits
     * for the empty view, because a count of 0 also holds before the first response arrives.
     */
    private BlocksActivity open(int expected) throws InterruptedException {
        BlocksActivity a = Robolectric.buildActivity(BlocksActivity.class, new Intent(app, BlocksActivity.class)).setup().get();
        waitFor(() -> a.adapter.getItemCount() == expected && (expected > 0 || a.binding.emptyContainer.getVisibility() == View.VISIBLE));
        assertEquals(expected, a.adapter.getItemCount());
        return a;
    }

    @Test
    public void blockedFromTheProfileThenUnblockedInTheList() throws Exception {
        new ScreenNavigator().openProfile(app, "u2");
        // The profile is built from the intent that `openProfile` started on the application, and
        // is given window focus the way a shown screen on a device would be.
        ProfileActivity p = Robolectric.buildActivity(ProfileActivity.class, shadowOf(app).getNextStartedActivity()).setup().windowFocusChanged(true).get();
        waitFor(() -> p.profile != null);
        Tap.on(p.binding.shareIcon);
        // The profile menu is a popup window, so the block row is looked up in the latest popup's
        // content view, not in the activity.
        Tap.on(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.cl_block));
        waitFor(p::isFinishing);
        assertTrue(p.isFinishing());
        BlocksActivity a = open(1);
        assertEquals("sara", a.adapter.users.get(0).getUsername());
        Tap.on(a.binding.recyclerView.getChildAt(0).findViewById(R.id.tv_unblock));
        Tap.on(((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        // No condition is polled here: twenty rounds, about one second, give the unblock request
        // time to finish before the count is read.
        for (int i = 0; i < 20; i++, Thread.sleep(50)) shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, a.adapter.getItemCount());
        // A second, freshly loaded list confirms the server no longer returns the user, not only
        // that the adapter dropped the row.
        assertEquals(View.VISIBLE, open(0).binding.emptyContainer.getVisibility());
    }

    @Test
    public void scrollingPastTheFirstTwentyBringsTheBlocksAfterThem() throws Exception {
        // The signed-in token is read from preferences so the block requests below act as the same
        // user the screen loads for.
        String token = new com.mivero.domainv2.SharedPrefsRepository(app).getXAuth();
        // Indices 10 to 34 give 25 users, x10 to x34, named user10 to user34. Each is added to the
        // users table, then blocked with its own POST.
        for (int i = 10; i < 35; i++) { // 25 people blocked, as the profile menu blocks them
            server.put("users", "{\"id\":\"x" + i + "\",\"username\":\"user" + i + "\"}");
            java.net.HttpURLConnection block = (java.net.HttpURLConnection) new java.net.URL(server.baseUrl() + "/ur/v1/relation/block/x" + i).openConnection();
            block.setRequestMethod("POST");
            block.setRequestProperty("X-Auth-Token", token);
            assertEquals(200, block.getResponseCode());
        }
        // The first load must stop at exactly twenty, one page.
        BlocksActivity a = open(20);
        // Scrolling far past the end reaches the last row, which is meant to trigger loading the
        // next page.
        a.binding.recyclerView.scrollBy(0, 100000);
        waitFor(() -> a.adapter.getItemCount() >= 25);
        for (int i = 0; i < 20; i++, Thread.sleep(50)) shadowOf(Looper.getMainLooper()).idle();
        assertEquals(25, a.adapter.getItemCount()); // the next five, not the first twenty again
        // Row index 24, the 25th, must be user34, the last user blocked in the loop above.
        assertEquals("user34", a.adapter.users.get(24).getUsername());
    }
}
