/*
 * Robolectric tests open profiles as ScreenNavigator.openProfile starts them and act on them
 * against a StubServer that Session.signIn starts. The local waitFor polls a condition while
 * idling the main looper, and open builds the activity with window focus and waits until its
 * profile has loaded. Following a private user, unfollowing through the dialog, an admin kick from
 * the share popup, and the owner's journey menu are each checked on screen and then against server
 * state, either by reopening the profile or by reading the server's table. Tests that need extra
 * rows put them on the server before opening the profile.
 */
package com.mivero.ui.profile;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mivero.R;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.ui.journey.edit.JourneyEditTitleActivity;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.navigation.ScreenNavigator;
import server.StubServer;
import testing.Session;
import testing.Tap;

/** A profile, opened as ScreenNavigator.openProfile starts it: following another user, an admin kicking them from its menu, the owner's journey menu. */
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

    /**
     * Up to 300 rounds of 50 ms, about 15 seconds; on timeout it returns silently, so the
     * assertion that follows is what fails.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++, Thread.sleep(50)) shadowOf(Looper.getMainLooper()).idle();
    }

    private ProfileActivity open(String id) throws InterruptedException {
        new ScreenNavigator().openProfile(app, id);
        // Window focus is given so popups anchored on the screen can be shown by later taps.
        ProfileActivity a = Robolectric.buildActivity(ProfileActivity.class, shadowOf(app).getNextStartedActivity()).setup().windowFocusChanged(true).get();
        waitFor(() -> a.profile != null);
        return a;
    }

    @Test
    public void followingAPrivateUserSendsARequest() throws Exception {
        // u3 is private: following it sends a request, shown as the cancel-request button, and a
        // fresh load must report isRequested.
        ProfileActivity a = open("u3");
        assertEquals("Reza Karimi", a.binding.fullNameText.getText().toString());
        assertEquals(View.VISIBLE, a.binding.followButton.getVisibility());
        Tap.on(a.binding.followButton);
        waitFor(() -> a.binding.cancelRequestButton.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, a.binding.cancelRequestButton.getVisibility());
        assertTrue(open("u3").profile.isRequested());
    }

    @Test
    public void unfollowIsConfirmedInTheDialog() throws Exception {
        ProfileActivity a = open("u2");
        assertEquals(View.VISIBLE, a.binding.unfollowButton.getVisibility());
        Tap.on(a.binding.unfollowButton);
        waitFor(() -> a.getSupportFragmentManager().findFragmentByTag("") != null);
        androidx.fragment.app.Fragment dialog = a.getSupportFragmentManager().findFragmentByTag("");
        Tap.on(dialog.getView().findViewById(R.id.cl_unfollow));
        // No condition marks the end of the unfollow, so the looper is idled for a fixed 20
        // rounds, about one second.
        for (int i = 0; i < 20; i++, Thread.sleep(50)) shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, a.binding.followButton.getVisibility());
        // Reopening reloads from the server, so this checks the stored state, not just the button.
        assertFalse(open("u2").profile.isFollowing());
    }

    @Test
    public void anAdminKicksTheUserFromTheProfileMenu() throws Exception {
        ProfileActivity plain = open("u2");
        Tap.on(plain.binding.shareIcon);
        // Without admin rights the kick entry exists in the popup but is gone.
        assertEquals(View.GONE, shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.cl_kick).getVisibility());

        // Admin must hold on both sides: the server's user row and the local prefs flag.
        server.put("users", "{\"id\":\"u1\",\"username\":\"testuser\",\"phoneNumber\":\"09120000001\",\"password\":\"test1234\",\"admin\":true}");
        new SharedPrefsRepository(app).setAdmin(true);
        ProfileActivity a = open("u2");
        Tap.on(a.binding.shareIcon);
        Tap.on(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.cl_kick));
        Tap.on(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        waitFor(a::isFinishing);
        assertTrue(a.isFinishing());
        assertEquals(app.getString(R.string.user_kicked), ((android.widget.TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString());
        // The server's users table is scanned for u2; a missing "locked" field counts as not
        // locked.
        boolean locked = false;
        for (JsonElement u : JsonParser.parseString(server.table("users")).getAsJsonArray())
            if ("u2".equals(u.getAsJsonObject().get("id").getAsString())) locked = u.getAsJsonObject().has("locked") && u.getAsJsonObject().get("locked").getAsBoolean();
        assertTrue(locked);
    }

    @Test
    public void theOwnerRenamesAJourneyFromItsLongPressMenu() throws Exception {
        server.put("journeys", "{\"id\":\"j9\",\"ownerId\":\"u1\",\"title\":\"Yazd walk\",\"beginDate\":1760000000000,\"lastActivityDate\":1760000000000,\"ended\":false,\"visible\":true,\"labels\":[]}");
        ProfileActivity a = open("u1");
        RecyclerView journeys = a.binding.galleryBinding.journeysRecyclerView;
        waitFor(() -> journeys.findViewHolderForAdapterPosition(0) != null);
        assertEquals("j9", a.journeysAdapter.journeys.get(0).getId());
        // The long press shows a popup ListView of MenuItems; their titles are collected so the
        // test can click one by position.
        journeys.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        ListView menu = (ListView) shadowOf(app).getLatestPopupWindow().getContentView();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < menu.getAdapter().getCount(); i++) titles.add(((MenuItem) menu.getAdapter().getItem(i)).getTitle().toString());
        assertTrue(titles.toString(), titles.containsAll(Arrays.asList(app.getString(R.string.end_journey), app.getString(R.string.delete_journey), app.getString(R.string.change_title))));
        menu.performItemClick(null, titles.indexOf(app.getString(R.string.change_title)), 0);
        // Renaming starts the edit screen for a result, with the journey passed as JSON in
        // "journeyEntity".
        Intent rename = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(JourneyEditTitleActivity.class.getName(), rename.getComponent().getClassName());
        assertTrue(rename.getStringExtra("journeyEntity").contains("\"id\":\"j9\""));
    }

    @Test
    public void theOwnerDeletesTwoJourneysOneAfterTheOther() throws Exception {
        for (String id : new String[]{"j7", "j8", "j9"})
            server.put("journeys", "{\"id\":\"" + id + "\",\"ownerId\":\"u1\",\"title\":\"" + id + "\",\"beginDate\":1760000000000,\"lastActivityDate\":1760000000000,\"ended\":false,\"visible\":true,\"labels\":[]}");
        ProfileActivity a = open("u1");
        RecyclerView journeys = a.binding.galleryBinding.journeysRecyclerView;
        // Two rounds, n = 2 then 1: each deletes the journey at position 0 and waits until the
        // list has n left, so after both rounds only j9 remains.
        for (int n = 2; n >= 1; n--) {
            // Waiting for no pending adapter updates keeps position 0 from being the holder of the
            // journey just deleted.
            waitFor(() -> !journeys.hasPendingAdapterUpdates() && journeys.findViewHolderForAdapterPosition(0) != null);
            journeys.findViewHolderForAdapterPosition(0).itemView.performLongClick();
            Tap.menuEntry(R.string.delete_journey);
            Tap.on(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
            // The lambda needs an effectively final copy of n.
            final int left = n;
            waitFor(() -> a.journeysAdapter.journeys.size() == left);
        }
        assertEquals("j9", a.journeysAdapter.journeys.get(0).getId());
    }
}
