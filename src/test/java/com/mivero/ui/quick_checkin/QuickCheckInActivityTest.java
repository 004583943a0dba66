/*
 * Drives the quick check-in screen end to end under Robolectric, against a server that
 * Session.signIn starts for each test. The helpers build on each other. opening starts the legacy
 * main screen, sets a location and taps its check-in bar, then builds the check-in activity from
 * the intent that tap started. pager, page, pick, send and addPlace then find pager pages by a
 * view id they contain and act on them. The tests wait with Session.waitFor and idle the main
 * looper so that loads and delayed searches finish. tearDown ends location polling before it stops
 * the server and clears the legacy state.
 */
package com.mivero.ui.quick_checkin;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.mivero.R;
import com.mivero.controller.MiveRoManager;
import com.mivero.ui.recent_activity.RecentActivity;

import java.time.Duration;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;
import testing.Session;
import testing.Tap;

/**
 * The legacy main screen's check-in bar: a nearby place picked and checked in with a tip; a listed
 * place outside its area is refused; a place missing from the search is added and checked in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QuickCheckInActivityTest {

    /**
     * Holds the server returned by Session.signIn; tests read its tables to see what was stored,
     * and tearDown checks it for null in case sign-in failed.
     */
    private StubServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = Session.signIn();
        // The user id stored under "id" is the one the check-in rows are matched against
        // ("userId":"u1").
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("id", "u1").commit();
        LocationManager gps = app.getSystemService(LocationManager.class);
        // Enables both the GPS and network providers on the shadow LocationManager, so the app
        // sees both as available.
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(gps).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
    }

    @After
    public void tearDown() throws Exception {
        // Polling registered through Session.polling ends before the server stops, and the legacy
        // state is cleared last.
        Session.endLocationPolling();
        if (server != null) server.stop();
        Session.forgetLegacy();
    }

    /**
     * Builds a bare fix with provider "gps" that carries only latitude and longitude; no accuracy,
     * time or altitude is set.
     */
    public static Location at(double latitude, double longitude) {
        Location l = new Location("gps");
        l.setLatitude(latitude);
        l.setLongitude(longitude);
        return l;
    }

    /** The pager page holding {@code id}. */
    public static View page(ViewPager pager, int id) {
        // Children are scanned in child order, not page order, and the first one whose subtree
        // holds the id wins. It returns null when no attached page has the id, so callers that
        // chain findViewById then throw a NullPointerException.
        for (int i = 0; i < pager.getChildCount(); i++) if (pager.getChildAt(i).findViewById(id) != null) return pager.getChildAt(i);
        return null;
    }

    /** Opens the quick check-in from the legacy main screen's bar at {@code where}, as the app does. */
    static QuickCheckInActivity open(Location where) throws Exception {
        // Returns only the activity; tests that must recreate the screen call opening to keep the
        // controller.
        return opening(where).get();
    }

    static org.robolectric.android.controller.ActivityController<QuickCheckInActivity> opening(Location where) throws Exception {
        // The main screen is set up and registered for polling, and the wait holds until its
        // check-in bar exists.
        RecentActivity a = Session.polling(Robolectric.buildActivity(RecentActivity.class).setup().get());
        Session.waitFor(() -> a.placeFab != null);
        // The location is set on the manager singleton before the tap, because the tap is what
        // starts the check-in screen.
        MiveRoManager.getInstance(a).setMyLocation(where);
        Tap.on(a.placeFab.getLetsCheck());
        // The started intent is read from the shadow and checked to target QuickCheckInActivity,
        // then replayed into a fresh activity.
        Intent next = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(QuickCheckInActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(QuickCheckInActivity.class, next).setup();
    }

    public static ViewPager pager(QuickCheckInActivity q) throws Exception {
        // The fragment is found in fragmentContainer, and 600 ms of looper time runs any delayed
        // work before the pager is read.
        QuickCheckInFragment f = (QuickCheckInFragment) q.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        return f.getViewPager();
    }

    /** Picks the nearby place at {@code position} (of {@code places}) and sends the check-in with {@code tip}. */
    public static void send(QuickCheckInActivity q, int places, int position, String tip) throws Exception {
        // Fills the tip into the form's comment field and taps check-in without waiting; callers
        // wait for the outcome themselves.
        View form = pick(q, places, position);
        ((TextView) form.findViewById(R.id.comment_text_comment_dialog)).setText(tip);
        Tap.on(form.findViewById(R.id.checkInButton));
    }

    /** Picks the nearby place at {@code position} (of {@code places}); returns the check-in form it opens. */
    static View pick(QuickCheckInActivity q, int places, int position) throws Exception {
        ViewPager pager = pager(q);
        RecyclerView nearby = page(pager, R.id.checkInSearch).findViewById(R.id.recyclerView_activity_add_default);
        Session.waitFor(() -> nearby.getAdapter() != null);
        // Two nearby places give an item count of 3 and one gives 2, so the count also checks how
        // many places the server listed.
        assertEquals(places + 1, nearby.getAdapter().getItemCount()); // and the "more" row
        // findViewHolderForAdapterPosition returns null for a row not yet bound, so position must
        // name a row that is already laid out.
        Tap.on(nearby.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.checkin_button_check_in_item));
        // The tap must switch the pager to CHECKIN_PAGE, and Session.drawn gives it up to 1000 ms
        // before the form page is looked up.
        assertEquals(QuickCheckInFragment.CHECKIN_PAGE, pager.getCurrentItem());
        Session.drawn(q, 1000);
        return page(pager, R.id.checkInButton);
    }

    /** Searches for "Cafe Nun", which is not listed, and taps to add it; returns the add-place form's row. */
    static View addPlace(QuickCheckInActivity q, ViewPager pager) throws Exception {
        View listPage = page(pager, R.id.checkInSearch);
        Session.waitFor(() -> ((RecyclerView) listPage.findViewById(R.id.recyclerView_activity_add_default)).getAdapter() != null);
        ((TextView) listPage.findViewById(R.id.checkInSearch)).setText("Cafe Nun");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(750)); // the field searches once typing pauses
        // The add-place row appears only after the search for the unlisted name returns, so the
        // test waits for it before tapping.
        Session.waitFor(() -> listPage.findViewById(R.id.add_business).getVisibility() == View.VISIBLE);
        Tap.on(listPage.findViewById(R.id.add_business));
        assertEquals(QuickCheckInFragment.ADD_BUSINESS_PAGE, pager.getCurrentItem());
        Session.drawn(q, 1000);
        RecyclerView form = null;
        // The form page holds the same recycler id as the list page, so listPage is skipped by
        // identity; if several pages match, the last one wins.
        for (int i = 0; i < pager.getChildCount(); i++)
            if (pager.getChildAt(i) != listPage && pager.getChildAt(i).findViewById(R.id.recyclerView_activity_add_default) != null) form = pager.getChildAt(i).findViewById(R.id.recyclerView_activity_add_default);
        // form stays null if no other page matched, which makes this line throw; otherwise the
        // first row is the add-place form.
        return form.getChildAt(0);
    }

    /** Checks in at the one place within 500 m (Eram Garden, b1) of where the user stands. */
    public static void checkIn(QuickCheckInActivity q, String tip) throws Exception {
        // One place plus the extra row means position 0 is that place.
        send(q, 1, 0, tip);
        // A finishing activity is the sign that the check-in went through.
        Session.waitFor(q::isFinishing);
    }

    @Test
    public void nearbyPlaceCheckIn() throws Exception {
        QuickCheckInActivity q = open(at(29.6358, 52.5254)); // at Eram Garden (b1)
        checkIn(q, "Tea by the pool");
        // The screen must finish with this result code after a check-in succeeds.
        assertEquals(23, shadowOf(q).getResultCode());
        // The table dump is the failure message, and the substring needs these three fields side
        // by side in this order.
        assertTrue(server.table("checkins"), server.table("checkins").contains("\"userId\":\"u1\",\"businessId\":\"b1\",\"description\":\"Tea by the pool\""));
        // The checked-in place's name is kept in the "checkin" preferences.
        assertEquals("باغ ارم", app.getSharedPreferences("checkin", 0).getString("name", ""));
    }

    @Test
    public void placeOutsideItsAreaIsRefused() throws Exception {
        QuickCheckInActivity q = open(at(32.652, 51.668)); // at Abbasi Hotel (b3); Shahrzad (b2) lies 280 m off
        // Position 1 of two places is the one outside its area, sent with an empty tip.
        send(q, 2, 1, "");
        // The wait ends once the failure toast is the latest one shown.
        Session.waitFor(() -> q.getString(R.string.fail_checkin).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(q.getString(R.string.fail_checkin), ShadowToast.getTextOfLatestToast());
        // A refused check-in leaves the screen open.
        assertFalse(q.isFinishing());
        // No row for that place with an empty description may be stored.
        assertFalse(server.table("checkins"), server.table("checkins").contains("\"userId\":\"u1\",\"businessId\":\"b2\",\"description\":\"\""));
    }
    @Test
    public void missingPlaceIsAddedAndCheckedIn() throws Exception {
        QuickCheckInActivity q = open(at(29.6358, 52.5254));
        ViewPager pager = pager(q);
        View place = addPlace(q, pager);
        assertEquals("Cafe Nun", ((TextView) place.findViewById(R.id.name_first_add)).getText().toString());
        ((android.widget.Spinner) place.findViewById(R.id.ostansSpinner)).setSelection(7);
        // Opens the category picker; idling the looper commits the dialog fragment before it is
        // found by the tag "category".
        Tap.on(place.findViewById(R.id.categoryTextView_first_add));
        shadowOf(Looper.getMainLooper()).idle();
        androidx.fragment.app.DialogFragment categories = (androidx.fragment.app.DialogFragment) q.getSupportFragmentManager().findFragmentByTag("category");
        RecyclerView parents = categories.getDialog().findViewById(R.id.recyclerView_activity_add_default);
        // The adapter is set first, and a second idle binds its rows so that position 0 has a view
        // holder.
        Session.waitFor(() -> parents.getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idle();
        Tap.on(parents.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.textView_auto_complete_category_item));
        // Picking the first parent category must write its name into the form's category field.
        Session.waitFor(() -> "رستوران".equals(((TextView) place.findViewById(R.id.categoryTextView_first_add)).getText().toString()));
        // Done must return the pager to the check-in page, which then shows the new place's name.
        Tap.on(place.findViewById(R.id.done_button));
        Session.waitFor(() -> pager.getCurrentItem() == QuickCheckInFragment.CHECKIN_PAGE);
        Session.drawn(q, 1000);
        View checkIn = page(pager, R.id.checkInButton);
        assertEquals("Cafe Nun", ((TextView) checkIn.findViewById(R.id.checkInTimeText)).getText().toString());
        Tap.on(checkIn.findViewById(R.id.checkInButton));
        Session.waitFor(q::isFinishing);
        // The new place must exist as a business row whose localName is the searched name.
        assertTrue(server.table("businesses"), server.table("businesses").contains("\"localName\":\"Cafe Nun\""));
        assertEquals("Cafe Nun", app.getSharedPreferences("checkin", 0).getString("name", ""));
    }

    @Test
    public void similarPlacesOfANewPlaceShowAfterTheExpiredSessionIsRenewed() throws Exception {
        QuickCheckInActivity q = open(at(29.6358, 52.5254));
        View place = addPlace(q, pager(q));
        android.view.ViewGroup similar = place.findViewById(R.id.similarItemsParent_content_edit_profile);
        // The cached session is replaced with one the server refuses, so the similar-places search
        // has to renew it to get results.
        MiveRoManager.getInstance(app).putToCache("session", "expired**JSESSIONID=expired"); // refused by the server
        ((TextView) place.findViewById(R.id.name_first_add)).setText("Eram");
        ((android.widget.Spinner) place.findViewById(R.id.ostansSpinner)).setSelection(7); // a province: the similar places are searched
        // The wait needs at least two children, and the first matching place is read from index 1.
        Session.waitFor(() -> similar.getChildCount() > 1);
        assertEquals("باغ ارم", ((TextView) similar.getChildAt(1).findViewById(R.id.name_adopter_simple_guide)).getText().toString());
    }

    @Test
    public void aGalleryPhotoPickedWhileTheScreenWasRecreatedIsAdded() throws Exception {
        // The media store is installed and read permission granted before an image row is
        // inserted, giving a content Uri to return as the pick.
        testing.DeviceMediaStore.install();
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        android.content.ContentValues values = new android.content.ContentValues();
        values.put(android.provider.MediaStore.Images.Media.DISPLAY_NAME, "pool.jpg");
        values.put(android.provider.MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        android.net.Uri picture = app.getContentResolver().insert(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // The controller is kept so the same screen can be recreated.
        org.robolectric.android.controller.ActivityController<QuickCheckInActivity> screen = opening(at(29.6358, 52.5254));
        Tap.on(pick(screen.get(), 1, 0).findViewById(R.id.gallery_add_photo_dialog));
        // The gallery intent is taken before recreation, so the result can be delivered to the new
        // instance.
        Intent gallery = shadowOf(screen.get()).getNextStartedActivityForResult().intent;
        screen.recreate(); // the system let the screen go while the gallery was in front
        // The result with the picture's Uri goes to the recreated activity, not the one that
        // started the gallery.
        shadowOf(screen.get()).receiveResult(gallery, android.app.Activity.RESULT_OK, new Intent().setData(picture));
        // The pager is read again from the recreated activity, because the old views belong to the
        // instance that was let go.
        View form = page(pager(screen.get()), R.id.checkInButton);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, form.findViewById(R.id.photoAddedlayout).getVisibility());
    }

    @Test
    public void aCameraPhotoTakenWhileTheScreenWasRecreatedLeavesTheFormUsable() throws Exception {
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        org.robolectric.android.controller.ActivityController<QuickCheckInActivity> screen = opening(at(29.6358, 52.5254));
        Tap.on(pick(screen.get(), 1, 0).findViewById(R.id.cameraButton_add_photo_dialog));
        Intent camera = shadowOf(screen.get()).getNextStartedActivityForResult().intent;
        screen.recreate(); // the system let the screen go while the camera was in front
        // The camera result comes with no data intent, and the form must still show its camera
        // button afterwards.
        shadowOf(screen.get()).receiveResult(camera, android.app.Activity.RESULT_OK, null);
        View form = page(pager(screen.get()), R.id.checkInButton);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, form.findViewById(R.id.cameraButton_add_photo_dialog).getVisibility());
    }
}
