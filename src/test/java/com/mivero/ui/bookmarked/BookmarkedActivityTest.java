/*
 * Runs the legacy bookmarks screen against a stub server, opening it from the drawer. With no
 * bookmarks it shows its empty note. A bookmark for b1 is then created directly on the server, and
 * a second screen opened from the drawer must list exactly that business. Tapping its row must
 * start the detail screen for b1.
 */
package com.mivero.ui.bookmarked;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mivero.R;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.ui.detail.DetailActivity;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

import server.StubServer;
import testing.Drawer;
import testing.Session;
import testing.Tap;

/** The legacy bookmarks list from the drawer: none gives the empty note; a bookmarked business is listed and its row opens it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BookmarkedActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Session.signIn();
        // Stores u1 under the key `id` in the default shared preferences, alongside whatever
        // `Session.signIn` stores.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("id", "u1").commit();
    }

    @After
    public void tearDown() throws Exception {
        // Queued main-thread work is drained while the stub server is still up, before polling and
        // the server are stopped.
        shadowOf(Looper.getMainLooper()).idle();
        Session.endLocationPolling();
        server.stop();
        Session.forgetLegacy();
    }

    @Test
    public void bookmarkedBusinessesAreListedAndOpen() throws Exception {
        BookmarkedActivity none = Drawer.open(R.id.bookmarked, BookmarkedActivity.class);
        View emptyNote = none.findViewById(R.id.emptyNote_app_bar_recycler);
        Session.waitFor(() -> emptyNote.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, emptyNote.getVisibility());

        // u1 bookmarks b1 (the app's bookmark call of the business page)
        HttpURLConnection bookmark = (HttpURLConnection) new URL(server.baseUrl() + "/b/v1/bookmarks").openConnection();
        // With `setDoOutput(true)` the connection sends a POST, carrying the JSON body written
        // below.
        bookmark.setDoOutput(true);
        bookmark.setRequestProperty("X-Auth-Token", new SharedPrefsRepository(RuntimeEnvironment.getApplication()).getXAuth());
        bookmark.getOutputStream().write("{\"businessId\":\"b1\"}".getBytes());
        // `getResponseCode` is what actually sends the request; 200 confirms the bookmark exists
        // before the list is reopened.
        assertEquals(200, bookmark.getResponseCode());

        // A new screen is opened because the first one already loaded the empty list.
        BookmarkedActivity bookmarks = Drawer.open(R.id.bookmarked, BookmarkedActivity.class);
        RecyclerView list = bookmarks.findViewById(R.id.recyclerView_activity_add_default);
        // The adapter is only attached once the response has arrived, so its presence signals that
        // loading is done.
        Session.waitFor(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getItemCount());
        // Draining the looper lays out the rows; `findViewHolderForAdapterPosition` returns null
        // for a position with no bound view.
        shadowOf(Looper.getMainLooper()).idle();
        Tap.on(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mainView_app_bar_detail));
        Intent detail = shadowOf(bookmarks).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        // The business id travels to the detail screen under the extra key `tag`.
        assertEquals("b1", detail.getStringExtra("tag"));
    }
}
