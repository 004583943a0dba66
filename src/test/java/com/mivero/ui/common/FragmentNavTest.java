/*
 * Builds MainActivity while signed in, opens the drawer from the menu icon of the fifth pager
 * page, and taps each drawer entry in turn, checking what each one starts. setUp sets the admin
 * flag in SharedPrefsRepository and initialises FirebaseApp before the activity is built. The
 * second test clears the flag first and expects the admin entry to be hidden.
 */
package com.mivero.ui.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.firebase.FirebaseApp;
import com.mivero.R;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.ui.home.DynamicHomeFragment;
import com.mivero.ui.main.MainActivity;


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
import testing.Tap;

/** Each entry of the main screen's drawer opens its screen (signed in as an admin, so all show). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FragmentNavTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Session.signIn();
        SharedPrefsRepository prefs = new SharedPrefsRepository(RuntimeEnvironment.getApplication());
        // The flag must be set before MainActivity is built, so the admin entry appears in the
        // drawer.
        prefs.setAdmin(true);
        FirebaseApp.initializeApp(app);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void drawerEntriesOpenTheirScreens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Index 4 is the fifth page of the pager; tapping its ivMenu opens the drawer.
        Tap.on(((DynamicHomeFragment) main.pagerAdapter.getItem(4)).ivMenu);
        Session.drawn(main, 1000);
        // The drawer's FragmentNav is found by its container id, and its binding gives the entry
        // views.
        FragmentNav nav = (FragmentNav) main.getSupportFragmentManager().findFragmentById(R.id.nav_fragment);
        // Each row pairs a drawer view with what tapping it must start. That is either a class
        // name relative to the app package or, for a link, the intent's data string.
        Object[][] entries = {
                {nav.binding.extraLayout, "ui.wallet.WalletActivity"},
                {nav.binding.captionText, "ui.wallet.WalletActivity"},
                {nav.binding.actionLayout, "ui.profile.ProfileActivity"},
                {nav.binding.titleLayout, "ui.profile.ProfileActivity"},
                {nav.binding.headerLayout, "ui.add_business.AddBusinessActivity"},
                {nav.binding.detailLayout, "ui.offline.OfflineCheckinsActivity"},
                {nav.binding.statusLayout, "ui.leader.LeaderActivity"},
                {nav.binding.contentLayout, "ui.search_map.SearchMapActivity"},
                {nav.binding.mainLayout, "ui.findFriends.FindFriendsActivity"},
                {nav.binding.infoLayout, "https://app.example/privacy-policy"},
                {nav.binding.topLayout, "ui.notification.web.WebActivity"},
                {nav.binding.footerLayout, "ui.admin.AdminActivity"},
                {nav.binding.sideLayout, "ui.setting.SettingActivity"},
                {nav.binding.searchLayout, "ui.block.BlocksActivity"},
        };
        for (Object[] entry : entries) {
            View view = (View) entry[0];
            // Every entry must be visible, the admin one included.
            assertEquals(View.VISIBLE, view.getVisibility());
            Tap.on(view);
            // Each tap is expected to start exactly one activity. If nothing starts, next is null
            // and the line below throws.
            Intent next = shadowOf(app).getNextStartedActivity();
            // getShortClassName gives a class under the package with a leading dot, for example
            // .ui.wallet.WalletActivity, and substring(1) drops that dot. An intent with no
            // component is compared by its data string instead.
            assertEquals(entry[1], next.getComponent() != null ? next.getComponent().getShortClassName().substring(1) : next.getDataString());
        }
    }

    @Test
    public void noAdminEntryForOtherUsers() {
        new SharedPrefsRepository(app).setAdmin(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The drawer is opened directly, and the looper is idled so the nav fragment is laid out
        // before its views are read.
        main.openDrawer();
        shadowOf(Looper.getMainLooper()).idle();
        FragmentNav nav = (FragmentNav) main.getSupportFragmentManager().findFragmentById(R.id.nav_fragment);
        // With the admin flag cleared, the admin entry must be GONE, not merely invisible.
        assertEquals(View.GONE, nav.binding.footerLayout.getVisibility());
    }
}
