/*
 * Checks how RecentActivity reacts to a version record placed in the StubServer's "versions" table
 * before the screen starts. A CRITICAL priority makes it start UpdateActivity, while a NORMAL one
 * shows an update bar whose tap opens an update dialog fragment. In both cases the yes button
 * starts a VIEW intent. Session.polling wraps the screen, and tearDown ends that polling before
 * stopping the server.
 */
package com.mivero.ui.update;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import android.widget.TextView;

import com.mivero.R;
import com.mivero.ui.recent_activity.RecentActivity;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

import server.StubServer;
import testing.Session;
import testing.Tap;

/** A critical version on the server makes the legacy main screen open the update screen, a newer one its update bar and dialog; both open the update link. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UpdateActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Session.signIn();
    }

    @After
    public void tearDown() {
        // Ends the polling started through Session.polling while the server is still running, then
        // stops the server.
        Session.endLocationPolling();
        server.stop();
    }

    @Test
    public void emergencyVersionOpensTheUpdate() throws Exception {
        // A version the app treats as newer, with CRITICAL priority. Its title is the question
        // text the update screen must show.
        server.put("versions", "{\"id\":\"v2\",\"version\":3146100,\"priority\":\"CRITICAL\",\"title\":\"Security fix\"}");
        RecentActivity recent = Session.polling(Robolectric.buildActivity(RecentActivity.class).setup().get());
        Intent[] next = new Intent[1];
        // The check runs in the background, so the test polls for the next started activity. The
        // intent is kept in a one-element array because a lambda cannot assign a local variable.
        Session.waitFor(() -> (next[0] = shadowOf(recent).getNextStartedActivity()) != null);
        assertEquals(UpdateActivity.class.getName(), next[0].getComponent().getClassName());
        UpdateActivity a = Robolectric.buildActivity(UpdateActivity.class, next[0]).setup().get();
        assertEquals("Security fix", ((TextView) a.findViewById(R.id.question)).getText().toString());
        Tap.on(a.findViewById(R.id.yes));
        // The yes button leaves the app through a VIEW intent, the update link.
        assertEquals(Intent.ACTION_VIEW, shadowOf(a).getNextStartedActivity().getAction());
    }

    @Test
    public void newerVersionShowsTheUpdateBarWhoseDialogOpensTheLink() throws Exception {
        server.put("versions", "{\"id\":\"v2\",\"version\":3146100,\"priority\":\"NORMAL\",\"title\":\"New maps\"}");
        RecentActivity recent = Session.polling(Robolectric.buildActivity(RecentActivity.class).setup().get());
        // The bar may not be in the layout yet when the screen starts, so the wait checks both
        // that it exists and that it is visible.
        Session.waitFor(() -> recent.findViewById(R.id.updateLayout) != null && recent.findViewById(R.id.updateLayout).getVisibility() == View.VISIBLE);
        Tap.on(recent.findViewById(R.id.updateLayout));
        // Fragment transactions run on the main looper, so it is idled before the dialog is looked
        // up by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ((DialogFragment) recent.getSupportFragmentManager().findFragmentByTag("update")).getDialog();
        assertEquals("New maps", ((TextView) dialog.findViewById(R.id.question)).getText().toString());
        Tap.on(dialog.findViewById(R.id.yes));
        assertEquals(Intent.ACTION_VIEW, shadowOf(recent).getNextStartedActivity().getAction());
    }
}
