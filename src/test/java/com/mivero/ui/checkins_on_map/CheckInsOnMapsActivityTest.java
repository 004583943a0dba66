/*
 * Runs the map screen reached from RecentActivity's menu, with MapStandIn as a shadow, so the test
 * can read and drive markers, the camera and info-window taps. setUp signs in, stores u1 under id,
 * enables both location providers and grants both location permissions before any screen is built.
 * tearDown ends location polling, stops the server and calls forgetLegacy, so one test's state
 * does not reach the next. Each test goes from the main menu to the map, sets a location, checks
 * in through the quick check-in screen, and hands the result back to the map.
 */
package com.mivero.ui.checkins_on_map;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.mivero.R;
import com.mivero.controller.MiveRoManager;
import com.mivero.ui.quick_checkin.PlaceFab;
import com.mivero.ui.quick_checkin.QuickCheckInActivity;
import com.mivero.ui.quick_checkin.QuickCheckInActivityTest;
import com.mivero.ui.recent_activity.RecentActivity;
import com.mivero.ui.user_activity.SingleUserActivity;

import java.time.Duration;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import server.StubServer;
import testing.MapStandIn;
import testing.Session;
import testing.Tap;

/** The legacy map of check-ins, from the main screen's menu: checking in there (its check-in bar) puts the user on the map, and the pin's info window opens that check-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = MapStandIn.class)
public class CheckInsOnMapsActivityTest {

    private StubServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = Session.signIn();
        // commit writes synchronously, so the id value is in the default preferences before any
        // activity is built.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("id", "u1").commit();
        LocationManager gps = app.getSystemService(LocationManager.class);
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(gps).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void tearDown() throws Exception {
        Session.endLocationPolling();
        // The null check lets tearDown run even when setUp failed before the server was assigned.
        if (server != null) server.stop();
        Session.forgetLegacy();
    }

    @Test
    public void checkingInPutsMeOnTheMap() throws Exception {
        // The main screen is wrapped with Session.polling, and the test waits for its map menu
        // view to exist before tapping it.
        RecentActivity a = Session.polling(Robolectric.buildActivity(RecentActivity.class).setup().get());
        Session.waitFor(() -> a.findViewById(R.id.map_main_menu) != null);
        Tap.on(a.findViewById(R.id.map_main_menu));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(CheckInsOnMapsActivity.class.getName(), next.getComponent().getClassName());
        CheckInsOnMapsActivity m = Robolectric.buildActivity(CheckInsOnMapsActivity.class, next).setup().get();
        // The location is set through MiveRoManager before the looper runs, so the map's first
        // pass already has a position to work with.
        MiveRoManager.getInstance(m).setMyLocation(QuickCheckInActivityTest.at(29.6358, 52.5254));
        // Advances the main looper's clock by 1.6 seconds and runs the delayed work posted within
        // that time. By then the map must have been created, as the next assertion checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertNotNull(MapStandIn.last);

        // The check-in is started from the PlaceFab's lets-check view, which starts
        // QuickCheckInActivity for a result.
        Tap.on(((PlaceFab) m.findViewById(R.id.place_fab)).getLetsCheck());
        Intent quick = shadowOf(m).getNextStartedActivityForResult().intent;
        QuickCheckInActivity q = Robolectric.buildActivity(QuickCheckInActivity.class, quick).setup().get();
        // Completes the check-in on the quick check-in screen with empty text.
        QuickCheckInActivityTest.checkIn(q, "");
        // The result is handed back by hand with code 23 and no data, and it must make the map
        // refresh its markers.
        shadowOf(m).receiveResult(quick, 23, null);
        // Exactly one marker is expected: the user's own new check-in.
        Session.waitFor(() -> MapStandIn.last.markers.size() == 1);
        assertEquals("Test", MapStandIn.last.markers.get(0).getTitle());

        // its info window opens that check-in
        MapStandIn.last.tapInfoWindow(0);
        Intent single = shadowOf(m).getNextStartedActivity();
        assertEquals(SingleUserActivity.class.getName(), single.getComponent().getClassName());
        // The extra must equal the id stored under checkin-id in the checkin preferences. A
        // missing stored id reads as the empty string, which never equals a null extra, so the
        // test also fails when either side is missing.
        assertEquals(app.getSharedPreferences("checkin", 0).getString("checkin-id", ""), single.getStringExtra("checkin-id"));
    }

    /** Someone else named Test checked in close by: each pin's info window opens its own person's check-in. */
    @Test
    public void eachPinOpensItsOwnCheckInWhenNamesMatch() throws Exception {
        // Adds user u9 and a public check-in k9 at business b1 that is shown on the map. It sits
        // at 29.642, 52.53, a little north of the location the test sets.
        server.put("users", "{\"id\":\"u9\",\"username\":\"test9\",\"name\":\"Test Nine\",\"publicProfile\":true,\"setupComplete\":true}");
        // The check-in is dated with the current time.
        server.put("checkins", "{\"id\":\"k9\",\"userId\":\"u9\",\"businessId\":\"b1\",\"date\":" + System.currentTimeMillis()
                + ",\"privacy\":\"PUBLIC\",\"medias\":[],\"labels\":[],\"latitude\":29.642,\"longitude\":52.53,\"onMap\":true}");
        RecentActivity a = Session.polling(Robolectric.buildActivity(RecentActivity.class).setup().get());
        Session.waitFor(() -> a.findViewById(R.id.map_main_menu) != null);
        Tap.on(a.findViewById(R.id.map_main_menu));
        Intent next = shadowOf(a).getNextStartedActivity();
        CheckInsOnMapsActivity m = Robolectric.buildActivity(CheckInsOnMapsActivity.class, next).setup().get();
        MiveRoManager.getInstance(m).setMyLocation(QuickCheckInActivityTest.at(29.6358, 52.5254));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        Tap.on(((PlaceFab) m.findViewById(R.id.place_fab)).getLetsCheck());
        Intent quick = shadowOf(m).getNextStartedActivityForResult().intent;
        QuickCheckInActivityTest.checkIn(Robolectric.buildActivity(QuickCheckInActivity.class, quick).setup().get(), "");
        shadowOf(m).receiveResult(quick, 23, null);
        // Two markers are expected: k9 and the user's own check-in.
        Session.waitFor(() -> MapStandIn.last.markers.size() == 2);

        // The user's own check-in id, as stored once the quick check-in is done.
        String mine = app.getSharedPreferences("checkin", 0).getString("checkin-id", "");
        for (int i = 0; i < 2; i++) {
            assertEquals("Test", MapStandIn.last.markers.get(i).getTitle());
            MapStandIn.last.tapInfoWindow(i);
            // Pins are told apart by latitude, because both show the title Test. k9 is at 29.642
            // and the user at 29.6358, so 29.64 splits them, and the loop works whatever order the
            // markers come in.
            boolean hers = MapStandIn.last.markers.get(i).getPosition().latitude > 29.64; // u9's pin, not mine
            // getNextStartedActivity removes the intent it returns, so each pass reads the intent
            // started by its own info-window tap.
            assertEquals(hers ? "k9" : mine, shadowOf(m).getNextStartedActivity().getStringExtra("checkin-id"));
        }
    }
}
