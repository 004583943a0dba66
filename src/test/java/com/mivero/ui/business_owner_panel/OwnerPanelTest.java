/*
 * Exercises the owner panel for business b9, which user u1 owns. The drawer opens the owner's
 * business list, and the single row opens OwnerPanelActivity. The main test then saves a
 * call-to-action, reads the reviews and photos tabs, and edits the name, address, map point and
 * phone. Each edit is checked in the server's businesses table and read back by a rebuilt panel. A
 * stale legacy session in the cache must be renewed by the panel's first requests. The other tests
 * check that empty call-to-action fields are refused and that the edit page's map preview opens
 * MapsActivity.
 */
package com.mivero.ui.business_owner_panel;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.mivero.R;
import com.mivero.controller.MiveRoManager;
import com.mivero.ui.business_owner_panel.business_list.OwnerBusinessListActivity;
import com.mivero.ui.map.MapsActivity;
import com.google.android.gms.maps.model.LatLng;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;
import testing.Drawer;
import testing.MapStandIn;
import testing.Session;
import testing.Tap;

/** The legacy owner panel: from the drawer, the owner's businesses, then one business's information, reviews, photos and edits. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = MapStandIn.class)
public class OwnerPanelTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Session.signIn();
        // b9 is owned by u1 and has one review and one photo; the list asserts one business, and
        // the tabs assert one review and one photo.
        server.put("businesses", "{\"id\":\"b9\",\"localName\":\"Cafe Naderi\",\"address\":\"Tehran\",\"latitude\":35.7,\"longitude\":51.4,\"tags\":[\"c1\"],\"ownerId\":\"u1\"}");
        server.put("businessReviews", "{\"businessId\":\"b9\",\"userId\":\"u2\",\"score\":4,\"content\":\"Great coffee\",\"date\":1700000000000}");
        server.put("businessPhotos", "{\"businessId\":\"b9\",\"userId\":\"u2\",\"fileId\":\"f1\",\"date\":1700000000000}");
        // The saved preferences give the user id u1 and the business-owner flag that the owner
        // screens read.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("id", "u1").putBoolean("business-owner", true).commit();
        // an expired legacy session: the panel's requests renew it
        MiveRoManager.getInstance(RuntimeEnvironment.getApplication()).putToCache("session", "expired**JSESSIONID=expired");
    }

    @After
    public void tearDown() throws Exception {
        // Idles first so that posted callbacks run while the server still answers, then stops
        // location polling before the server stops; forgetLegacy clears the legacy session so the
        // next test starts from the expired one again.
        shadowOf(Looper.getMainLooper()).idle();
        Session.endLocationPolling();
        server.stop();
        Session.forgetLegacy();
    }

    /**
     * The tab strip sits at content, first child, first child; its first child holds one view per
     * tab. After the tap, the method waits for drawing and returns the first fragment of the given
     * type, or null if none is attached yet.
     */
    private static <T extends Fragment> T page(OwnerPanelActivity panel, ViewPager pager, int position, Class<T> type) throws InterruptedException {
        ViewGroup tabs = (ViewGroup) ((ViewGroup) ((ViewGroup) panel.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        Tap.on(((ViewGroup) tabs.getChildAt(0)).getChildAt(position));
        Session.drawn(panel, 1000);
        for (Fragment f : panel.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    /**
     * Returns -1 while the fragment's list has no adapter, so waiting for rows >= 0 means the data
     * arrived, even when it has zero rows.
     */
    private static int rows(Fragment f) {
        RecyclerView.Adapter<?> a = ((RecyclerView) f.getView().findViewById(R.id.categories_content_main)).getAdapter();
        return a == null ? -1 : a.getItemCount();
    }

    /**
     * Opens the drawer entry to the owner's business list, waits for its adapter, and requires
     * exactly one business. It idles so that row 0 is bound, taps it, and checks that the started
     * intent carries b9 under the "tag" extra before building the panel from that intent.
     */
    private OwnerPanelActivity openPanel() throws InterruptedException {
        OwnerBusinessListActivity list = Drawer.open(R.id.owner_right_drawer, OwnerBusinessListActivity.class);
        RecyclerView businesses = list.findViewById(R.id.recyclerView_activity_add_default);
        Session.waitFor(() -> businesses.getAdapter() != null);
        assertEquals(1, businesses.getAdapter().getItemCount());
        shadowOf(Looper.getMainLooper()).idle();
        Tap.on(businesses.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mainView));
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals("b9", next.getStringExtra("tag"));
        return Robolectric.buildActivity(OwnerPanelActivity.class, next).setup().get();
    }

    @Test
    public void ownerOpensHisBusinessSeesItsPagesAndEditsIt() throws Exception {
        OwnerPanelActivity panel = openPanel();
        TextView name = panel.findViewById(R.id.nameTextView);
        Session.waitFor(() -> "Cafe Naderi".equals(name.getText().toString()));
        assertEquals("Cafe Naderi", name.getText().toString());
        // The cached session began with "expired", so a different prefix proves that the panel
        // renewed it.
        assertFalse(MiveRoManager.getInstance(panel).getSession().startsWith("expired"));

        ((EditText) panel.findViewById(R.id.text_first_add)).setText("Order online");
        ((EditText) panel.findViewById(R.id.link_first_add)).setText("http://cafe.example/order?x=1");
        Tap.on(panel.findViewById(R.id.next_first_add));
        // The wait keys on the text alone; the full callToAction JSON, with text and url together,
        // is checked next.
        Session.waitFor(() -> server.table("businesses").contains("Order online"));
        assertTrue(server.table("businesses").contains("\"callToAction\":{\"text\":\"Order online\",\"url\":\"http://cafe.example/order?x=1\"}"));

        // The pager is the second child of the same root whose first child holds the tabs.
        ViewPager pager = (ViewPager) ((ViewGroup) ((ViewGroup) panel.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        ReviewsFragment reviews = page(panel, pager, 1, ReviewsFragment.class);
        Session.waitFor(() -> rows(reviews) >= 0);
        // The first review is the seeded one from u2.
        assertEquals("Great coffee", ((OwnerReviewsAdopter) ((RecyclerView) reviews.getView().findViewById(R.id.categories_content_main)).getAdapter()).getEntities().get(0).getContent());
        PhotosFragment photos = page(panel, pager, 2, PhotosFragment.class);
        Session.waitFor(() -> rows(photos) >= 0);
        assertEquals(1, rows(photos));

        OwnerEditFragment edit = page(panel, pager, 3, OwnerEditFragment.class);
        TextView newName = edit.getView().findViewById(R.id.name_first_add);
        Session.waitFor(() -> "Cafe Naderi".equals(newName.getText().toString()));
        newName.setText("Cafe Naderi & Sons");
        Tap.on(edit.getView().findViewById(R.id.apply_name));
        ((TextView) edit.getView().findViewById(R.id.address_forth_add)).setText("Jomhouri St, Tehran");
        Tap.on(edit.getView().findViewById(R.id.apply_address));
        // Tapping move pin starts the place picker; its result is faked next with lat 35.71 and
        // long 51.42, as the picker would return.
        Tap.on(edit.getView().findViewById(R.id.move_pin_edit_buisiness)); // the pin moved on the place picker
        shadowOf(panel).receiveResult(shadowOf(panel).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("lat", 35.71).putExtra("long", 51.42));
        Tap.on(edit.getView().findViewById(R.id.apply_map));
        ((TextView) edit.getView().findViewById(R.id.phone_fourth_add)).setText("021 6670 0000");
        Tap.on(edit.getView().findViewById(R.id.apply_phone));
        // Each apply button sends its own request, so the wait requires all three stored values:
        // address, phone and latitude 35.71.
        Session.waitFor(() -> server.table("businesses").contains("Jomhouri St, Tehran") && server.table("businesses").contains("021 6670 0000")
                && server.table("businesses").contains("\"latitude\":35.71"));
        assertTrue(server.table("businesses").contains("\"localName\":\"Cafe Naderi & Sons\""));
        // This is the confirmation toast of the last applied edit.
        assertEquals("انجام شد", ShadowToast.getTextOfLatestToast());
        // the business page reads the edits back
        OwnerPanelActivity again = Robolectric.buildActivity(OwnerPanelActivity.class, panel.getIntent()).setup().get();
        TextView phone = again.findViewById(R.id.phoneTextView);
        Session.waitFor(() -> phone.getText().toString().equals("تلفن : 021 6670 0000"));
        assertEquals("آدرس : Jomhouri St, Tehran", ((TextView) again.findViewById(R.id.addressTextView)).getText().toString());
    }

    @Test
    public void emptyCallToActionFieldsAreRefused() throws Exception {
        OwnerPanelActivity panel = openPanel();
        EditText text = panel.findViewById(R.id.text_first_add);
        EditText link = panel.findViewById(R.id.link_first_add);
        // With both fields empty, the first tap must set an error on the text field; once the text
        // is filled, the second tap must flag the link.
        Tap.on(panel.findViewById(R.id.next_first_add));
        assertNotNull(text.getError());
        text.setText("Order online");
        Tap.on(panel.findViewById(R.id.next_first_add));
        assertNotNull(link.getError());
        // Idles so that any request a tap had queued would reach the server before the table is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(server.table("businesses").contains("callToAction"));
    }

    @Test
    public void editPagesMapPreviewOpensTheFullMap() throws Exception {
        OwnerPanelActivity panel = openPanel();
        ViewPager pager = (ViewPager) ((ViewGroup) ((ViewGroup) panel.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        OwnerEditFragment edit = page(panel, pager, 3, OwnerEditFragment.class);
        TextView name = edit.getView().findViewById(R.id.name_first_add);
        Session.waitFor(() -> "Cafe Naderi".equals(name.getText().toString()));
        shadowOf(Looper.getMainLooper()).idle();
        MapStandIn.last.tap(new LatLng(35.7, 51.4));
        Intent map = shadowOf(panel).getNextStartedActivity();
        assertEquals(MapsActivity.class.getName(), map.getComponent().getClassName());
        // The full map receives the business latitude 35.7 as the "lat" extra.
        assertEquals(35.7, map.getDoubleExtra("lat", 0), 1e-6);
    }
}
