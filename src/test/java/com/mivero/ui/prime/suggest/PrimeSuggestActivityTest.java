/*
 * Reaches the trip questionnaire the way the library home does, by tapping the home list's second
 * entry. Without a subscription, the screen must hide the questions and show the purchase button
 * with the subscription notice. The purchase then goes through BuyPrimeActivity to a payment
 * gateway intent whose page the stub server reports as pending. Reopening the questionnaire
 * afterwards shows that an unpaid purchase leaves it locked.
 */
package com.mivero.ui.prime.suggest;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.mivero.R;
import com.mivero.ui.prime.BuyPrimeActivity;
import com.mivero.ui.prime.PrimeActivity;

import java.net.URL;
import java.util.Scanner;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

import app.navigation.ScreenNavigator;
import server.StubServer;
import testing.Session;
import testing.Tap;

/** The trip questionnaire from the library's "plan my trip" cover: without a subscription it offers one, and buying it stays unpaid. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PrimeSuggestActivityTest {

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

    /**
     * Used both for the first visit and for the recheck after the unpaid purchase, so its
     * assertions run twice. Each call starts a fresh PrimeActivity through the navigator.
     */
    private PrimeSuggestActivity openFromTheLibrary() throws InterruptedException {
        new ScreenNavigator().openPrimes(app);
        PrimeActivity home = Robolectric.buildActivity(PrimeActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        Session.waitFor(() -> home.homeAdapter.getItemCount() == 2);
        home.rvList.scrollToPosition(1);
        // Idling the main looper lets the scroll take effect, so position 1 has a view holder to
        // tap.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Tap.on(home.rvList.findViewHolderForAdapterPosition(1).itemView);
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(PrimeSuggestActivity.class.getName(), open.getComponent().getClassName());
        PrimeSuggestActivity a = Robolectric.buildActivity(PrimeSuggestActivity.class, open).setup().get();
        assertEquals(View.VISIBLE, a.btnBuy.getVisibility());
        assertEquals(View.GONE, a.rlQuestions.getVisibility());
        assertEquals(app.getString(R.string.you_need_prime_subscription_before), a.tv1.getText().toString());
        return a;
    }

    @Test
    public void withoutSubscriptionItOffersOneThatStaysUnpaid() throws Exception {
        PrimeSuggestActivity a = openFromTheLibrary();
        Tap.on(a.btnBuy);
        BuyPrimeActivity buy = Robolectric.buildActivity(BuyPrimeActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The stub server must supply all six plans before one is chosen.
        Session.waitFor(() -> buy.planEntities.size() == 6);
        // Tapping layoutFirst on the plus page selects that page's first plan, and the pay button
        // then goes to the gateway.
        Tap.on(buy.plusPage.getBinding().layoutFirst);
        Tap.on(buy.binding.btnPay);
        Session.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent gateway = shadowOf(app).getNextStartedActivity();
        // The gateway intent's data is a URL the stub server answers. The first line of its page
        // ends in "pending", so the payment was never completed.
        assertTrue(new Scanner(new URL(gateway.getDataString()).openStream()).nextLine().endsWith("pending"));

        // the purchase is unpaid: the questionnaire still asks for a subscription
        openFromTheLibrary();
    }
}
