/*
 * Walks the booklet purchase flow: the locked SinglePrimeActivity for p1, then BuyPrimeActivity,
 * then the gateway ACTION_VIEW intent, and back through the app's return link into
 * ResultBuyActivity. The StubServer's /__test routes list a user's purchases and mark one paid, so
 * the test decides whether a result=ok return finds a paid purchase. In the main test a failed
 * return leaves the prime locked, an ok return before payment still leaves it locked, and only
 * after markPaid does an ok return open the details. The static helpers assume the signed-in user
 * is u1.
 */
package com.mivero.ui.prime;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.gson.JsonParser;

import java.net.URL;
import java.net.URLConnection;
import java.util.Scanner;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

import app.navigation.ScreenNavigator;
import server.StubServer;
import testing.Session;
import testing.Tap;

/** Buying a booklet plan from a locked prime: the gateway page, a failed return, then a test's own payment and the item opens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BuyPrimeTest {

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

    private Intent next() throws InterruptedException {
        // Peeking leaves the intent queued while waiting; the get below then takes it off the
        // queue.
        Session.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    private void assertLocked(Intent item) throws InterruptedException {
        SinglePrimeActivity locked = Robolectric.buildActivity(SinglePrimeActivity.class, item).setup().get();
        Session.waitFor(() -> locked.prime != null);
        // Locked means the buy button is visible and the details are INVISIBLE; open is the
        // reverse.
        assertEquals(View.VISIBLE, locked.binding.submitButton.getVisibility());
        assertEquals(View.INVISIBLE, locked.binding.detailsLayout.getVisibility());
    }

    /** The app's return link as the payment gateway sends the browser to it. */
    private ResultBuyActivity returnLink(String query) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp:///prime/plans/?" + query));
        // Resolving the link through the package manager checks that the manifest routes it to
        // ResultBuyActivity before the screen is built directly.
        assertEquals(ResultBuyActivity.class.getName(), app.getPackageManager().resolveActivity(view, 0).activityInfo.name);
        return Robolectric.buildActivity(ResultBuyActivity.class, view).setup().get();
    }

    static String purchaseOf(StubServer server, String userId) throws Exception {
        // Takes the id of the first purchase listed for the user; the get(0) call fails if there
        // is none.
        return JsonParser.parseString(new Scanner(new URL(server.baseUrl() + "/__test/purchases?userId=" + userId).openStream()).useDelimiter("\\A").next())
                .getAsJsonObject().getAsJsonArray("purchases").get(0).getAsJsonObject().get("id").getAsString();
    }

    static void markPaid(StubServer server, String purchaseId) throws Exception {
        URLConnection c = new URL(server.baseUrl() + "/__test/markPaid").openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(("{\"id\":\"" + purchaseId + "\"}").getBytes());
        // Opening the input stream sends the request; it is closed at once because the body is not
        // used.
        c.getInputStream().close();
    }

    /** The signed-in user starts a purchase of a plan through the payment route and the test pays it. */
    public static void paidPlan(StubServer server, String planId) throws Exception {
        // POSTs the plan id as the signed-in user, which records a pending purchase on the server.
        URLConnection c = new URL(server.baseUrl() + "/api.service.example/ps/v1/plans/pay").openConnection();
        c.setRequestProperty("X-Auth-Token", new com.mivero.domainv2.SharedPrefsRepository(RuntimeEnvironment.getApplication()).getXAuth());
        c.setRequestProperty("Content-Type", "application/json");
        c.setDoOutput(true);
        c.getOutputStream().write(("{\"planId\":\"" + planId + "\"}").getBytes());
        c.getInputStream().close();
        // Marks paid the first purchase listed for u1, so this assumes u1 is the signed-in user
        // with no earlier purchase listed first.
        markPaid(server, purchaseOf(server, "u1"));
    }

    /** Pays a booklet plan from the locked prime p1's buy button and returns the plan screen. */
    static BuyPrimeActivity buyBooklet(Application app) throws Exception {
        // Starts through the application context, so the intent is read from the application's
        // shadow.
        new ScreenNavigator().openSinglePrime(app, "p1");
        SinglePrimeActivity item = Robolectric.buildActivity(SinglePrimeActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // Waits until the prime has loaded and its locked buy button is shown.
        Session.waitFor(() -> item.prime != null && item.binding.submitButton.getVisibility() == View.VISIBLE);
        Tap.on(item.binding.submitButton);
        BuyPrimeActivity buy = Robolectric.buildActivity(BuyPrimeActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // All six plans must load before a panel is chosen.
        Session.waitFor(() -> buy.planEntities.size() == 6);
        Tap.on(buy.bookletPage.getBinding().firstPanel);
        // Picking the first booklet panel enables the pay button.
        assertTrue(buy.binding.btnPay.isEnabled());
        Tap.on(buy.binding.btnPay);
        // Waits for the gateway intent but leaves it queued for the caller to take.
        Session.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        return buy;
    }

    @Test
    public void failedPaymentStaysLockedAndAPaidOneOpensTheItem() throws Exception {
        BuyPrimeActivity buy = buyBooklet(app);
        Intent gateway = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, gateway.getAction());
        // The gateway page's first line ends in "pending" because nothing has been paid yet.
        assertTrue(new Scanner(new URL(gateway.getDataString()).openStream()).nextLine().endsWith("pending"));

        returnLink("result=fail&primeId=p1");
        // The fail return closes the plan screen left behind the gateway.
        Session.waitFor(buy::isFinishing);
        assertTrue(buy.isFinishing());
        // The return then opens SinglePrimeActivity carrying buyResult "fail", and the prime is
        // still locked.
        Intent failed = next();
        assertEquals("fail", failed.getStringExtra("buyResult"));
        assertLocked(failed);

        returnLink("result=ok&primeId=p1");
        // result=ok alone does not unlock: the server still holds the purchase as unpaid.
        assertLocked(next());

        // Only once the purchase is marked paid does the next ok return open the item.
        markPaid(server, purchaseOf(server, "u1"));
        returnLink("result=ok&primeId=p1");
        Intent paid = next();
        assertEquals("ok", paid.getStringExtra("buyResult"));
        SinglePrimeActivity open = Robolectric.buildActivity(SinglePrimeActivity.class, paid).setup().get();
        Session.waitFor(() -> open.binding.detailsLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, open.binding.submitButton.getVisibility());
    }

    /** The gateway page covers the plan screen, so the return link finds that screen paused and still closes it. */
    @Test
    public void planScreenBehindTheGatewayClosesOnReturn() throws Exception {
        BuyPrimeActivity buy = buyBooklet(app);
        // Takes the gateway intent off the queue; it is not used further.
        shadowOf(app).getNextStartedActivity();
        // Pausing and stopping the plan screen puts it where the gateway page would leave it.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(buy);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnStop(buy);

        returnLink("result=fail&primeId=p1");
        Session.waitFor(buy::isFinishing);
        assertTrue(buy.isFinishing());
    }
}
