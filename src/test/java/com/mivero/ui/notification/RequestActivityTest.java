/*
 * Checks the follow-requests screen opened from MainActivity's notifications tab, where one
 * request is seeded. open() builds a fresh MainActivity, taps the tab and lets it draw, then
 * either asserts that the requests row is hidden (expected 0) or opens RequestActivity and waits
 * for the expected number of rows. answer() taps a button on the first row and returns that
 * request's status, where 1 is accepted, -1 rejected and 0 unanswered. Calling open(0) after an
 * answer checks, through a new MainActivity, that the server no longer reports the request.
 */
package com.mivero.ui.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.mivero.R;
import com.mivero.ui.main.MainActivity;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import server.StubServer;
import testing.Session;
import testing.Tap;

/** Follow requests (seed: reza asked testuser) answered against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RequestActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Session.signIn();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls at most 300 times with a 50 ms sleep, about 15 s in all, idling the main looper
        // each round. It returns silently on timeout, so callers assert afterwards.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++, Thread.sleep(50)) shadowOf(Looper.getMainLooper()).idle();
    }

    /** The notifications tab's follow-requests row opens the list (hidden when none is left); it waits for the first page. */
    private static RequestActivity open(int expected) throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Tap.on(main.findViewById(R.id.ll_notification));
        // Pager item 0 is the NotificationFragment; its requests row is read before the tab is
        // drawn and checked only afterwards.
        View requests = ((NotificationFragment) main.pagerAdapter.getItem(0)).rlRequests;
        // Thirty rounds of a 40 ms sleep plus Session.drawn(main, 40) give the tab time to scroll
        // in and its server answers time to arrive.
        for (int i = 0; i < 30; i++, Thread.sleep(40)) Session.drawn(main, 40); // the tab scrolls in, its answers arrive
        if (expected == 0) { // nothing left to answer: the row is hidden
            assertEquals(View.GONE, requests.getVisibility());
            return null;
        }
        Tap.on(requests);
        // The row's tap starts RequestActivity; its intent is taken from MainActivity's shadow and
        // built directly.
        Intent intent = shadowOf(main).getNextStartedActivity();
        RequestActivity a = Robolectric.buildActivity(RequestActivity.class, intent).setup().get();
        waitFor(() -> a.adapter.getItemCount() == expected);
        assertEquals(expected, a.adapter.getItemCount());
        Session.drawn(a, 200); // the rows are laid out at a frame
        return a;
    }

    private static int answer(RequestActivity a, int button) throws InterruptedException {
        Tap.on(a.rvRequests.getChildAt(0).findViewById(button));
        // Waits while the first request's status is still 0; when the server is down this runs out
        // the whole wait and the status stays 0.
        waitFor(() -> a.adapter.follows.get(0).getStatus() != 0);
        // hasChanges must be true exactly when the status moved away from 0, so a failed answer
        // leaves it false.
        assertEquals(a.adapter.follows.get(0).getStatus() != 0, a.hasChanges);
        return a.adapter.follows.get(0).getStatus();
    }

    @Test
    public void acceptedRequestLeavesTheList() throws Exception {
        assertEquals(1, answer(open(1), R.id.tv_accept));
        open(0);
    }

    @Test
    public void rejectedRequestLeavesTheList() throws Exception {
        // A rejected request has status -1.
        assertEquals(-1, answer(open(1), R.id.tv_reject));
        open(0);
    }

    @Test
    public void aRejectedRowOffersNoAccept() throws Exception {
        RequestActivity a = open(1);
        assertEquals(-1, answer(a, R.id.tv_reject));
        Session.drawn(a, 500); // the row is redrawn at a frame
        // Once the row is redrawn after the rejection, its accept button is no longer shown.
        assertFalse(a.rvRequests.getChildAt(0).findViewById(R.id.tv_accept).isShown());
    }

    @Test
    public void unansweredWhenTheServerIsDown() throws Exception {
        RequestActivity activity = open(1);
        server.stop();
        // With the server stopped the answer never lands, so the status stays 0.
        assertEquals(0, answer(activity, R.id.tv_accept));
    }
}
