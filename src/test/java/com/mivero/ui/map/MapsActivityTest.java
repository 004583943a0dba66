/*
 * Builds a MapsActivity for a single place with routing on, passes a testing.Maps map to
 * onMapReady, and checks the place's marker, the camera and the navigation intent it starts. The
 * place has to be registered in MiveRoManager under the tag given as the "id" extra before the
 * activity is built. The package manager has to resolve the navigation URI, so an app is
 * registered for it first.
 */
package com.mivero.ui.map;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.google.android.gms.maps.model.LatLng;
import com.mivero.controller.MiveRoManager;
import com.mivero.data.data_structures.BusinessEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import testing.Maps;

/** A place's direction button (the legacy place page) opens the map on that place, marked, and hands the route to a navigation app. */
@RunWith(RobolectricTestRunner.class)
public class MapsActivityTest {

    @Test
    public void directionMarksThePlaceAndStartsNavigation() {
        Application app = RuntimeEnvironment.getApplication();
        BusinessEntity place = new BusinessEntity();
        place.setName("Eram Garden");
        place.setTag("b1");
        place.setAddress("Shiraz");
        place.setLatLng(new LatLng(29.6357, 52.5253));
        // This runs before the activity is built, because the activity finds the place by the id
        // extra b1.
        MiveRoManager.getInstance(app).addBusiness(place); // as DetailFragment does before opening the map
        ResolveInfo navigationApp = new ResolveInfo();
        navigationApp.activityInfo = new ActivityInfo();
        navigationApp.activityInfo.packageName = "navigation.app";
        navigationApp.activityInfo.name = "Navigate";
        Intent navigation = new Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=29.6357,52.5253"));
        // The registered intent's URI must match the one the activity builds for these
        // coordinates, or it would not resolve.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(navigation, navigationApp);

        Intent open = new Intent(app, MapsActivity.class).putExtra("is single post", true).putExtra("lat", 29.6357)
                .putExtra("long", 52.5253).putExtra("id", "b1").putExtra("is routing", true);
        MapsActivity a = Robolectric.buildActivity(MapsActivity.class, open).setup().get();
        // The map starts at a different position, so the camera assertion shows that the activity
        // moved it to the place.
        Maps maps = new Maps(35.69, 51.33);
        a.onMapReady(maps.map);
        assertEquals("Eram Garden", maps.markers.get(0).getTitle());
        assertEquals(29.6357, maps.camera.target.latitude, 1e-6);
        // The started intent's data is the navigation route to the place's coordinates.
        assertEquals("google.navigation:q=29.6357,52.5253", shadowOf(a).getNextStartedActivity().getDataString());
    }
}
