/*
 * Exercises three interactions on the signed-in main screen against the stub server: home's FAB
 * menu, the explorer's region filter, and Edit from an explorer row's menu through
 * EditCheckinActivity and back. Pages come from pagerAdapter by index, 4 for home and 3 for
 * explorer. The tap helper waits in real time and draws after each tap so answers from other
 * threads are shown. The edit test is a chain: open the row menu, pick Edit, build the edit screen
 * from the intent started for a result, save, then return the result to the main screen and wait
 * for the row to update.
 */
package com.mivero.ui.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MenuItem;
import android.widget.ListView;

import com.mivero.R;
import com.mivero.ui.checkin.EditCheckinActivity;
import com.mivero.ui.explorer.ExplorerFragment;
import com.mivero.ui.explorer.adapter.ExplorerCheckinsAdapter;
import com.mivero.ui.home.DynamicHomeFragment;


import java.util.stream.Collectors;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import server.StubServer;
import testing.Session;
import testing.Tap;

/** Home's FAB menu, the explorer's region filter and its row menu's Edit on the main screen, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityMenusTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Session.signIn();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens the main screen. */
    private MainActivity start() throws Exception {
        // Passing id 0 taps nothing and only waits and draws, so the first page's requests
        // complete before the test goes on.
        return tap(Robolectric.buildActivity(MainActivity.class).setup().get(), 0);
    }

    /** Taps a view (0: none), lets the server's answers arrive, drawing frames as a device does (a tapped page scrolls in as it is drawn). */
    private static MainActivity tap(MainActivity a, int id) throws InterruptedException {
        if (id != 0) Tap.on(a.findViewById(id));
        // Thirty rounds with a 40 ms sleep each give background requests about 1.2 s of wall time,
        // and every round draws the activity again.
        for (int i = 0; i < 30; i++, Thread.sleep(40)) Session.drawn(a, 40);
        return a;
    }

    /** The explorer's row at {@code position}, scrolled to. */
    private static ExplorerCheckinsAdapter.CheckinViewHolder row(ExplorerFragment explorer, int position) {
        // Scrolling, then idling the looper, runs a layout pass that binds the row, because
        // positions off screen have no holder and the lookup would return null.
        explorer.rvCheckins.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return (ExplorerCheckinsAdapter.CheckinViewHolder) explorer.rvCheckins.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void homeFabMenuOpensAddCheckin() throws Exception {
        MainActivity a = start();
        DynamicHomeFragment home = (DynamicHomeFragment) a.pagerAdapter.getItem(4);
        Tap.on(home.rlFabMain);
        // The first tap only opens the menu, and tvAddCheckIn is tapped once that state is
        // confirmed.
        assertTrue(home.isFabOpen);
        Tap.on(home.tvAddCheckIn);
        assertEquals("com.mivero.ui.add_checkin.AddCheckinActivity",
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void explorerShowsTheCheckinsOfThePickedRegion() throws Exception {
        MainActivity a = tap(start(), R.id.ll_explorer);
        ExplorerFragment explorer = (ExplorerFragment) a.pagerAdapter.getItem(3);
        Tap.on(explorer.getView().findViewById(R.id.rl_filter));
        // Waiting between taps lets the region list arrive before a region is picked, and lets the
        // checkins of the picked region arrive before the count is read.
        tap(a, 0);
        Tap.on(explorer.rvRegions.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.ll_main));
        tap(a, 0);
        assertEquals(2, explorer.checkinsAdapter.getItemCount()); // Isfahan (ES): k2, k3
    }

    @Test
    public void explorerRowMenuEditsTheOwnCheckin() throws Exception {
        MainActivity a = start();
        Tap.on(a.findViewById(R.id.ll_explorer));
        ExplorerFragment explorer = (ExplorerFragment) tap(a, 0).pagerAdapter.getItem(3);
        // The row is found by id rather than a fixed position, so the order of the server's list
        // does not matter; indexOf gives -1 if k2 is missing.
        int k2 = explorer.checkinsAdapter.checkins.stream().map(c -> c.getId()).collect(Collectors.toList()).indexOf("k2");
        Tap.on(row(explorer, k2).binding.likeBar.moreIcon);
        ListView menu = (ListView) shadowOf(a.getApplication()).getLatestPopupWindow().getContentView();
        // Items are matched by their title against the edit string, because the position of Edit
        // in the popup is not fixed.
        for (int i = 0; i < menu.getAdapter().getCount(); i++)
            if (a.getString(R.string.edit).contentEquals(((MenuItem) menu.getAdapter().getItem(i)).getTitle())) menu.performItemClick(null, i, i);
        // Edit is started for a result, so the entry carries the intent that receiveResult later
        // uses to route the answer back.
        ShadowActivity.IntentForResult edit = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(EditCheckinActivity.class.getName(), edit.intent.getComponent().getClassName());
        assertEquals("k2", edit.intent.getStringExtra("id"));

        EditCheckinActivity screen = Robolectric.buildActivity(EditCheckinActivity.class, edit.intent).setup().get();
        // The description is typed only after the screen's checkin has arrived.
        Session.waitFor(() -> screen.checkin != null);
        screen.binding.searchInput.setText("Dinner at Shahrzad, edited");
        Tap.on(screen.binding.loadButton);
        Session.waitFor(screen::isFinishing);
        // The edit screen's result code and data are handed to the main screen as the answer to
        // the intent that started it.
        shadowOf(a).receiveResult(edit.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        // The row is fetched again on every poll, because refreshing the list can rebind or
        // replace its holder.
        Session.waitFor(() -> row(explorer, k2) != null && "Dinner at Shahrzad, edited".contentEquals(row(explorer, k2).binding.descriptionText.getText()));
        assertEquals("Dinner at Shahrzad, edited", row(explorer, k2).binding.descriptionText.getText().toString());
    }
}
