/*
 * Tests the map opened from the business screen, with maps shadowed by MapStandIn. openFromCheckin
 * opens the business screen, a tap on its map view starts MapActivity, and that intent is taken to
 * build the map. Each test waits for the cluster manager before reading the camera and markers.
 */
package com.mivero.ui.map;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.mivero.R;
import com.mivero.ui.business.BusinessActivity;
import com.mivero.ui.business.BusinessActivityTest;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import mapitems.MapItemData;
import server.StubServer;
import testing.MapStandIn;
import testing.Session;
import testing.Tap;

/** The business map, as the business screen's map opens it: its marker opens the business again. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = MapStandIn.class)
public class MapActivityTest {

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
    public void businessMapShowsItsMarker() throws Exception {
        BusinessActivity screen = BusinessActivityTest.openFromCheckin();
        Tap.on(screen.findViewById(R.id.rl_map2));
        MapActivity map = Robolectric.buildActivity(MapActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        Session.waitFor(() -> map.clusterManager != null);
        // The camera must center on the business latitude 29.6357, within 1e-9.
        assertEquals(29.6357, map.map.getCameraPosition().target.latitude, 1e-9);
        MapItemData marker = (MapItemData) map.clusterManager.getAlgorithm().getItems().iterator().next();
        // Selecting the marker must return true and start the business screen for b1.
        assertTrue(MapActivity.selectBusinessEntity(map, marker));
        Intent opened = shadowOf(map).getNextStartedActivity();
        assertEquals("b1", opened.getStringExtra("business-id"));
    }

    @Test
    public void rotatedBusinessMapKeepsItsMarker() throws Exception {
        BusinessActivity screen = BusinessActivityTest.openFromCheckin();
        Tap.on(screen.findViewById(R.id.rl_map2));
        ActivityController<MapActivity> shown = Robolectric.buildActivity(MapActivity.class, shadowOf(screen).getNextStartedActivity()).setup();
        Session.waitFor(() -> shown.get().clusterManager != null);
        // recreate goes through a configuration change, so the new instance must set up its
        // cluster manager again with the one marker and the same camera target.
        MapActivity map = shown.recreate().get();
        Session.waitFor(() -> map.clusterManager != null);
        assertEquals(1, map.clusterManager.getAlgorithm().getItems().size());
        assertEquals(29.6357, map.map.getCameraPosition().target.latitude, 1e-9);
    }
}
