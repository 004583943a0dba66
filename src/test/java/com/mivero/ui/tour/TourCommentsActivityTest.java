/*
 * Exercises the comment flow against the StubServer that Session.signIn starts. The list screen
 * loads empty, and its add button starts TourAddCommentActivity. That form refuses an empty
 * comment and, once filled, finishes with RESULT_OK. Feeding the result back to the list makes it
 * show the new comment. Each test signs in afresh and stops the server afterwards, so no server
 * state carries between tests.
 */
package com.mivero.ui.tour;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;


import java.util.function.BooleanSupplier;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

import server.StubServer;
import testing.Session;
import testing.Tap;

/** A tour's comments: a posted comment is stored and listed; an empty one is refused. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TourCommentsActivityTest {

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
     * Polls a condition from the test thread. Each round sleeps 50 ms so background requests can
     * progress, then runs what the main looper has queued. It gives up silently after 300 rounds,
     * about 15 s, so callers assert afterwards instead of relying on it to fail.
     */
    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void postedCommentIsListed() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), TourCommentsActivity.class)
                .putExtra("tourId", "101").putExtra("tourRateEntity", "{}").putExtra("rateCount", 0);
        TourCommentsActivity list = Robolectric.buildActivity(TourCommentsActivity.class, open).setup().get();
        // The progress bar hides once the first load has returned, and only then does an item
        // count of zero mean anything.
        until(() -> !list.progressBar.isShown());
        assertEquals(0, list.commentsAdapter.getItemCount());

        Tap.on(list.findViewById(com.mivero.R.id.btn_add_comment));
        // Robolectric records started activities instead of launching them, so the form is built
        // by hand from the recorded intent with whatever extras the list put in it.
        Intent add = shadowOf(list).getNextStartedActivity();
        assertEquals(TourAddCommentActivity.class.getName(), add.getComponent().getClassName());
        TourAddCommentActivity form = Robolectric.buildActivity(TourAddCommentActivity.class, add).setup().get();

        Tap.on(form.btnAddComment);
        // An empty comment sets an error on the field instead of finishing the form.
        assertNotNull(form.etAddComment.getError());
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per main-looper turn

        form.etAddComment.setText("Great guide");
        form.rbAddComment.setRating(4f);
        Tap.on(form.btnAddComment);
        until(form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());

        // Delivers the form's result to the list as onActivityResult would. The new comment the
        // list then shows is expected to come from the server's stored data.
        shadowOf(list).receiveResult(add, Activity.RESULT_OK, null);
        until(() -> list.commentsAdapter.getItemCount() > 0);
        assertEquals(1, list.commentsAdapter.getItemCount());
        assertEquals("Great guide", list.commentsAdapter.rates.get(0).getComment());
        // The rating of 4f set on the bar comes back as 4.0, compared with zero tolerance.
        assertEquals(4.0, list.commentsAdapter.rates.get(0).getRate(), 0);
    }
}
