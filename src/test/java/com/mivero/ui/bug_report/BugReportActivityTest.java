/*
 * Runs the legacy bug report form, opened from the drawer, against a stub server. `fill` types all
 * three fields and submits. A blank description must be flagged on its field without closing the
 * form, while a complete report must be stored in the server's `bugReports` table, thank the user
 * and close the screen. When the server is stopped after the form opens, submitting must show the
 * server error and leave the form open.
 */
package com.mivero.ui.bug_report;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.mivero.R;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;
import testing.Drawer;
import testing.Session;
import testing.Tap;

/** The legacy bug report from the drawer: an empty field is refused, a full report is sent and kept; with the server down the form stays. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BugReportActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Session.signIn();
    }

    @After
    public void tearDown() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        Session.endLocationPolling();
        server.stop();
        Session.forgetLegacy();
    }

    /**
     * Every call replaces all three fields and then presses submit, so a later call fully
     * overrides the earlier input.
     */
    private static void fill(BugReportActivity a, String title, String text, String mail) {
        ((EditText) a.findViewById(R.id.bug_title)).setText(title);
        ((EditText) a.findViewById(R.id.bug_desc)).setText(text);
        ((EditText) a.findViewById(R.id.bug_mail)).setText(mail);
        Tap.on(a.findViewById(R.id.submit_content_claim));
    }

    @Test
    public void reportIsSentAfterEmptyFieldsAreRefused() throws Exception {
        BugReportActivity a = Drawer.open(R.id.bug_report, BugReportActivity.class);
        fill(a, "Crash on map", "", "me@mail.test");
        // The blank description gets a field error, and the form stays open for the retry below.
        assertNotNull(((EditText) a.findViewById(R.id.bug_desc)).getError());
        fill(a, "Crash on map", "The map closes when I zoom & pan", "me@mail.test");
        Session.waitFor(a::isFinishing);
        assertTrue(a.isFinishing());
        // The ampersand must be stored unchanged inside the JSON description. On failure, the
        // table's contents are shown as the message.
        assertTrue(server.table("bugReports"), server.table("bugReports").contains("\"description\":\"The map closes when I zoom & pan\""));
        assertEquals(a.getString(R.string.thanks), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void serverDownKeepsTheForm() throws Exception {
        BugReportActivity a = Drawer.open(R.id.bug_report, BugReportActivity.class);
        // The server is stopped only after the form has opened, so the form itself loads and only
        // the submit fails.
        server.stop();
        fill(a, "Crash on map", "The map closes", "me@mail.test");
        Session.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(a.getString(R.string.server_error), ShadowToast.getTextOfLatestToast());
        // After a failed send the screen must not finish, so the typed report is kept.
        assertFalse(a.isFinishing());
    }
}
