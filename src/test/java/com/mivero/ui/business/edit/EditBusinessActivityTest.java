/*
 * Edits business b1 from its screen and checks that the server stored the edits, by reopening
 * BusinessActivity from scratch. The test chains four activities: MainActivity to cache
 * categories, BusinessActivity, EditBusinessActivity, and MapActivity for the point. MapStandIn
 * shadows the map, so camera calls work without a real map. The map's result is handed back by
 * hand before submit.
 */
package com.mivero.ui.business.edit;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.mivero.R;
import com.mivero.ui.business.BusinessActivity;
import com.mivero.ui.business.BusinessActivityTest;
import com.mivero.ui.main.MainActivity;
import com.mivero.ui.map.MapActivity;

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

/** Editing a business from its screen: name, phone, a category found by search and a point picked on the map screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = MapStandIn.class)
public class EditBusinessActivityTest {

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
    public void editedNameAndPickedPointAreStored() throws Exception {
        // the main screen's explorer caches the categories that the edit screen shows
        Robolectric.buildActivity(MainActivity.class).setup();
        BusinessActivity screen = BusinessActivityTest.openFromCheckin();
        Tap.on(screen.findViewById(R.id.tv_edit));
        EditBusinessActivity edit = Robolectric.buildActivity(EditBusinessActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        // A non-null mapController is the sign that the edit screen's map is ready; steps that
        // touch the map must wait for it.
        Session.waitFor(() -> edit.mapController != null);
        assertEquals("باغ ارم", edit.etLocalName.getText().toString());
        edit.etLocalName.setText("Eram Botanical Garden");
        edit.etPhone.setText("07132270000");
        Tap.on(edit.findViewById(R.id.tv_category2));
        Session.drawn(edit, 500); // the category sheet slides in
        edit.etSearch.setText("Hotel");
        // Advances the main looper clock by one second, so any work the search text posts with a
        // delay runs before the results are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Session.waitFor(() -> edit.categoryAdapter.getItemCount() > 0);
        // The first category match is taken; the stored primary tag is checked as c2 at the end.
        Tap.on(edit.rvCategories.getChildAt(0));

        Tap.on(edit.findViewById(R.id.rl_map));
        Intent pick = shadowOf(edit).getNextStartedActivity();
        MapActivity map = Robolectric.buildActivity(MapActivity.class, pick).setup().get();
        Session.waitFor(() -> map.map != null);
        // The picker starts centred on the business's stored latitude, 29.6357, within 1e-9.
        assertEquals(29.6357, map.map.getCameraPosition().target.latitude, 1e-9);
        // Moving the camera to 29.64, 52.52 stands for the user dragging the map; confirm returns
        // the camera target.
        map.map.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(29.64, 52.52)));
        Tap.on(map.btnConfirm);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(map.isFinishing());
        // Robolectric does not deliver results between activities, so the map's result code and
        // intent are passed to the edit screen with the same request intent.
        shadowOf(edit).receiveResult(pick, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());

        Tap.on(edit.btnSubmit);
        Session.waitFor(edit::isFinishing);
        // A fresh BusinessActivity for b1 loads from the server again, so the asserts read stored
        // values rather than the edit screen's state.
        BusinessActivity again = Robolectric.buildActivity(BusinessActivity.class,
                new Intent(edit, BusinessActivity.class).putExtra("business-id", "b1")).setup().get();
        Session.waitFor(() -> again.businessDetails != null);
        assertEquals("Eram Botanical Garden", again.tvName.getText().toString());
        assertEquals(29.64, again.business.getLatitude(), 1e-9);
        assertEquals("c2", again.business.getPrimaryTag());
        assertEquals("07132270000", again.tvPhoneNumber.getText().toString());
    }
}
