package com.mivero.ui.prime;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.mivero.R;
import com.mivero.ui.common.dialog.PrimeRateDialog;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import app.navigation.ScreenNavigator;
import server.StubServer;
import testing.Session;
import testing.Tap;

/** Rating a prime from its screen's "add comment": an empty comment is refused, a written one is stored and listed with the prime's reviews, a refused one is told and can be sent again. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PrimeReviewTest {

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

    /** Prime p1 as openSinglePrime opens it, with its "add comment" dialog open. */
    private SinglePrimeActivity primeWithRateDialog() throws Exception {
        new ScreenNavigator().openSinglePrime(app, "p1");
        SinglePrimeActivity item = Robolectric.buildActivity(SinglePrimeActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        Session.waitFor(() -> item.prime != null);
        Tap.on(item.binding.titleText);
        Session.waitFor(() -> item.getSupportFragmentManager().findFragmentByTag("dialog") != null);
        Session.waitFor(() -> ((PrimeRateDialog) item.getSupportFragmentManager().findFragmentByTag("dialog")).btnSubmit != null);
        return item;
    }

    @Test
    public void emptyReviewIsRefusedAndAWrittenOneIsListed() throws Exception {
        SinglePrimeActivity item = primeWithRateDialog();
        PrimeRateDialog rate = (PrimeRateDialog) item.getSupportFragmentManager().findFragmentByTag("dialog");
        rate.rbRate.setRating(4);
        Tap.on(rate.btnSubmit);
        assertNotNull(rate.etComment.getError());
        assertFalse(rate.btnSubmit.loading);

        rate.etComment.setText("Lovely gardens");
        shadowOf(Looper.getMainLooper()).idle();
        Tap.on(rate.btnSubmit);
        Session.waitFor(() -> item.getSupportFragmentManager().findFragmentByTag("dialog") == null);
        assertNull(item.getSupportFragmentManager().findFragmentByTag("dialog"));

        // nothing in the app opens the review list: it is started itself
        PrimeCommentsActivity list = Robolectric.buildActivity(PrimeCommentsActivity.class,
                new Intent(app, PrimeCommentsActivity.class).putExtra("id", "p1")).setup().get();
        Session.waitFor(() -> list.adapter.getItemCount() == 1);
        assertEquals(1, list.adapter.getItemCount());
        assertEquals("Lovely gardens", list.adapter.reviews.get(0).getComment());
        assertEquals(4, list.adapter.reviews.get(0).getRate());
    }

    /** The server refuses a review without stars: the dialog stays, says so, and sends it again once stars are picked. */
    @Test
    public void refusedReviewIsToldAndCanBeSentAgain() throws Exception {
        SinglePrimeActivity item = primeWithRateDialog();
        PrimeRateDialog rate = (PrimeRateDialog) item.getSupportFragmentManager().findFragmentByTag("dialog");
        rate.etComment.setText("Lovely gardens");
        shadowOf(Looper.getMainLooper()).idle();
        Tap.on(rate.btnSubmit);
        Session.waitFor(() -> !rate.btnSubmit.loading);
        assertFalse(rate.btnSubmit.loading);
        assertEquals(app.getString(R.string.something_went_wrong),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString());
        assertSame(rate, item.getSupportFragmentManager().findFragmentByTag("dialog"));

        rate.rbRate.setRating(3);
        Tap.on(rate.btnSubmit);
        Session.waitFor(() -> item.getSupportFragmentManager().findFragmentByTag("dialog") == null);
        assertNull(item.getSupportFragmentManager().findFragmentByTag("dialog"));
    }
}
