/*
 * Robolectric tests open single primes the ways the app does, through ScreenNavigator, and check
 * that a locked prime offers the purchase plans. Each test starts an activity from the Intent the
 * navigator queued, waits until its prime has loaded, then taps and reads the started Intent;
 * assertOpensPlans expects BuyPrimeActivity with the tapped prime's id. A book opened from the
 * home row hides its info container, a single prime hides its details, an unknown id closes the
 * screen, and a destroyed book screen must have unregistered its finish receiver.
 */
package com.mivero.ui.prime;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mivero.R;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import app.navigation.ScreenNavigator;
import app.ui.listeners2.OnlyBookFinishReceiver;
import server.StubServer;
import testing.Session;
import testing.Tap;

/** One prime: a book from the library's home row, a prime as openSinglePrime (search, deep link) opens it; locked, both offer the plans. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PrimeItemTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Session.signIn();
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle(); // re-arms ButterKnife's click debouncer after a last click
        server.stop();
    }

    /**
     * Pops the next started activity, so it must be called right after the tap that buys; an
     * earlier queued start would be read instead.
     */
    private void assertOpensPlans(String primeId) {
        Intent buy = shadowOf(app).getNextStartedActivity();
        assertEquals(BuyPrimeActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals(primeId, buy.getStringExtra("primeId"));
    }

    @Test
    public void bookFromTheHomeRowIsLockedAndOffersThePlans() throws Exception {
        // The navigator only queues the start; the activity is then built from that queued Intent.
        new ScreenNavigator().openPrimes(app);
        PrimeActivity home = Robolectric.buildActivity(PrimeActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // Layout is forced on each try because the home list's nested row adapters exist only
        // after their view holders are bound; the first row must hold two primes.
        Session.waitFor(() -> { PrimeHomeTest.layout(home.rvList); return home.homeAdapter.adaptersByPosition.get(0) != null
                && home.homeAdapter.adaptersByPosition.get(0).getItemCount() == 2; });
        // Row 0 of the home list holds its own horizontal RecyclerView, which needs a separate
        // layout pass before its holders exist.
        RecyclerView row = home.rvList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv_list);
        PrimeHomeTest.layout(row);
        // The first prime of that row is p2, so the started Intent must carry "id" p2.
        Tap.on(row.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_prime));
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals("p2", open.getStringExtra("id"));
        OnlyBookPrimeActivity book = Robolectric.buildActivity(OnlyBookPrimeActivity.class, open).setup().get();
        Session.waitFor(() -> book.prime != null && book.binding.applyButton.getVisibility() == View.VISIBLE);
        assertEquals("Isfahan guide booklet", book.binding.titleText.getText().toString());
        // The info container is the read entry; it stays gone while the book is not paid.
        assertEquals(View.GONE, book.binding.infoContainer.getVisibility());
        Tap.on(book.binding.applyButton);
        assertOpensPlans("p2");
    }

    @Test
    public void primeByIdIsLockedAndOffersThePlans() throws Exception {
        new ScreenNavigator().openSinglePrime(app, "p1");
        SinglePrimeActivity a = Robolectric.buildActivity(SinglePrimeActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The submit button becomes visible only after the prime has loaded and is locked.
        Session.waitFor(() -> a.prime != null && a.binding.submitButton.getVisibility() == View.VISIBLE);
        assertEquals("Shiraz guide booklet", a.binding.dateText.getText().toString());
        // Locked, the details layout keeps its space but is not shown.
        assertEquals(View.INVISIBLE, a.binding.detailsLayout.getVisibility());
        Tap.on(a.binding.submitButton);
        assertOpensPlans("p1");
    }

    @Test
    public void unknownPrimeClosesTheScreen() throws Exception {
        // "nope" is no prime on the server, so loading fails and the screen finishes itself.
        new ScreenNavigator().openSinglePrime(app, "nope");
        SinglePrimeActivity a = Robolectric.buildActivity(SinglePrimeActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        Session.waitFor(a::isFinishing);
        assertTrue(a.isFinishing());
    }

    /** A book screen that was opened and closed no longer listens for the purchase's finish broadcast. */
    @Test
    public void closedBookLetsGoOfItsFinishReceiver() throws Exception {
        new ScreenNavigator().openPrimeBook(app, "p2");
        ActivityController<OnlyBookPrimeActivity> open = Robolectric.buildActivity(OnlyBookPrimeActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        Session.waitFor(() -> open.get().prime != null);
        // Driving the whole lifecycle to destroy is what must unregister the receiver; the check
        // scans every receiver still registered on the application.
        open.pause().stop().destroy();
        assertFalse(shadowOf(app).getRegisteredReceivers().stream().anyMatch(r -> r.broadcastReceiver instanceof OnlyBookFinishReceiver));
    }
}
