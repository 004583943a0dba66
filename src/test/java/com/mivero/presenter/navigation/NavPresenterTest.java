/*
 * Tests NavPresenter.logout against a stub server with a signed-in session. setUp hosts a
 * FragmentNav in a plain AppCompatActivity and gives it to a NavPresenter before takeView.
 * logout() then polls the application for a started activity. A reachable server ends at
 * SplashActivity with the stored auth token and user id cleared. A stopped server starts nothing
 * and keeps the token.
 */
package com.mivero.presenter.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.ui.common.FragmentNav;
import com.mivero.ui.splash.SplashActivity;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import server.StubServer;
import testing.Session;

/** Logging out through the drawer's presenter. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NavPresenterTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Reads the same preferences the presenter clears, so the assertions see its effect.
     */
    private final SharedPrefsRepository prefs = new SharedPrefsRepository(app);
    private StubServer server;
    private NavPresenter presenter;

    @Before
    public void setUp() throws Exception {
        server = Session.signIn();
        // The drawer fragment, on a host of its own; NavPresenter is wired to it as the drawer did.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FragmentNav drawer = new FragmentNav();
        // commitNow attaches the fragment synchronously, so it is in place before the presenter is
        // wired to it.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, drawer).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        presenter = new NavPresenter(null); // logout reads no drafts
        presenter.fragment = drawer;
        // The fragment is assigned before takeView runs.
        presenter.takeView(null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Intent logout() throws InterruptedException {
        presenter.logout();
        // Up to 300 rounds of 50 ms, about fifteen seconds. Returns null if nothing was started in
        // that time.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(50);
        }
        return null;
    }

    @Test
    public void logoutClearsTheSessionAndGoesToTheSplash() throws Exception {
        Intent next = logout();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertNull(prefs.getXAuth());
        assertNull(prefs.getMyUserId());
    }

    @Test
    public void serverUnreachableKeepsTheSession() throws Exception {
        server.stop();
        // With the server gone the logout request fails; null shows that no navigation happened.
        assertNull(logout());
        assertNotNull(prefs.getXAuth());
    }
}
