/*
 * Opens TourNewActivity for a tour held by the StubServer, then checks what its screen shows and
 * where its book button leads. Some tests first rewrite the server's "tours" table through table
 * and put, so the activity loads the changed tour. open waits until the delayed setup has created
 * either map helper before a test reads any views. Before each test the user is signed in, and
 * afterwards the server is stopped.
 */
package com.mivero.ui.tour;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.mivero.domainv2.entities.enums.tour.TourType;

import java.util.function.BooleanSupplier;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

import server.StubServer;
import testing.Session;
import testing.Tap;

/** A domestic tour, opened as ScreenNavigator.openTour opens it: its book button opens the order (payment) page, unpaid. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TourNewActivityTest {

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
     * Unlike a plain idle, idleFor advances the looper's clock by 50 ms each round, so tasks
     * posted with a delay do eventually run. It allows up to 300 rounds and returns without
     * failing if the condition never holds.
     */
    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); // setup is posted 100 ms late
        }
    }

    private TourNewActivity open(String id) throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), TourNewActivity.class)
                .putExtra("tourId", id).putExtra("tourType", TourType.DOMESTIC_PACKAGE);
        TourNewActivity a = Robolectric.buildActivity(TourNewActivity.class, open).setup().get();
        // Either helper being set shows the tour has loaded and the delayed setup has run. Both
        // are accepted, since which one appears depends on the tour's data.
        until(() -> a.originMarkerHelper != null || a.routeHelper != null);
        return a;
    }

    @Test
    public void bookOpensTheOrderPage() throws Exception {
        TourNewActivity a = open("101");
        assertEquals("101", a.tourNewEntity.getStrWpPostId());
        Tap.on(a.binding.bookButton);
        // The book button starts a VIEW intent for the tour's order page rather than an in-app
        // screen, with the id 101 in the page's path.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("https://mivero.example/tours/101/order", next.getDataString());
    }

    @Test
    public void aTourOfSeveralDatesShowsItsDatesDescription() throws Exception {
        // Finds tour 101 among the table rows and gives it a second departure plus a dates
        // description; put then stores the changed row back.
        for (com.google.gson.JsonElement row : com.google.gson.JsonParser.parseString(server.table("tours")).getAsJsonArray()) {
            com.google.gson.JsonObject tour = row.getAsJsonObject();
            if (!tour.get("id").getAsString().equals("101")) continue;
            com.google.gson.JsonArray dates = tour.getAsJsonObject("tourDetails").getAsJsonArray("tourDatesCapacityDetails");
            // deepCopy keeps the new entry separate from the first, so changing its date and id
            // leaves the original departure as it was.
            com.google.gson.JsonObject later = dates.get(0).deepCopy().getAsJsonObject();
            later.addProperty("departureDate", "2026-02-09");
            later.addProperty("departureId", "d102");
            dates.add(later);
            tour.addProperty("departureDatesDescription", "Every Monday in February");
            server.put("tours", tour.toString());
        }
        TourNewActivity a = open("101");
        // With more than one departure, the origin marker's label shows the description text.
        assertEquals("Every Monday in February", a.originMarkerHelper.binding.textLabel.getText().toString());
    }

    @Test
    public void accommodationTabShowsTheStayOfEachDestination() throws Exception {
        TourNewActivity a = open("101");
        androidx.viewpager.widget.ViewPager pages = a.locationPicker.pagerHighlights;
        // Tour 101 has one destination, so the pager has exactly one page. Its child views appear
        // only after layout, hence the wait on the next line.
        assertEquals(1, pages.getAdapter().getCount());
        until(() -> pages.getChildCount() > 0);
        android.widget.TextView name = pages.getChildAt(0).findViewById(com.mivero.R.id.first_title);
        assertEquals("Zandiyeh Hotel", name.getText().toString());
    }

    @Test
    public void aForeignIndependentTourShowsItsNameAndPrice() throws Exception {
        // Builds a new tour, 103, from the first row: a foreign independent type, blanked text
        // fields, a room price of 700 in a currency named Dollar, and bus transport on the
        // departure and the first destination.
        com.google.gson.JsonObject tour = com.google.gson.JsonParser.parseString(server.table("tours")).getAsJsonArray().get(0).getAsJsonObject();
        tour.addProperty("id", "103");
        tour.addProperty("wpPostId", 103);
        tour.addProperty("title", "Istanbul weekend");
        tour.addProperty("tourType", "FOREIGN_INDEPENDENT");
        // Blanks the long text fields so the new tour keeps none of the source tour's copy.
        for (String text : new String[] {"tourDescription", "termsAndConditions", "cancellationRules", "leaderNumber", "departureDatesDescription"})
            tour.addProperty(text, "");
        tour.add("newPrice", com.google.gson.JsonParser.parseString("[{\"basedOnRooms\": {\"currencyIdName\": {\"name\": \"Dollar\"},"
                + " \"rooms\": [{\"price\": 700, \"roomIdName\": {\"name\": \"Double\"}}]}, \"transportationPrice\": {}}]"));
        com.google.gson.JsonElement bus = com.google.gson.JsonParser.parseString("{\"transportationTypeId\": 721, \"transportationType\": {\"id\": 721, \"name\": \"Bus\"}}");
        com.google.gson.JsonObject details = tour.getAsJsonObject("tourDetails");
        details.getAsJsonObject("departureLocation").add("transportation", bus);
        details.getAsJsonArray("destinationLocations").get(0).getAsJsonObject().add("transportation", bus);
        server.put("tours", tour.toString());
        TourNewActivity a = open("103");
        assertTrue(a.mapHelper.tvName.isShown());
        assertEquals("Istanbul weekend", a.mapHelper.tvName.getText().toString());
        assertTrue(a.binding.priceText.isShown());
        // The price text joins the room price and the currency name, so 700 and Dollar give "700
        // Dollar".
        assertEquals("700 Dollar", a.binding.priceText.getText().toString());
    }
}
