package com.mivero.ui.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.mivero.R;
import com.mivero.ui.explorer.ExplorerFragment;
import com.mivero.ui.home.DynamicHomeFragment;


import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

import server.StubServer;
import testing.Session;

/** Home's FAB menu and the explorer's region filter on the main screen, against the server stand-in. */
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
        return tap(Robolectric.buildActivity(MainActivity.class).setup().get(), 0);
    }

    /** Taps a view (0: none), lets the server's answers arrive. */
    private static MainActivity tap(MainActivity a, int id) throws InterruptedException {
        if (id != 0) a.findViewById(id).performClick();
        for (int i = 0; i < 30; i++, Thread.sleep(40)) shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    @Test
    public void homeFabMenuOpensAddCheckin() throws Exception {
        MainActivity a = tap(start(), R.id.rl_fab_main);
        assertTrue(((DynamicHomeFragment) a.pagerAdapter.getItem(4)).isFabOpen);
        tap(a, R.id.fab_add_checkin);
        assertEquals("com.mivero.ui.add_checkin.AddCheckinActivity",
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void explorerShowsTheCheckinsOfThePickedRegion() throws Exception {
        MainActivity a = tap(tap(start(), R.id.ll_explorer), R.id.rl_filter);
        ExplorerFragment explorer = (ExplorerFragment) a.pagerAdapter.getItem(3);
        explorer.rvRegions.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.ll_main).performClick();
        tap(a, 0);
        assertEquals(2, explorer.checkinsAdapter.getItemCount()); // Isfahan (ES): k2, k3
    }
}
