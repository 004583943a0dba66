/*
 * Opens CheckinActivity for one check-in by its "id" extra, likes it and comments on it. It checks
 * the results both in the screen's adapters and by direct HTTP reads from the stub server. The
 * token saved at sign-in authorises those reads. The stored profile's username lets the screen
 * treat the new comment as the user's own. open waits until the check-in loads or the screen
 * closes, so the unknown-id case returns too.
 */
package com.mivero.ui.checkin;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.mivero.R;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.ProfileEntity;
import com.mivero.ui.checkin.adapter.RepliesAdapter;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

import server.StubServer;
import testing.Session;
import testing.Tap;

/** One check-in, opened as ScreenNavigator.openCheckin does (extra "id"): like it and comment on it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CheckinActivityTest {

    private StubServer server;
    private String token;

    @Before
    public void setUp() throws Exception {
        server = Session.signIn();
        SharedPrefsRepository prefs = new SharedPrefsRepository(RuntimeEnvironment.getApplication());
        // The token is read once after sign-in and sent as X-Auth-Token on each direct read.
        token = prefs.getXAuth();
        ProfileEntity me = new ProfileEntity();
        me.setUsername("testuser");
        // The profile username is what marks the posted comment as the user's own, which the menu
        // test relies on.
        prefs.putProfile(me);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Same loop as in the feed tests: 300 rounds of idling and 50 ms sleeps, about 15 seconds,
     * returning false rather than throwing on timeout.
     */
    private static boolean until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return true;
            Thread.sleep(50);
        }
        return false;
    }

    /**
     * HttpURLConnection.getInputStream throws for error statuses; the "\\A" delimiter makes
     * Scanner return the whole body as one token, and an empty body makes next() throw.
     */
    private String get(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestProperty("X-Auth-Token", token);
        return new Scanner(c.getInputStream()).useDelimiter("\\A").next();
    }

    private CheckinActivity open(String id) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckinActivity.class).putExtra("id", id);
        CheckinActivity activity = Robolectric.buildActivity(CheckinActivity.class, intent).setup().get();
        // Either outcome ends the wait, so the result is not asserted here; callers check checkin
        // or isFinishing themselves.
        until(() -> activity.checkin != null || activity.isFinishing());
        return activity;
    }

    @Test
    public void likeAndCommentReachTheServer() throws Exception {
        CheckinActivity activity = open("k1");
        Tap.on(activity.likebar.likeIcon);
        // The lambda cannot throw checked exceptions, so it calls get0, where a failed read counts
        // as "not yet" and the loop retries.
        assertTrue(until(() -> get0("/cs/v1/checkins/k1").contains("\"liked\":true")));
        activity.etText.setText("Lovely view");
        Tap.on(activity.findViewById(R.id.btsend));
        assertTrue(until(() -> activity.repliesAdapter.comments.size() == 1));
        // A non-null id shows that the comment was created on the server, not only added locally.
        assertNotNull(activity.repliesAdapter.comments.get(0).getId());
        assertTrue(get("/cs/v1/comments?entityId=k1").contains("Lovely view"));
    }

    @Test
    public void ownCommentOnAnothersCheckinOffersItsMenu() throws Exception {
        CheckinActivity activity = open("k1"); // posted by u2
        activity.etText.setText("Lovely view");
        Tap.on(activity.findViewById(R.id.btsend));
        assertTrue(until(() -> activity.rvReplies.findViewHolderForAdapterPosition(0) != null));
        RepliesAdapter.CommentHolder row = (RepliesAdapter.CommentHolder) activity.rvReplies.findViewHolderForAdapterPosition(0);
        // The comment is the user's own while k1 belongs to u2, so the more icon must be visible.
        assertEquals(View.VISIBLE, row.icMore.getVisibility());
    }

    @Test
    public void unknownCheckinClosesTheScreen() throws Exception {
        // An id the server does not know must close the screen; open returns as soon as
        // isFinishing is true.
        assertTrue(open("nope").isFinishing());
    }

    /**
     * Wraps get for use inside until; any exception becomes an empty string, which never matches
     * an expected fragment.
     */
    private String get0(String path) {
        try {
            return get(path);
        } catch (Exception e) {
            return "";
        }
    }
}
