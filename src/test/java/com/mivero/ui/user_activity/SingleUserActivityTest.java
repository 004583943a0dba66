/*
 * Goes from the legacy main screen's friends feed into one check-in and exercises replies and
 * likes against the StubServer. The shared helper firstFriendsRow builds RecentActivity, waits for
 * the friends fragment's list to get an adapter, selects the first tab and returns the first row's
 * view. setUp stores the user id "u1" in default preferences, and the stored reply is later
 * checked for it. tearDown ends polling, stops the server and clears Session's legacy state.
 */
package com.mivero.ui.user_activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mivero.R;
import com.mivero.ui.recent_activity.FriendsRecentFragment;
import com.mivero.ui.recent_activity.RecentActivity;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;
import testing.Session;
import testing.Tap;

/** One check-in of the legacy feed, opened by its row's reply button: an empty reply is refused, a reply is listed; a like and the likers list. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SingleUserActivityTest {

    private StubServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = Session.signIn();
        // commit writes the id synchronously, so it is in place before any screen reads it.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("id", "u1").commit();
    }

    @After
    public void tearDown() throws Exception {
        Session.endLocationPolling();
        // The null check covers signIn having thrown in setUp, which leaves no server to stop.
        if (server != null) server.stop();
        Session.forgetLegacy();
    }

    /** The friends tab's first row (sara's k1) of the legacy main screen, laid out. */
    public static View firstFriendsRow() throws Exception {
        RecentActivity a = Session.polling(Robolectric.buildActivity(RecentActivity.class).setup().get());
        // A one-element array, so the waiting lambda can hand the list it finds back to this
        // method.
        RecyclerView[] list = new RecyclerView[1];
        Session.waitFor(() -> {
            // Every attached fragment is scanned on each round, since the friends fragment and its
            // adapter appear at different times.
            for (Fragment f : a.getSupportFragmentManager().getFragments())
                if (f instanceof FriendsRecentFragment && ((FriendsRecentFragment) f).recyclerView.getAdapter() != null) list[0] = ((FriendsRecentFragment) f).recyclerView;
            return list[0] != null;
        });
        // Taps the first tab's own view so the friends page is the one on screen.
        Tap.on(((ViewGroup) a.tabLayout.getChildAt(0)).getChildAt(0));
        // Waits for the screen to be drawn, because the view holder at position 0 exists only
        // after layout.
        Session.drawn(a, 1000);
        return list[0].findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void replyLikeAndLikers() throws Exception {
        View row = firstFriendsRow();
        Tap.on(row.findViewById(R.id.commentLayout));
        Intent next = shadowOf((android.app.Activity) row.getContext()).getNextStartedActivity();
        // The row's reply button opens its check-in, k1, with the reply flag set.
        assertEquals("k1", next.getStringExtra("checkin-id"));
        assertTrue(next.getBooleanExtra("reply", false));
        SingleUserActivity single = Robolectric.buildActivity(SingleUserActivity.class, next).setup().get();
        RecyclerView replies = single.findViewById(R.id.repliesList);
        Session.waitFor(() -> replies.getAdapter() != null);

        EditText reply = single.findViewById(R.id.replyEditText);
        // A reply of only whitespace counts as empty and is refused with a toast.
        reply.setText("  ");
        Tap.on(single.findViewById(R.id.sendReply));
        assertEquals("لطفا متن پاسخ را وارد کنید", ShadowToast.getTextOfLatestToast());
        reply.setText("Lovely garden");
        Tap.on(single.findViewById(R.id.sendReply));
        Session.waitFor(() -> replies.getAdapter().getItemCount() == 1);
        // The stored comment must carry the check-in id, the CHECK_IN entity type, the text and
        // the user id from setUp. The whole table text serves as the failure message.
        assertTrue(server.table("comments"), server.table("comments").contains("\"entityId\":\"k1\",\"entityType\":\"CHECK_IN\",\"comment\":\"Lovely garden\",\"userId\":\"u1\""));

        Tap.on(single.findViewById(R.id.likeLayout));
        TextView likers = single.findViewById(R.id.likers);
        // One tap on like gives one liker, and the label shows that count.
        assertEquals("1 پسند", likers.getText().toString());
        Tap.on(likers);
        Intent likersIntent = shadowOf(single).getNextStartedActivity();
        assertEquals("k1", likersIntent.getStringExtra("checkin-id"));
        LikersActivity l = Robolectric.buildActivity(LikersActivity.class, likersIntent).setup().get();
        RecyclerView list = l.findViewById(R.id.recyclerView_activity_add_default);
        // The likers list loads from the server and is waited on until its single entry arrives.
        Session.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals(1, list.getAdapter().getItemCount()); // testuser
    }
}
