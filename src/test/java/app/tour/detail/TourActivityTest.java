/*
 * Drives TourActivity under Robolectric against a stub server signed in before each test. open()
 * edits the seeded tour 101 on the server so it has a booking option, launches the activity for it
 * and waits until the tour has loaded. dialog() waits for the fragment tagged "dialog" that the
 * discount button shows. The prime test first buys a plan through the server's HTTP API and marks
 * the payment paid, so the discount yields an eight-character code; without that payment a
 * TextButtonDialog appears.
 */
package app.tour.detail;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.mivero.R;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.ui.common.dialog.DiscountCodeDialog;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

import app.ui.clicks.TextButtonDialog;
import server.StubServer;
import testing.Session;
import testing.Tap;

/** The older tour detail (nothing in the app opens it, so the test does): the tour, and its discount button for a prime user and for a user without prime. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TourActivityTest {

    /**
     * Started by Session.signIn in setUp and stopped in tearDown, so no server outlives its test.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Session.signIn();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private TourActivity open() throws Exception {
        // the seed's tour takes enquiries only (no booking option): booked at once, it offers the discount
        for (com.google.gson.JsonElement tour : com.google.gson.JsonParser.parseString(server.table("tours")).getAsJsonArray())
            if (tour.getAsJsonObject().get("id").getAsString().equals("101")) {
                tour.getAsJsonObject().addProperty("bookingOption", 5);
                // Writes the changed row back before the activity is built, so the activity's
                // first load already sees the booking option.
                server.put("tours", tour.toString());
            }
        Intent open = new Intent(RuntimeEnvironment.getApplication(), TourActivity.class).putExtra("tourId", "101");
        TourActivity a = Robolectric.buildActivity(TourActivity.class, open).setup().get();
        // The tour arrives asynchronously after setup, so the test polls until the activity's tour
        // field is set.
        Session.waitFor(() -> a.tour != null);
        return a;
    }

    private Fragment dialog(TourActivity a) throws Exception {
        Session.waitFor(() -> a.getSupportFragmentManager().findFragmentByTag("dialog") != null);
        return a.getSupportFragmentManager().findFragmentByTag("dialog");
    }

    @Test
    public void primeUserGetsACodeAndGoesToTheOrderPage() throws Exception {
        String token = new SharedPrefsRepository(RuntimeEnvironment.getApplication()).getXAuth();
        HttpURLConnection pay = (HttpURLConnection) new URL(server.baseUrl() + "/ps/v1/plans/plan1/pay").openConnection();
        pay.setRequestMethod("POST");
        pay.setRequestProperty("X-Auth-Token", token);
        // The regex keeps only the digits of the paymentId field from the response body.
        String id = new String(pay.getInputStream().readAllBytes()).replaceAll(".*\"paymentId\":(\\d+).*", "$1");
        HttpURLConnection paid = (HttpURLConnection) new URL(server.baseUrl() + "/__test/markPaid").openConnection();
        paid.setDoOutput(true);
        paid.getOutputStream().write(("{\"id\":\"" + id + "\"}").getBytes());
        // Confirms the test-only endpoint accepted the payment before any UI is opened.
        assertEquals(200, paid.getResponseCode());

        TourActivity a = open();
        assertTrue(a.binding.tourDetail.titleText.getText().toString().startsWith("Shiraz"));
        Tap.on(a.binding.tourDetail.discountButton);
        DiscountCodeDialog code = (DiscountCodeDialog) dialog(a);
        // The issued discount code must be exactly eight characters long.
        assertEquals(8, code.tvCode.getText().length());
        Tap.on(code.getView().findViewById(R.id.btn_submit));
        shadowOf(android.os.Looper.getMainLooper()).idle(); // lets ButterKnife take clicks again
        // Submitting starts an activity whose intent data is the tour's order URL.
        assertEquals("https://mivero.example/tours/101/order", shadowOf(a).getNextStartedActivity().getDataString());
    }

    @Test
    public void withoutPrimeTheCodeIsRefused() throws Exception {
        TourActivity a = open();
        Tap.on(a.binding.tourDetail.discountButton);
        assertTrue(dialog(a) instanceof TextButtonDialog);
    }
}
