package com.mivero.ui.check_in;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mivero.R;
import com.mivero.controller.MiveRoManager;
import com.mivero.ui.quick_checkin.QuickCheckInActivityTest;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

import server.StubServer;
import testing.Session;
import testing.Tap;

/**
 * The legacy direct check-in (nothing in the app opens it): the places near the user, fetched once
 * the legacy session (none yet) is made; "I'm here" on one checks in. Offline, the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CheckInActivityTest {

    private StubServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = Session.signIn();
        // The id u1 is the userId that the stored check-in must carry.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("id", "u1").commit();
        // The preset location is beside b1, so b1 is the only nearby place.
        MiveRoManager.getInstance(app).setMyLocation(QuickCheckInActivityTest.at(29.6358, 52.5254)); // at Eram Garden (b1)
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        // forgetLegacy clears the session the screen created, so the next test again starts with
        // none.
        Session.forgetLegacy();
    }

    @Test
    public void nearbyPlaceCheckIn() throws Exception {
        CheckInActivity a = Robolectric.buildActivity(CheckInActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.recyclerView_activity_add_default);
        Session.waitFor(() -> list.getAdapter() != null);
        // An "s-" prefix shows that a session was created by the server during loading.
        assertTrue(MiveRoManager.getInstance(app).getSession().startsWith("s-"));
        // One place row plus two fixed rows; a second nearby business would make the count 4.
        assertEquals(1 + 2, list.getAdapter().getItemCount()); // b1, "more results", "add a place"
        // Idles so that row 0 is bound before its views are read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("باغ ارم", ((TextView) row.findViewById(R.id.title_below_map_post_item)).getText().toString());
        Tap.on(row.findViewById(R.id.checkin_button_check_in_item));
        Session.waitFor(() -> a.getSupportFragmentManager().findFragmentByTag("tag1") != null);
        android.app.Dialog here = ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("tag1")).getDialog();
        Tap.on(here.findViewById(R.id.check_in_im_here_dialog));
        // The check-in is sent with an empty description, since nothing was typed.
        Session.waitFor(() -> server.table("checkins").contains("\"businessId\":\"b1\",\"description\":\"\""));
        assertTrue(server.table("checkins"), server.table("checkins").contains("\"userId\":\"u1\",\"businessId\":\"b1\",\"description\":\"\""));
        // After the check-in succeeds, the place name is written to the "checkin" preferences.
        Session.waitFor(() -> !app.getSharedPreferences("checkin", 0).getString("name", "").isEmpty());
        assertEquals("باغ ارم", app.getSharedPreferences("checkin", 0).getString("name", ""));
    }

    @Test
    public void offlineClosesTheScreen() {
        org.robolectric.android.controller.ActivityController<CheckInActivity> c = Robolectric.buildActivity(CheckInActivity.class);
        // Active network info is cleared before setup, so onCreate already sees no network.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertTrue(c.setup().get().isFinishing());
    }
}
