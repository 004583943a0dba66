/*
 * Exercises the legacy SettingsActivity, reached from RecentActivity's right drawer, and its
 * blocked-users list against a signed-in StubServer. setUp signs in and stores a user id and
 * gender in the default prefs; tearDown stops location polling, the server and then the legacy
 * session, in that order. settingsOf opens the drawer, taps its settings entry and builds
 * SettingsActivity from the recorded intent. blocking first blocks users over HTTP so the list has
 * rows when it loads. Results are checked both in local prefs and by querying the server with get.
 */
package com.mivero.ui.setting;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.mivero.R;
import com.mivero.controller.api.IsMessageEnable;
import com.mivero.controller.api.profile.DirectMessageStatusChanger;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.ui.recent_activity.RecentActivity;
import com.mivero.ui.setting.blocked_users.BlockedUsersActivity;
import com.mivero.ui.signup.SignUpActivity;
import com.mivero.ui.view.RightDrawer;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import org.json.JSONObject;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import server.StubServer;
import testing.Session;
import testing.Tap;

/** The legacy settings (drawer of RecentActivity): what each option does; unblocking in the settings' list of blocked users. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsActivityTest {

    private StubServer server;
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    @Before
    public void setUp() throws Exception {
        server = Session.signIn();
        // commit() writes synchronously, so the values are stored before any activity in the test
        // reads them.
        prefs.edit().putString("id", "u1").putBoolean("gender", true).commit();
    }

    @After
    public void tearDown() throws Exception {
        Session.endLocationPolling();
        server.stop();
        Session.forgetLegacy();
    }

    private String get(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestProperty("X-Auth-Token", new SharedPrefsRepository(RuntimeEnvironment.getApplication()).getXAuth());
        // The \A delimiter matches only at input start, so next() returns the whole body as one
        // token.
        return new Scanner(c.getInputStream()).useDelimiter("\\A").next();
    }

    private static RecyclerView list(Activity a) {
        // Idles first so the list's latest layout is in place before its children are read.
        shadowOf(Looper.getMainLooper()).idle();
        return a.findViewById(R.id.recyclerView_activity_add_default);
    }

    private static int rows(Activity a) {
        RecyclerView list = a.findViewById(R.id.recyclerView_activity_add_default);
        // Returns -1 while no adapter is set, so waitFor conditions tell "not loaded yet" apart
        // from an empty list.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    private static SettingsActivity open(RecentActivity recent) throws Exception {
        return settingsOf(recent).get();
    }

    private static org.robolectric.android.controller.ActivityController<SettingsActivity> settingsOf(RecentActivity recent) throws Exception {
        // Drains every intent recorded earlier, so the one read after the tap belongs to the
        // settings entry.
        RightDrawer drawer = recent.findViewById(R.id.rightDrawer_activity_recent);
        while (shadowOf(recent).getNextStartedActivity() != null) ;
        testing.Drawer.show(recent);
        Tap.on(drawer.findViewById(R.id.settings));
        return Robolectric.buildActivity(SettingsActivity.class, shadowOf(recent).getNextStartedActivity()).setup();
    }

    /** Blocks the given users on the server, then opens the settings' list of blocked users from the drawer. */
    private BlockedUsersActivity blocking(String... ids) throws Exception {
        for (String id : ids) {
            HttpURLConnection block = (HttpURLConnection) new URL(server.baseUrl() + "/ur/v1/relation/block/" + id).openConnection();
            block.setRequestMethod("POST");
            block.setRequestProperty("X-Auth-Token", new SharedPrefsRepository(RuntimeEnvironment.getApplication()).getXAuth());
            // Each block must succeed, or the list's expected row count would not hold.
            assertEquals(200, block.getResponseCode());
        }
        RecentActivity recent = Session.polling(Robolectric.buildActivity(RecentActivity.class).setup().get());
        Session.waitFor(() -> recent.tabLayout != null);
        SettingsActivity settings = open(recent);
        Tap.on(settings.findViewById(R.id.blockedUsersList));
        Intent next = shadowOf(settings).getNextStartedActivity();
        // Confirms the tap targets BlockedUsersActivity before building that activity from the
        // same intent.
        assertEquals(BlockedUsersActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(BlockedUsersActivity.class, next).setup().get();
    }

    @Test
    public void optionsSwitchPrivacyMessagesAndNotificationsClearTheCacheAndLogOut() throws Exception {
        RecentActivity recent = Session.polling(Robolectric.buildActivity(RecentActivity.class).setup().get());
        Session.waitFor(() -> recent.tabLayout != null);
        SettingsActivity settings = open(recent);
        SharedPreferences notif = settings.getSharedPreferences("notification settong", 0);

        Tap.on(settings.findViewById(R.id.privateSetting));
        // The private toggle is awaited in prefs, then confirmed on the server, whose profile JSON
        // must show public false.
        Session.waitFor(() -> prefs.getBoolean("private-status", false));
        assertTrue(get("/um/v1/profiles").contains("\"public\":false"));

        Switch direct = settings.findViewById(R.id.directMessage);
        Session.waitFor(() -> direct.getVisibility() == View.VISIBLE);
        // The direct-message switch must be checked by the time it becomes visible.
        assertTrue(direct.isChecked());
        Tap.on(direct);
        Session.waitFor(() -> !notif.getBoolean("message", true));
        assertFalse(notif.getBoolean("message", true));

        Tap.on(settings.findViewById(R.id.likeNotif));
        // Checked without waiting, so the like toggle must write its pref during the tap itself.
        assertFalse(notif.getBoolean("like", true));

        Tap.on(settings.findViewById(R.id.clearCache_content_settings));
        // After clearing the cache, the signed-in user's id must survive, which the next line
        // checks.
        assertEquals(52, prefs.getInt("lastUpdate", 0));
        assertEquals("u1", prefs.getString("id", ""));

        Tap.on(settings.findViewById(R.id.logOut_content_settings));
        // The logout asks first; only the positive button clears the prefs, opens SignUpActivity
        // and finishes the settings.
        Tap.on(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(prefs.contains("id"));
        assertEquals(SignUpActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void aMessageSettingChangedElsewhereIsShownOnReturnAndNotSentBack() throws Exception {
        RecentActivity recent = Session.polling(Robolectric.buildActivity(RecentActivity.class).setup().get());
        Session.waitFor(() -> recent.tabLayout != null);
        org.robolectric.android.controller.ActivityController<SettingsActivity> c = settingsOf(recent);
        Switch direct = c.get().findViewById(R.id.directMessage);
        Session.waitFor(() -> direct.getVisibility() == View.VISIBLE);
        assertTrue(direct.isChecked());

        String[] answer = new String[1]; // turned off from another device of the same account
        // Turns messages off through the app's own request class, outside the open settings
        // screen.
        new DirectMessageStatusChanger(RuntimeEnvironment.getApplication(), s -> answer[0] = s).execute();
        Session.waitFor(() -> answer[0] != null);
        // Pause then resume makes the activity pick up the new status, so the switch must turn off
        // without a tap.
        c.pause().resume();
        Session.waitFor(() -> !direct.isChecked());
        answer[0] = null; // asked after any request the switch sent (one at a time)
        new IsMessageEnable(RuntimeEnvironment.getApplication(), s -> answer[0] = s).execute();
        Session.waitFor(() -> answer[0] != null);
        // The server must still report false, so resuming did not send the old checked value back.
        assertFalse(new JSONObject(answer[0]).getBoolean("message"));
    }

    @Test
    public void aBlockedUserIsUnblockedInTheSettingsList() throws Exception {
        BlockedUsersActivity blocked = blocking("u3");
        Session.waitFor(() -> rows(blocked) == 1);
        // Row 0 must show the display name the server holds for u3.
        assertEquals("Reza Karimi", ((TextView) list(blocked).getChildAt(0).findViewById(R.id.name_adopter_simple_guide)).getText().toString());
        Tap.on(list(blocked).getChildAt(0).findViewById(R.id.unblock));
        Session.waitFor(() -> rows(blocked) == 0);
        assertEquals(0, rows(blocked));
        // A fresh activity reloads from the server, so an empty list here shows the unblock was
        // stored there and not only removed locally.
        BlockedUsersActivity again = Robolectric.buildActivity(BlockedUsersActivity.class).setup().get();
        Session.waitFor(() -> rows(again) == 0);
        assertEquals(0, rows(again));
    }

    @Test
    public void twoUsersUnblockedBeforeEitherAnswerBothLeaveTheList() throws Exception {
        BlockedUsersActivity blocked = blocking("u2", "u3");
        Session.waitFor(() -> rows(blocked) == 2);
        PausedExecutorService network = new PausedExecutorService(); // holds both requests until the second row is tapped
        // Every AsyncTask now queues on this executor, so both taps land before either request
        // starts.
        ShadowPausedAsyncTask.overrideExecutor(network);
        Tap.on(list(blocked).getChildAt(0).findViewById(R.id.unblock));
        Tap.on(list(blocked).getChildAt(1).findViewById(R.id.unblock));
        // Runs both held requests; the list must drop both rows, not only the one answered last.
        network.runAll();
        Session.waitFor(() -> rows(blocked) == 0);
        assertEquals(0, rows(blocked));
    }
}
