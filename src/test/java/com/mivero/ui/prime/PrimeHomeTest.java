/*
 * Covers the prime library screens: PrimeActivity as openPrimes starts it, with its first home
 * row, see-all, my library and search, plus CatPrimeActivity started directly. next() consumes the
 * next activity the application started, asserts its class and builds it, so every tap must start
 * exactly the expected screen. The last test adds a dynamic page of type PRIME_HOME whose only
 * item is a six-category strip, then scrolls that strip to its extra last entry.
 */
package com.mivero.ui.prime;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mivero.R;
import com.mivero.ui.prime.adapter.PrimeBookAdapter;

import java.time.Duration;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

import app.navigation.ScreenNavigator;
import server.StubServer;
import testing.Session;
import testing.Tap;

/** The prime library as the main screen opens it (openPrimes): its home row, see-all, my library and search. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PrimeHomeTest {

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

    /** Lets the list lay out its rows on the screen. */
    static void layout(RecyclerView rv) {
        // Runs pending main-looper work so the list creates and binds its view holders.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private <T extends Activity> T next(Class<T> type) {
        Intent i = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(type, i).setup().get();
    }

    @Test
    public void homeRowSeeAllLibraryAndSearch() throws Exception {
        new ScreenNavigator().openPrimes(app);
        PrimeActivity home = next(PrimeActivity.class);
        // Lays the list out in every round, because the row adapter at position 0 is only
        // registered once its holder binds; it must then hold two primes.
        Session.waitFor(() -> { layout(home.rvList); return home.homeAdapter.adaptersByPosition.get(0) != null
                && home.homeAdapter.adaptersByPosition.get(0).getItemCount() == 2; });
        PrimeBookAdapter row = (PrimeBookAdapter) home.homeAdapter.adaptersByPosition.get(0);
        assertEquals("Isfahan guide booklet", row.items.get(0).getTitle());

        RecyclerView.ViewHolder h = home.rvList.findViewHolderForAdapterPosition(0);
        // The see-all link sits inside the row's sab_prime header.
        Tap.on(h.itemView.findViewById(R.id.sab_prime).findViewById(R.id.tv_see_all));
        AllPrimeActivity all = next(AllPrimeActivity.class);
        Session.waitFor(() -> all.primeAdapter.getItemCount() == 2);
        assertEquals(2, all.primeAdapter.getItemCount());

        Tap.on(home.findViewById(R.id.ll_my_library));
        UserPrimeActivity mine = next(UserPrimeActivity.class);
        // The library is empty, so it shows its placeholder and has no items.
        Session.waitFor(() -> mine.placeholder.getVisibility() == View.VISIBLE);
        assertEquals(0, mine.userPrimeAdapter.getItemCount());

        Tap.on(home.findViewById(R.id.tv_search));
        SearchPrimesActivity search = next(SearchPrimesActivity.class);
        // Before any query the search lists both primes.
        Session.waitFor(() -> search.adapter.getItemCount() == 2);
        search.binding.searchInput.setText("Shiraz");
        // Advances the main looper's clock by 800 ms, so work posted with a shorter delay after
        // typing can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        // "Shiraz" matches one of the two primes.
        Session.waitFor(() -> search.adapter.getItemCount() == 1);
        assertEquals(1, search.adapter.getItemCount());
        search.binding.searchInput.setText("zzzz");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        // A query with no match empties the list and shows the placeholder.
        Session.waitFor(() -> search.binding.placeholder.getVisibility() == View.VISIBLE);
        assertEquals(0, search.adapter.getItemCount());
    }

    /** No screen opens the category home: it is started itself and shows the library's home rows. */
    @Test
    public void categoryHomeShowsTheRows() throws Exception {
        // Built with no intent.
        CatPrimeActivity cat = Robolectric.buildActivity(CatPrimeActivity.class).setup().get();
        Session.waitFor(() -> cat.homeAdapter.getItemCount() == 2);
        assertEquals(2, cat.homeAdapter.getItemCount());
    }

    /** A home strip of exactly six categories scrolls to its end, where the adapter adds one more entry. */
    @Test
    public void sixCategoryStripScrollsToItsEnd() throws Exception {
        StringBuilder cats = new StringBuilder();
        for (int i = 1; i <= 6; i++) {
            // Builds six category objects, pc1 to pc6, each with an EN name from "Guides 1" to
            // "Guides 6".
            cats.append(i > 1 ? "," : "").append("{\"id\":\"pc").append(i).append("\",\"name\":[{\"language\":\"EN\",\"text\":\"Guides ").append(i).append("\"}]}");
        }
        // Adds page dp3 of type PRIME_HOME whose single CATEGORIES item becomes row 0 of the home
        // list.
        server.put("dynamicPages", "{\"id\":\"dp3\",\"title\":\"Primes\",\"pagesType\":\"PRIME_HOME\",\"active\":true,\"items\":["
                + "{\"id\":\"hi8\",\"itemType\":\"CATEGORIES\",\"order\":1,\"categories\":[" + cats + "]}]}");
        new ScreenNavigator().openPrimes(app);
        PrimeActivity home = next(PrimeActivity.class);
        Session.waitFor(() -> { layout(home.rvList); return home.rvList.findViewHolderForAdapterPosition(0) != null; });
        RecyclerView strip = home.rvList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv_list);
        // Six categories plus the adapter's extra entry give seven items.
        assertEquals(7, strip.getAdapter().getItemCount());

        // Position 6 is the last index, the extra entry; it must get a view holder once the strip
        // is laid out.
        strip.scrollToPosition(6);
        layout(strip);
        assertNotNull(strip.findViewHolderForAdapterPosition(6));
    }
}
