/*
 * Drives the legacy main feed to one's own check-in (k2, owned by user u1) and works its row menu
 * against a stub server. setUp signs in and records u1 as the current user, and tearDown undoes
 * this after each test. ownRowMenu waits for the city fragment's list, scrolls to k2's row, opens
 * its menu and checks that Edit and Delete sit at positions 0 and 1. The two tests click those
 * positions. They then follow the started screens or toasts and check the server's checkins table.
 */
package com.mivero.ui.edit_checkin;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mivero.R;
import com.mivero.controller.MiveRoManager;
import com.mivero.data.data_structures.RecentActivityEntity;
import com.mivero.ui.recent_activity.PublicRecentFragment;
import com.mivero.ui.recent_activity.RecentActivity;
import com.mivero.ui.recent_activity.RecentActivityAdopter;
import com.mivero.ui.user_activity.SingleUserActivity;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;
import testing.Session;
import testing.Tap;

/** One's own check-in, from its feed row's menu: edited (the legacy session has expired meanwhile and is renewed) or deleted. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditCheckInActivityTest {

    /**
     * Set by Session.signIn in setUp and stopped in tearDown; the tests read its checkins table to
     * check what the app saved.
     */
    private StubServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = Session.signIn();
        // Stores u1 as the current user id, so the app sees check-in k2 (userId u1, as the edit
        // test asserts) as one's own.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("id", "u1").commit();
    }

    @After
    public void tearDown() throws Exception {
        // Polling ends before the server stops, and the legacy session is forgotten last, so the
        // next test starts signed out.
        Session.endLocationPolling();
        if (server != null) server.stop();
        Session.forgetLegacy();
    }

    /** The menu of one's own check-in (testuser's k2) in the city tab of the legacy main screen. */
    private static ListView ownRowMenu(RecentActivity a) throws Exception {
        // A one-element array, because the lambda may only capture an effectively final local.
        RecyclerView[] list = new RecyclerView[1];
        // Waits until some PublicRecentFragment has an adapter on its list, that is, until the
        // feed has loaded.
        Session.waitFor(() -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments())
                if (f instanceof PublicRecentFragment && ((PublicRecentFragment) f).recyclerView.getAdapter() != null) list[0] = ((PublicRecentFragment) f).recyclerView;
            return list[0] != null;
        });
        // Counts the entities before k2 to get its adapter position; for entities k1, k2, k3 this
        // gives 1.
        int mine = 0;
        for (RecentActivityEntity e : ((RecentActivityAdopter) list[0].getAdapter()).getEntities()) if (!"k2".equals(e.getId())) mine++; else break;
        list[0].scrollToPosition(mine); // the user scrolls the feed down to the row
        // Running the queued main-thread work lays out the scrolled list, so the row's view holder
        // exists when it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        View likeBar = list[0].findViewHolderForAdapterPosition(mine).itemView.findViewById(R.id.likeBar);
        Tap.on(likeBar.findViewById(R.id.editComment_profile_business_image));
        // The popup's content is either the menu ListView itself or a group whose first child is
        // that ListView.
        View popup = shadowOf(a.getApplication()).getLatestPopupWindow().getContentView();
        ListView menu = popup instanceof ListView ? (ListView) popup : (ListView) ((android.view.ViewGroup) popup).getChildAt(0);
        // The tests click by position, so these checks fix Edit at 0 and Delete at 1.
        assertEquals(a.getString(R.string.edit), ((MenuItem) menu.getAdapter().getItem(0)).getTitle().toString());
        assertEquals(a.getString(R.string.delete), ((MenuItem) menu.getAdapter().getItem(1)).getTitle().toString());
        return menu;
    }

    @Test
    public void editOwnCheckInFromTheFeed() throws Exception {
        RecentActivity a = Session.polling(Robolectric.buildActivity(RecentActivity.class).setup().get());
        // Position 0 is Edit, as checked in ownRowMenu.
        ownRowMenu(a).performItemClick(null, 0, 0);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(EditCheckInActivity.class.getName(), next.getComponent().getClassName());

        // Robolectric only records started intents, so the edit screen is built from the captured
        // intent.
        EditCheckInActivity edit = Robolectric.buildActivity(EditCheckInActivity.class, next).setup().get();
        Session.waitFor(() -> edit.findViewById(R.id.checkInButton) != null);
        TextView tip = edit.findViewById(R.id.comment_text_comment_dialog);
        assertEquals("Dinner at Shahrzad", tip.getText().toString());
        tip.setText("Dinner & tea at Shahrzad");
        // Swaps in an expired session just before saving, so the save must first renew the session
        // to succeed.
        MiveRoManager.getInstance(app).putToCache("session", "expired**JSESSIONID=expired");
        Tap.on(edit.findViewById(R.id.checkInButton));
        Intent[] started = new Intent[1];
        // The assignment inside the lambda keeps the intent that ended the wait.
        Session.waitFor(() -> (started[0] = shadowOf(edit).getNextStartedActivity()) != null);
        Intent shown = started[0];
        assertEquals(SingleUserActivity.class.getName(), shown.getComponent().getClassName());
        assertEquals("k2", shown.getStringExtra("checkin-id"));
        // The table text is the failure message; the row must keep its id, user and business and
        // carry the new description.
        assertTrue(server.table("checkins"), server.table("checkins").contains("\"id\":\"k2\",\"userId\":\"u1\",\"businessId\":\"b2\",\"description\":\"Dinner & tea at Shahrzad\""));
    }

    @Test
    public void deleteOwnCheckInFromTheFeed() throws Exception {
        RecentActivity a = Session.polling(Robolectric.buildActivity(RecentActivity.class).setup().get());
        // Position 1 is Delete.
        ownRowMenu(a).performItemClick(null, 1, 1);
        Session.waitFor(() -> "حذف شد".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("حذف شد", ShadowToast.getTextOfLatestToast());
        // After the toast, k2 must be gone from the server's checkins table.
        assertFalse(server.table("checkins"), server.table("checkins").contains("\"id\":\"k2\""));
    }
}
