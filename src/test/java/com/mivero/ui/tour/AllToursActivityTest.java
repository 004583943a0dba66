/*
 * Tests AllToursActivity, reached from the tours page, and its filter flow through
 * TourFilterActivity against a signed-in StubServer. Robolectric does not launch activities, so
 * each hop builds the next activity from the intent the shadow recorded. The filter's result is
 * handed back with receiveResult using the same request intent. Expected counts follow the
 * server's tour store: two from the tours page row, three in the unfiltered list, and four once a
 * cheap tour is added.
 */
package com.mivero.ui.tour;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.mivero.R;
import com.mivero.ui.main.MainActivity;
import com.mivero.ui.tour.adapter.HomeTourAdapter;
import com.mivero.ui.tour.filter.TourFilterActivity;

import app.tour.detail.DynamicToursFragment;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

import server.StubServer;
import testing.Session;
import testing.Tap;

/** The tours page's "all" opens the full list; the search list's filter screen narrows it through the stand-in's query. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AllToursActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Session.signIn();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void toursPageAllOpensTheList() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Tap.on(main.findViewById(R.id.ll_tour));
        Session.drawn(main, 1000); // the pager turns to the tours page as it is drawn
        Session.frames(1000); // the pager scrolls to the tours page as frames are drawn
        DynamicToursFragment page = (DynamicToursFragment) main.pagerAdapter.getItem(2);
        // Waits for both data and laid-out rows, since the holder at position 0 must exist before
        // it can be tapped.
        Session.waitFor(() -> page.adapter.apiAdapters.size() > 0 && page.binding.recyclerView.getChildCount() > 0);
        HomeTourAdapter.ApiHolder row = (HomeTourAdapter.ApiHolder) page.binding.recyclerView.findViewHolderForAdapterPosition(0);
        Tap.on(row.sabTour.seeAllView);
        Intent open = shadowOf(main).getNextStartedActivity();
        AllToursActivity all = Robolectric.buildActivity(AllToursActivity.class, open).setup().get();
        Session.waitFor(() -> all.adapter.getItemCount() == 2);
        assertEquals("Shiraz 3-day tour", all.adapter.tours.get(0).getTitle());
    }

    /** Nothing opens the search form of the list (every "all" names its api), so the test starts it. */
    @Test
    public void filterNarrowsTheSearch() throws Exception {
        // An empty intent names no api, so the list opens with its search form.
        AllToursActivity all = Robolectric.buildActivity(AllToursActivity.class, new Intent()).setup().get();
        Session.waitFor(() -> all.searchFields != null && all.adapter.getItemCount() == 3);
        // Idles so the header holder at position 0 is laid out before it is looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Tap.on(((app.tour.AllToursAdapter.HeaderViewHolder) all.binding.rvList.findViewHolderForAdapterPosition(0)).binding.rootLayout);
        Intent open = shadowOf(all).getNextStartedActivityForResult().intent;
        TourFilterActivity filter = Robolectric.buildActivity(TourFilterActivity.class, open).setup().get();
        Session.waitFor(() -> filter.term != null); // the term spinner's first pick ("all")

        // The under-a-million chip is refused while no tour costs less than a million, so the
        // filter screen stays open.
        Tap.on(filter.tvLowerThanMillion); // below the cheapest tour: refused
        Tap.on(filter.findViewById(R.id.tv_submit));
        assertFalse(filter.isFinishing());

        Tap.on(filter.etMinPrice); // a tap on a field focuses it
        assertTrue(filter.etMinPrice.requestFocus());
        // The range 3,200,000 to 4,000,000 must leave two of the three tours, checked after the
        // result returns.
        filter.etMinPrice.setText("3200000");
        Tap.on(filter.etMaxPrice);
        assertTrue(filter.etMaxPrice.requestFocus());
        filter.etMaxPrice.setText("4000000");
        Tap.on(filter.findViewById(R.id.tv_submit));
        assertTrue(filter.isFinishing());
        // Passing the original request intent lets the activity match the result to its request.
        shadowOf(all).receiveResult(open, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        Session.waitFor(() -> all.adapter.getItemCount() == 2);
        assertEquals("Isfahan weekend", all.adapter.tours.get(1).getTitle());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        androidx.recyclerview.widget.RecyclerView chips = ((app.tour.AllToursAdapter.HeaderViewHolder) all.binding.rvList.findViewHolderForAdapterPosition(0)).binding.tagsList;
        assertEquals(all.adapter.filterAdapter.getItemCount(), chips.getChildCount()); // each active filter's chip lies in the strip
        // The last chip's right edge lying within the strip's width shows no chip is cut off.
        assertTrue(chips.getChildAt(chips.getChildCount() - 1).getRight() <= chips.getWidth());

        all.binding.searchInput.setText("Yazd"); // no such tour: the empty view shows
        // Advancing the clock by SEARCH_DELAY_MS lets the delayed search run without real waiting.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(AllToursActivity.SEARCH_DELAY_MS));
        Session.waitFor(() -> all.binding.emptyView.getVisibility() == android.view.View.VISIBLE);
        // The count stays 1 because the header at position 0 remains when no tour matches.
        assertEquals(1, all.adapter.getItemCount());
    }

    /** The lowest price chip ("under a million") starts at the cheapest tour: with a tour under a million the filter is returned. */
    @Test
    public void lowestPriceChipIsReturnedWithATourUnderAMillion() throws Exception {
        // Adds a tour priced 800,000, under a million, raising the unfiltered list to four.
        server.put("tours", "{\"id\":\"103\",\"wpPostId\":103,\"title\":\"Kashan day trip\",\"price\":\"800000\",\"duration\":\"1\",\"capacity\":10,"
                + "\"leaderId\":\"u3\",\"tourType\":\"DOMESTIC_PACKAGE\",\"beginDate\":1771500000000,\"terms\":[{\"id\":154,\"name\":\"تاریخ\",\"enName\":\"History\"}]}");
        AllToursActivity all = Robolectric.buildActivity(AllToursActivity.class, new Intent()).setup().get();
        Session.waitFor(() -> all.searchFields != null && all.adapter.getItemCount() == 4);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Tap.on(((app.tour.AllToursAdapter.HeaderViewHolder) all.binding.rvList.findViewHolderForAdapterPosition(0)).binding.rootLayout);
        TourFilterActivity filter = Robolectric.buildActivity(TourFilterActivity.class, shadowOf(all).getNextStartedActivityForResult().intent).setup().get();
        Session.waitFor(() -> filter.term != null);

        Tap.on(filter.tvLowerThanMillion);
        Tap.on(filter.findViewById(R.id.tv_submit));
        assertTrue(filter.isFinishing());
        // The chip's range starts at the cheapest tour's price, 800,000, and ends at 1,000,000.
        assertEquals(800000, shadowOf(filter).getResultIntent().getLongExtra("minPrice", -1));
        assertEquals(1000000, shadowOf(filter).getResultIntent().getLongExtra("maxPrice", -1));
    }
}
