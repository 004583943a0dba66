/*
 * Robolectric tests that drive AddBusinessActivity against a StubServer session. setUp signs in,
 * opens the main screen's drawer and taps the FragmentNav header, then builds the activity from
 * the intent that tap recorded. pickCategoryAndPoint fills in the category by searching, and the
 * point by running MapActivity by hand and feeding its result back. A test can then type a name
 * and submit. One test follows a full submission into BusinessActivity; the other checks the
 * refusals for a short name and for a missing place.
 */
package com.mivero.ui.add_business;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.mivero.R;
import com.mivero.ui.business.BusinessActivity;
import com.mivero.ui.common.FragmentNav;
import com.mivero.ui.main.MainActivity;
import com.mivero.ui.map.MapActivity;

import java.time.Duration;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;
import testing.MapStandIn;
import testing.Session;
import testing.Tap;

/** Adding a business from the drawer entry: a category, a point picked on the map screen and a name. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = MapStandIn.class)
public class AddBusinessActivityTest {

    /**
     * Returned by Session.signIn in every setUp and stopped in tearDown, so each test talks to its
     * own running server.
     */
    private StubServer server;
    private AddBusinessActivity add;

    @Before
    public void setUp() throws Exception {
        server = Session.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.openDrawer();
        Session.drawn(main, 1000); // the drawer slides in
        // Tapping the header only records the start intent in the shadow; the activity under test
        // is then built from getNextStartedActivity instead of being launched.
        Tap.on(((FragmentNav) main.getSupportFragmentManager().findFragmentById(R.id.nav_fragment)).binding.headerLayout);
        add = Robolectric.buildActivity(AddBusinessActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void pickCategoryAndPoint() throws Exception {
        Tap.on(add.tvCategory);
        Session.drawn(add, 500); // the category sheet slides in
        add.etSearchCategory.setText("Rest");
        // Lets one second of main-looper time pass, covering any pause before the typed text is
        // searched, before polling the adapter for rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Session.waitFor(() -> add.categoryAdapter.getItemCount() > 0);
        android.widget.ImageView icon = add.rvCategories.getChildAt(0).findViewById(R.id.iv_image);
        // The row's icon is loaded asynchronously, so the test waits for a drawable before
        // asserting that it is there.
        Session.waitFor(() -> icon.getDrawable() != null);
        assertNotNull("the category's icon, served by the stand-in", icon.getDrawable());
        Tap.on(add.rvCategories.getChildAt(0));
        Tap.on(add.tvAddPinTitle);
        // The map screen is run by hand: the pick intent builds MapActivity, the camera moves to
        // 29.61, 52.53, confirm is tapped, and the result code and intent are delivered back to
        // add with receiveResult.
        Intent pick = shadowOf(add).getNextStartedActivity();
        MapActivity map = Robolectric.buildActivity(MapActivity.class, pick).setup().get();
        Session.waitFor(() -> map.map != null);
        map.map.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(29.61, 52.53)));
        Tap.on(map.btnConfirm);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(add).receiveResult(pick, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
    }

    @Test
    public void addedBusinessIsStoredAndShown() throws Exception {
        pickCategoryAndPoint();
        add.etName.setText("Vakil Bazaar");
        // Captures the button's current background state before the tap, so a change to a
        // different state can be detected afterwards.
        android.graphics.drawable.Drawable ready = add.btnSubmit.getBackground().getCurrent();
        Tap.on(add.btnSubmit);
        // The business gets an id only after the server has stored it, so this wait also marks the
        // point where the next screen has been started.
        Session.waitFor(() -> add.business.getId() != null);
        assertNotSame(ready, add.btnSubmit.getBackground().getCurrent()); // loading while the business opens: the button looks disabled
        // BusinessActivity is built from the intent that add recorded, and the test waits until
        // its details have loaded before reading any fields.
        BusinessActivity screen = Robolectric.buildActivity(BusinessActivity.class, shadowOf(add).getNextStartedActivity()).setup().get();
        Session.waitFor(() -> screen.businessDetails != null);
        assertEquals("Vakil Bazaar", screen.tvName.getText().toString());
        // c1 is expected because the first row of the Rest search was the one tapped.
        assertEquals("c1", screen.business.getPrimaryTag());
        assertEquals(29.61, screen.business.getLatitude(), 1e-9);
        // The feed's adder line must be here_added_with formatted with the signed-in username.
        assertEquals(screen.getString(R.string.here_added_with, "testuser"), screen.feedAdapter.otherHolder.tvAdder.getText().toString());
    }

    @Test
    public void shortNameOrNoPlaceIsNotSent() throws Exception {
        add.etName.setText("Cafe");
        Tap.on(add.btnSubmit);
        // Four characters are refused with text_size_error formatted with 5, shown as the field's
        // error instead of a request.
        assertEquals(add.getString(R.string.text_size_error, "5"), add.etName.getError().toString());
        add.etName.setText("Vakil Bazaar");
        // The looper is idled between the two taps so the second tap is handled on its own.
        shadowOf(Looper.getMainLooper()).idle();
        Tap.on(add.btnSubmit);
        shadowOf(Looper.getMainLooper()).idle();
        // With a valid name but no point picked, the refusal is the choose_a_place toast, read
        // from its text view, and the business still has no id.
        assertEquals(add.getString(R.string.choose_a_place), ((android.widget.TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString());
        assertNull(add.business.getId());
    }
}
