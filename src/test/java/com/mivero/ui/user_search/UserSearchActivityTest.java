/*
 * Opens UserSearchActivity the way the legacy home does, through fromRecent, and checks searching
 * and leaving during a search. A query in a non-Latin script is refused with a toast before any
 * list is made, while a Latin fragment matches users on the StubServer. Every test signs in first,
 * and teardown ends polling, stops the server and clears Session's legacy state.
 */
package com.mivero.ui.user_search;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.mivero.R;
import com.mivero.ui.recent_activity.RecentActivity;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;
import testing.Session;
import testing.Tap;

/** The legacy user search from RecentActivity's search button: finds users by username; a non-Latin query is refused. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserSearchActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Session.signIn();
    }

    @After
    public void tearDown() throws Exception {
        Session.endLocationPolling();
        server.stop();
        Session.forgetLegacy();
    }

    /** Opens the user search from the legacy home's search button. */
    private static org.robolectric.android.controller.ActivityController<UserSearchActivity> fromRecent() throws Exception {
        RecentActivity recent = Session.polling(Robolectric.buildActivity(RecentActivity.class).setup().get());
        // A non-null tabLayout shows the home screen has finished setting up before its search
        // button is tapped.
        Session.waitFor(() -> recent.tabLayout != null);
        Tap.on(recent.findViewById(R.id.searchUser));
        Intent next;
        while ((next = shadowOf(recent).getNextStartedActivity()) != null && !UserSearchActivity.class.getName().equals(next.getComponent().getClassName())) ;
        // Returns the controller rather than the activity, so a test can drive the lifecycle
        // further.
        return Robolectric.buildActivity(UserSearchActivity.class, next).setup();
    }

    @Test
    public void findsUsersByUsername() throws Exception {
        UserSearchActivity search = fromRecent().get();
        RecyclerView list = search.findViewById(R.id.recyclerView_activity_add_default);
        EditText query = search.findViewById(R.id.searchview);

        query.setText("سارا");
        Tap.on(search.findViewById(R.id.searchImage));
        assertNotNull(ShadowToast.getLatestToast());
        // The refusal shows a toast and leaves the list without an adapter, so no search was run.
        assertNull(list.getAdapter());

        query.setText("sar");
        Tap.on(search.findViewById(R.id.searchImage));
        Session.waitFor(() -> list.getAdapter() != null);
        // The fragment "sar" matches exactly one stored user.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void leavingWhileASearchThatFindsNobodyRunsIsQuiet() throws Exception {
        org.robolectric.android.controller.ActivityController<UserSearchActivity> search = fromRecent();
        ((EditText) search.get().findViewById(R.id.searchview)).setText("nobody");
        // The search is started with performClick and the test moves on at once, without waiting.
        search.get().findViewById(R.id.searchImage).performClick(); // and leaves at once, before the answer comes
        search.get().onBackPressed();
        // Destroys the activity while the request may still be pending. The looper then runs for
        // about 2 s, so an answer arriving late comes after destroy, and the test must finish
        // without an exception.
        search.pause().stop().destroy();
        for (int i = 0; i < 40; i++, Thread.sleep(50)) shadowOf(android.os.Looper.getMainLooper()).idle();
        // The back press had already finished the activity before it was destroyed.
        assertTrue(search.get().isFinishing());
    }
}
