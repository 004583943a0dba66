/*
 * Opens CheckinsActivity the two ways ScreenNavigator does: from a tapped hashtag in a post, and
 * from openSearch for a user. Each test captures the intent that the host activity started and
 * builds the feed from it. firstId then returns the id of the feed's first entry. until drives the
 * main looper while background loading finishes, so the adapters can fill without a real event
 * loop.
 */
package com.mivero.ui.business.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import com.mivero.domainv2.entities.enums.QueryType;
import com.mivero.domainv2.entities.enums.SortType;
import com.mivero.ui.checkin.CheckinActivity;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

import app.navigation.ScreenNavigator;
import server.StubServer;
import testing.Session;

/** The check-in feed, as ScreenNavigator.openSearch opens it for a hashtag or a user. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CheckinsActivityTest {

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
     * Polls at most 300 times with a 50 ms sleep between tries, about 15 seconds in all, and idles
     * the main looper each round so that callbacks posted by background work run; it returns false
     * on timeout instead of throwing, so callers must assert on the result.
     */
    private static boolean until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return true;
            Thread.sleep(50);
        }
        return false;
    }

    private static String firstId(Intent feed) throws InterruptedException {
        // The feed must come from the captured intent so that it sees the same extras the
        // navigator put in.
        CheckinsActivity activity = Robolectric.buildActivity(CheckinsActivity.class, feed).setup().get();
        assertTrue(until(() -> activity.feedAdapter.entities.size() > 0));
        return activity.feedAdapter.entities.get(0).getId();
    }

    @Test
    public void tappedHashtagListsItsPosts() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CheckinActivity.class).putExtra("id", "k1");
        CheckinActivity post = Robolectric.buildActivity(CheckinActivity.class, open).setup().get();
        // The result is not checked here; if no ClickableSpan ever appears, the [0] index on the
        // next line fails the test.
        until(() -> post.tvText.getText() instanceof Spanned
                && ((Spanned) post.tvText.getText()).getSpans(0, post.tvText.length(), ClickableSpan.class).length > 0);
        ((Spanned) post.tvText.getText()).getSpans(0, post.tvText.length(), ClickableSpan.class)[0].onClick(post.tvText);
        assertEquals("k1", firstId(shadowOf(post).getNextStartedActivity()));
    }

    @Test
    public void userFeedListsTheUsersPosts() throws Exception {
        CheckinActivity host = Robolectric.buildActivity(CheckinActivity.class).setup().get();
        // QueryType.USER with "u1" in the third position selects the user; the empty strings,
        // empty list, zeros and false fill the filters this search does not use.
        new ScreenNavigator().openSearch(host, QueryType.USER, SortType.DATE, "u1", "", "", new ArrayList<>(),
                0, false, "", 0, 0, 0.0, 0.0);
        assertEquals("k2", firstId(shadowOf(host).getNextStartedActivity()));
    }
}
