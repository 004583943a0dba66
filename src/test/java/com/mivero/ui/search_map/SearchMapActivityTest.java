/*
 * Walks the map search from MainActivity's drawer into SearchMapActivity and feeds it a Maps
 * helper centred at a fixed point. It checks the lists and markers that the StubServer's answers
 * produce; a second test starts the activity with no network. Robolectric does not launch started
 * activities, so each hop takes the intent recorded by the shadow and builds the next activity
 * from it. Each step waits on adapter state with Session.waitFor because replies arrive
 * asynchronously.
 */
package com.mivero.ui.search_map;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;


import com.mivero.R;
import com.mivero.ui.common.FragmentNav;
import com.mivero.ui.home.DynamicHomeFragment;
import com.mivero.ui.main.MainActivity;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

import server.StubServer;
import testing.Maps;
import testing.Session;
import testing.Tap;

/** The drawer's map search: "search here" lists the stand-in's top businesses around the map's centre and marks each on the map; typed text lists the businesses it names. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchMapActivityTest {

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
    public void searchHereListsAndMarksTopBusinesses() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Tap.on(((DynamicHomeFragment) main.pagerAdapter.getItem(4)).ivMenu);
        Session.drawn(main, 1000); // the drawer slides in
        Tap.on(((FragmentNav) main.getSupportFragmentManager().findFragmentById(R.id.nav_fragment)).binding.contentLayout);
        SearchMapActivity a = Robolectric.buildActivity(SearchMapActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Maps maps = new Maps(29.62, 52.53);
        // Hands the helper's map to the activity directly, in place of the platform's map
        // callback.
        a.onMapReady(maps.map);
        Session.waitFor(() -> a.metaAdapter.tags.size() > 1);
        // Tag 0 is the activity's own "nearby" string, whatever else the list holds.
        assertEquals(a.getString(R.string.nearby), a.metaAdapter.tags.get(0).getName());

        Tap.on(a.tvHereSearch);
        Session.waitFor(() -> a.suggestAdapter.entities.size() == 2);
        // One marker per listed business, in list order: marker 0 carries entity 0's name as its
        // title.
        assertEquals(2, maps.markers.size());
        assertEquals(a.suggestAdapter.entities.get(0).getName(), maps.markers.get(0).getTitle());

        Tap.on(a.etSearch); // typed text lists the businesses it names in rv_search, 700 ms after the last letter
        a.etSearch.setText("Abbasi");
        Session.frames(700);
        Session.waitFor(() -> a.searchAdapter.getItemCount() == 1);
        assertEquals(1, a.searchAdapter.getItemCount());
        assertEquals("b3", a.searchAdapter.entities.get(0).getId());
        // Text that no business name contains must empty the list, so earlier results are replaced
        // and not kept.
        a.etSearch.setText("qqqzz");
        Session.frames(700);
        Session.waitFor(() -> a.searchAdapter.getItemCount() == 0);
        assertEquals(0, a.searchAdapter.getItemCount());
    }

    @Test
    public void offlineSaysSo() {
        org.robolectric.android.controller.ActivityController<SearchMapActivity> c = Robolectric.buildActivity(SearchMapActivity.class);
        // Network state is set before setup(), and the toast is read straight after it, so the
        // offline check must happen during creation.
        shadowOf(c.get().getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);
        c.get().getApplicationContext().getSystemService(android.net.wifi.WifiManager.class).setWifiEnabled(false);
        c.setup();
        // Reads the latest toast's view and finds its message by R.id.text.
        android.view.View toast = org.robolectric.shadows.ShadowToast.getLatestToast().getView();
        assertEquals(c.get().getString(R.string.check_your_internet), ((android.widget.TextView) toast.findViewById(R.id.text)).getText().toString());
    }
}
