/*
 * Opens MainActivity, taps the menu icon of the DynamicHomeFragment at pager position 4, and lets
 * the drawer draw. It then taps the top layout of the FragmentNav in nav_fragment and builds
 * WebActivity from the intent that tap started. The test checks the URL the WebView loaded and
 * that back press first goes back inside the page.
 */
package com.mivero.ui.notification.web;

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
import testing.Session;
import testing.Tap;

/** The drawer's support entry opens the in-app page on its link; back goes back inside the page first. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WebActivityTest {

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
    public void drawerSupportOpensThePage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Tap.on(((DynamicHomeFragment) main.pagerAdapter.getItem(4)).ivMenu);
        // A 1000 ms draw gives the drawer time to open before its entry is tapped.
        Session.drawn(main, 1000);
        Tap.on(((FragmentNav) main.getSupportFragmentManager().findFragmentById(R.id.nav_fragment)).binding.topLayout);
        WebActivity web = Robolectric.buildActivity(WebActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("http://www.goftino.com/c/GOFTINO_WIDGET_ID", shadowOf(web.webView).getLastLoadedUrl());

        // The shadow WebView has no history of its own, so it is told it can go back.
        shadowOf(web.webView).setCanGoBack(true);
        web.onBackPressed();
        // Exactly one goBack call shows back was handled inside the page rather than by closing
        // the screen.
        assertEquals(1, shadowOf(web.webView).getGoBackInvocations());
        assertFalse(web.isFinishing());
    }
}
