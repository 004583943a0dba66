/*
 * Drives SearchActivity's people tab under Robolectric against a signed-in StubServer. Each test
 * types a query through the people helper, then polls the main looper with until until the
 * fragment's adapters show the expected counts. setUp signs in before building the activity, so
 * the activity's first requests reach a running server, and tearDown stops that server after each
 * test. The tests cover one match, no match, a query cut below three letters, and paging to a
 * second batch of results.
 */
package com.mivero.ui.search;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import com.mivero.ui.search.fragment.FragmentSearchPeople;

import java.net.*;
import java.util.function.BooleanSupplier;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

import server.StubServer;
import testing.Session;
import testing.Tap;

/** Search, as TopFragment opens it, signed in at the stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer server;
    private SearchActivity activity;

    @Before
    public void setUp() throws Exception {
        server = Session.signIn();
        activity = Robolectric.buildActivity(SearchActivity.class, new Intent(app, SearchActivity.class)).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Polls at most 100 times, 50 ms apart (about five seconds), draining the main looper before
     * each check so callbacks posted by network replies run. On timeout it returns false instead
     * of failing, so the caller's assertTrue reports it.
     */
    private boolean until(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 100; i++, Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return true;
        }
        return false;
    }

    private FragmentSearchPeople people(String query) throws Exception {
        Tap.on(activity.tvPeople);
        // Fragment 0 of the pager adapter is taken as the people page after the tab tap.
        FragmentSearchPeople page = (FragmentSearchPeople) activity.pagerAdapter.getFragmentAt(0);
        // Waits for the monthly list to fill, so a query is typed only after the page's first load
        // has been shown.
        until(() -> page.monthlyAdapter.getItemCount() > 0);
        activity.etSearch.setText(query);
        // Advances the looper clock 800 ms so delayed work posted by the text change runs before
        // the caller checks results.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(800));
        return page;
    }

    @Test
    public void typingFindsPeopleInTheStore() throws Exception {
        FragmentSearchPeople page = people("sar");
        assertTrue(until(() -> page.userAdapter.getItemCount() == 1));
        assertEquals("sara", page.userAdapter.items.get(0).getUsername());
        View row = page.rvList.getChildAt(0);
        int[] at = new int[2], pager = new int[2];
        row.getLocationInWindow(at);
        activity.pager.getLocationInWindow(pager);
        // The row's bottom must not pass the pager's bottom edge. Both are in window coordinates:
        // at[1] is the row's top y and pager[1] the pager's top y.
        assertTrue("the first row lies on the screen", at[1] + row.getHeight() <= pager[1] + activity.pager.getHeight());
    }

    @Test
    public void noMatchShowsThePlaceholder() throws Exception {
        FragmentSearchPeople page = people("nobody");
        assertTrue(until(() -> page.placeholder.getVisibility() == View.VISIBLE));
        assertEquals("its text can be read", 0xFF, Color.alpha(page.placeholder.textView.getCurrentTextColor()));
        assertEquals(0, page.userAdapter.getItemCount());
    }

    @Test
    public void queryCutBelowThreeLettersClearsTheResults() throws Exception {
        FragmentSearchPeople page = people("sar");
        assertTrue(until(() -> page.userAdapter.getItemCount() == 1));
        activity.etSearch.setText("sa");
        // Checked without polling, so the results must be cleared synchronously on the text
        // change.
        assertEquals(0, page.userAdapter.getItemCount());
    }

    @Test
    public void scrollingToTheEndOfThePeopleFoundLoadsTheirNextPage() throws Exception {
        // Adds 24 users whose names contain "sar" to the existing match, giving 25 results. The
        // first page holds 20, so scrolling to index 19 must fetch the other 5.
        for (int i = 0; i < 24; i++) server.put("users", "{\"id\":\"s" + i + "\",\"username\":\"sarv" + i + "\"}");
        FragmentSearchPeople page = people("sar");
        assertTrue(until(() -> page.userAdapter.getItemCount() == 20));
        page.rvList.scrollToPosition(19);
        assertTrue(until(() -> page.userAdapter.getItemCount() == 25));
    }
}
