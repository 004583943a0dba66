/*
 * Checks how a competition push reaches CompetitionInfoActivity. MainActivity receives a
 * notification intent and starts the info screen, and the test rebuilds that screen from the
 * started intent. What the screen shows depends only on the competition JSON cached in
 * SharedPrefsRepository before the push arrives.
 */
package com.mivero.ui.leader;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.ui.main.MainActivity;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;
import testing.Session;

/** A competition push opens the competition info: the stored competition, or "ended" when none is stored. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CompetitionInfoActivityTest {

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

    private CompetitionInfoActivity openFromPush() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The push arrives through newIntent on an already set-up MainActivity, with page 4 and a
        // broadcast of entity type COMPETITION. Idling lets MainActivity start the info screen
        // before its intent is taken from the application shadow.
        main.newIntent(new Intent().putExtra("page", 4).putExtra("notificationEntity",
                "{\"extra\":{\"notificationType\":\"BROADCAST\",\"entityType\":\"COMPETITION\"}}"));
        shadowOf(Looper.getMainLooper()).idle();
        return Robolectric.buildActivity(CompetitionInfoActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    @Test
    public void showsTheStoredCompetition() {
        // Title and description are lists with one entry per language. The FA entries are the ones
        // expected on screen, and the description has no EN entry at all.
        new SharedPrefsRepository(app).putStringCache("competition", "{\"id\":\"c1\",\"imageUrl\":\"c1.jpg\","
                + "\"title\":[{\"language\":\"EN\",\"text\":\"Spring\"},{\"language\":\"FA\",\"text\":\"بهار\"}],"
                + "\"description\":[{\"language\":\"FA\",\"text\":\"بیشترین چک‌این\"}]}");
        CompetitionInfoActivity a = openFromPush();
        assertFalse(a.isFinishing());
        assertEquals("بهار", a.tvName.getText().toString());
        assertEquals("بیشترین چک‌این", a.tvDesc.getText().toString());
    }

    @Test
    public void withoutACompetitionItHasEnded() {
        CompetitionInfoActivity a = openFromPush();
        // With nothing cached, the screen finishes at once and shows competition_has_ended in a
        // toast with a custom view, so the text is read from that view's text field.
        assertTrue(a.isFinishing());
        assertEquals(a.getString(com.mivero.R.string.competition_has_ended), ((android.widget.TextView) ShadowToast.getLatestToast().getView().findViewById(com.mivero.R.id.text)).getText().toString());
    }
}
