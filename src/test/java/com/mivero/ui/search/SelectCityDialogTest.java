/*
 * Opens the legacy RecentActivity signed in at a StubServer and long-presses the city tab to bring
 * up SelectCityDialog. It then taps the fourth city row and checks every place the pick is stored
 * or shown. tearDown ends the location polling that Session.polling started, stops the server,
 * then clears the legacy session state so the next test starts fresh.
 */
package com.mivero.ui.search;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivero.R;
import com.mivero.controller.MiveRoManager;
import com.mivero.ui.recent_activity.RecentActivity;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

import server.StubServer;
import testing.Session;
import testing.Tap;

/** The city pick: a long press on the city tab of the legacy main screen; the chosen city names the tab and is kept. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SelectCityDialogTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Session.signIn();
    }

    @After
    public void tearDown() throws Exception {
        Session.endLocationPolling();
        server.stop();
        Session.forgetLegacy();
    }

    @Test
    public void longPressOnTheCityTabPicksTheCity() throws Exception {
        RecentActivity a = Session.polling(Robolectric.buildActivity(RecentActivity.class).setup().get());
        Session.waitFor(() -> a.tabLayout != null);
        // The city name sits on tab 1, which is also child 1 of the tab strip long-pressed below.
        assertEquals("Tehran", a.tabLayout.getTabAt(1).getText().toString());
        ((ViewGroup) a.tabLayout.getChildAt(0)).getChildAt(1).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is found by its fragment tag "city". The idle before this lets the long press
        // attach the fragment first.
        RecyclerView cities = ((SelectCityDialog) a.getSupportFragmentManager().findFragmentByTag("city")).getDialog().findViewById(R.id.recyclerView_activity_add_default);
        shadowOf(Looper.getMainLooper()).idle();
        // Taps row index 3. The pick is then stored as index 3 in the default prefs, with city id
        // "4" in MiveRoManager.
        Tap.on(cities.getChildAt(3).findViewById(R.id.textView_auto_complete_category_item));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, PreferenceManager.getDefaultSharedPreferences(a).getInt("city", 0));
        assertEquals("4", MiveRoManager.getInstance(a).getCurrentCityId());
        assertEquals("Shiraz", a.tabLayout.getTabAt(1).getText().toString());
        assertEquals("استان : Shiraz", ((TextView) a.findViewById(R.id.ostanTextView)).getText().toString());
    }
}
