/*
 * Exercises legacy event screens against a stub server seeded with events and books. Each test
 * signs in as u1 and seeds the server before opening a screen. The first test walks from the
 * drawer's event list to an event's businesses, its category filter and in-event search, and then
 * the book search and a book's publisher. The helpers row and next settle the main looper and turn
 * started intents into built activities, because Robolectric does not start them. The second test
 * seeds a running event and waits for the main menu's event dot.
 */
package com.mivero.ui.event;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivero.R;
import com.mivero.controller.MiveRoManager;
import com.mivero.ui.recent_activity.RecentActivity;
import com.mivero.ui.event.event_business_page.EventBusinessActivity;
import com.mivero.ui.event.event_business_page.book_search.BookSearchActivity;

import java.time.Duration;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;
import testing.Drawer;
import testing.Session;
import testing.Tap;

/** Legacy events from the drawer: an event's businesses, filtered by category or searched within the event; at the book fair, its book search (an empty query refused) opens a book's publisher; a running event lights the main menu's event dot. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EventsTest {

    /**
     * Started by Session.signIn and stopped in tearDown; tests seed it with put before opening
     * screens.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Session.signIn();
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("id", "u1").commit();
    }

    @After
    public void tearDown() throws Exception {
        // Runs queued main-thread work before polling ends and the server stops, so pending posts
        // still reach a live server.
        shadowOf(Looper.getMainLooper()).idle();
        Session.endLocationPolling();
        server.stop();
        Session.forgetLegacy();
    }

    /**
     * Idles the main looper so pending layout creates view holders; yields null for a position not
     * laid out.
     */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position);
    }

    /**
     * Asserts that the last started intent targets the screen, then builds that screen from the
     * intent.
     */
    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    @Test
    public void anEventListsItsBusinessesAndTheBookFairSearchesBooks() throws Exception {
        // Event e1 holds businesses b1 and b2; book k1's publisherId b2 is the tag expected at the
        // end.
        server.put("events", "{\"id\":\"e1\",\"name\":\"نمایشگاه کتاب\",\"description\":\"Tehran book fair\",\"image\":\"\",\"stateId\":\"1\",\"businesses\":[\"b1\",\"b2\"]}");
        server.put("books", "{\"id\":\"k1\",\"title\":\"Shahnameh\",\"author\":\"Ferdowsi\",\"language\":\"fa\",\"description\":\"epic\",\"price\":\"100000\",\"publisherId\":\"b2\"}");
        EventsActivity events = Drawer.open(R.id.event_list, EventsActivity.class);
        RecyclerView list = events.findViewById(R.id.recyclerView_activity_add_default);
        Session.waitFor(() -> list.getAdapter() != null);
        // Opens the first event, e1, which is the only one seeded.
        Tap.on(row(list, 0).itemView);

        EventBusinessActivity event = next(events, EventBusinessActivity.class);
        assertEquals("Tehran book fair", ((TextView) event.findViewById(R.id.descriptionTextView)).getText().toString());
        RecyclerView businesses = event.findViewById(R.id.businessRecycler);
        Session.waitFor(() -> businesses.getAdapter() != null);
        // The count is e1's two businesses, b1 and b2.
        assertEquals(2 + 2, businesses.getAdapter().getItemCount()); // and the list's two footer rows
        // the filter drawer offers the businesses' categories; one keeps its businesses only
        RecyclerView filters = event.findViewById(R.id.leftDrawer).findViewById(R.id.subCategory_recyclerView);
        // Read before any filter is chosen.
        assertEquals("2", ((TextView) event.findViewById(R.id.filterCount)).getText().toString());
        Tap.on(event.findViewById(R.id.filter_button_app_bar_after_search));
        // Lets the opened drawer draw before its category rows are read.
        Session.drawn(event, 1000);
        Tap.on(row(filters, 0).itemView.findViewById(R.id.subcategory_text));
        ((androidx.drawerlayout.widget.DrawerLayout) event.findViewById(R.id.drawer_layout_activity_recent)).closeDrawers(); // the user swipes it away
        Session.drawn(event, 1000);
        // Choosing one category leaves one business plus the two footers.
        Session.waitFor(() -> businesses.getAdapter().getItemCount() == 1 + 2);
        assertEquals(1 + 2, businesses.getAdapter().getItemCount());

        // its search finds the event's businesses only
        EditText query = event.findViewById(R.id.search_expanded_edit_text);
        query.setText("Abbasi"); // a hotel, not at the fair
        Tap.on(event.findViewById(R.id.search_expanded_magnifying_glass));
        // A count of 2 is the footers alone: no business at the event matches, and the app shows
        // the toast checked next.
        Session.waitFor(() -> businesses.getAdapter().getItemCount() == 2);
        assertEquals("نتیجه\u200cای یافت نشد", ShadowToast.getTextOfLatestToast());
        query.setText("Shahrzad");
        Tap.on(event.findViewById(R.id.search_expanded_magnifying_glass));
        // One match plus the footers; its first row must be the Shahrzad restaurant.
        Session.waitFor(() -> businesses.getAdapter().getItemCount() == 1 + 2);
        assertEquals("رستوران شهرزاد", ((TextView) row(businesses, 0).itemView.findViewById(R.id.title_below_map_post_item)).getText().toString());

        Tap.on(event.findViewById(R.id.searchBookButton));
        // Advances the main clock 500 ms so the book search screen's start is recorded before next
        // reads it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        BookSearchActivity search = next(event, BookSearchActivity.class);
        // Searching with the query still empty must be refused with the toast checked below.
        Tap.on(search.findViewById(R.id.search_expanded_magnifying_glass));
        assertEquals("متن جستجو را وارد کنید", ShadowToast.getTextOfLatestToast());
        ((EditText) search.findViewById(R.id.search_expanded_edit_text)).setText("ferdowsi");
        Tap.on(search.findViewById(R.id.search_expanded_magnifying_glass));
        RecyclerView books = search.findViewById(R.id.recyclerView_activity_add_default);
        Session.waitFor(() -> books.getAdapter() != null);
        RecyclerView.ViewHolder book = row(books, 0);
        // The lowercase query finds the seeded book, and the row shows its author.
        assertEquals("Ferdowsi", ((TextView) book.itemView.findViewById(R.id.category_content_detail)).getText().toString());
        Tap.on(book.itemView.findViewById(R.id.mainView_app_bar_detail)); // its publisher's page
        // The started page receives the book's publisherId, b2, as its tag extra.
        assertEquals("b2", shadowOf(search).getNextStartedActivity().getStringExtra("tag"));
    }

    @Test
    public void aRunningEventLightsTheMainMenuDot() throws Exception {
        // A running event (status 1) with id 7, written as a string in the seed.
        server.put("events", "{\"id\":\"7\",\"name\":\"Nowruz\",\"description\":\"\",\"image\":\"\",\"stateId\":\"32\",\"status\":1}");
        RecentActivity recent = Session.polling(Robolectric.buildActivity(RecentActivity.class).setup().get());
        // The manager holds the event id as the number 7 once the main screen has fetched the
        // events; only then is the dot checked.
        Session.waitFor(() -> MiveRoManager.getInstance(recent).getCurrentEventID() == 7);
        assertEquals(View.VISIBLE, recent.findViewById(R.id.searchDot).getVisibility());
    }
}
