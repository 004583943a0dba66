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
import testing.Frames;
import testing.Tap;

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

    /** Taps a view (0: none), lets the server's answers arrive, drawing frames as a device does (a tapped page scrolls in as it is drawn). */
    private static MainActivity tap(MainActivity a, int id) throws InterruptedException {
        if (id != 0) Tap.on(a.findViewById(id));
        for (int i = 0; i < 30; i++, Thread.sleep(40)) Frames.draw(a, 40);
        return a;
    }

    @Test
    public void homeFabMenuOpensAddCheckin() throws Exception {
        MainActivity a = start();
        DynamicHomeFragment home = (DynamicHomeFragment) a.pagerAdapter.getItem(4);
        Tap.on(home.rlFabMain);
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
        tap(a, 0);
        Tap.on(explorer.rvRegions.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.ll_main));
        tap(a, 0);
        assertEquals(2, explorer.checkinsAdapter.getItemCount()); // Isfahan (ES): k2, k3
    }
}
