/*
 * Robolectric tests that drive the business detail page against a stub server, reaching it the way
 * a user does: by tapping a place in the recent-activity feed. Each test seeds server tables with
 * server.put, opens the page, and taps through reviews, links, claims, check-ins, bookmarks,
 * photos and edits. It then checks server table text, toasts and the intents the screens start.
 * Screens that Robolectric does not start are built from the captured intents, and results are
 * handed back with receiveResult. Work posted to the main looper runs only when a test idles it
 * explicitly or when Session.waitFor polls a condition.
 */
package com.mivero.ui.detail;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.view.ViewGroup;
import android.app.Activity;

import android.net.Uri;
import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import androidx.fragment.app.DialogFragment;

import com.mivero.controller.MiveRoManager;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mivero.R;
import com.mivero.ui.bookmarked.BookmarkedActivity;
import com.mivero.ui.recent_activity.PublicRecentFragment;
import com.mivero.ui.recent_activity.RecentActivity;
import com.mivero.ui.write_review.WriteReviewActivity;
import com.mivero.ui.detail.claim.AdvertiseActivity;
import com.mivero.ui.detail.edit.EditBusinessActivity;
import com.mivero.ui.detail.claim.ClaimActivity;
import com.mivero.ui.detail.more_comments.MoreReviewsActivity;
import com.mivero.ui.detail.more_info.MoreInfoActivity;
import com.mivero.ui.pay_callback.PaymentCallBackActivity;
import com.mivero.ui.business_owner_panel.OwnerPanelActivity;
import com.mivero.data.data_structures.PhotoEntity;
import com.mivero.ui.detail.edit.place_picker.PlacePickerActivity;
import com.mivero.ui.detail.fullscreen_photos.BannerActivity;
import com.mivero.ui.detail.fullscreen_photos.scrollgalleryview.ScreenSlidePagerAdapter;
import com.mivero.ui.detail.fullscreen_photos.scrollgalleryview.ScrollGalleryView;
import com.google.android.gms.maps.model.LatLng;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import androidx.viewpager.widget.ViewPager;
import java.io.OutputStream;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;
import testing.Drawer;
import testing.MapStandIn;
import testing.Session;
import testing.Tap;

/** The legacy business page, opened from a place named in a feed row of the legacy main screen. */
@RunWith(testing.HttpClientRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = MapStandIn.class)
public class DetailActivityTest {

    /**
     * Tests that simulate an outage stop the server and set this to null, so tearDown does not
     * stop it again. One test assigns a fresh StubServer instead, and tearDown then stops that
     * one.
     */
    private StubServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = Session.signIn();
        // The signed-in user id is stored as "u1"; later assertions expect claim, check-in and
        // photo rows to carry that userId. commit writes synchronously, so the value is in place
        // before any activity reads it.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("id", "u1").commit();
    }

    @After
    public void tearDown() throws Exception {
        ShadowChoreographer.setPaused(false); // the paused frame clock outlives the test
        Session.endLocationPolling();
        // The field is null only when a test has already stopped the server and cleared it.
        if (server != null) server.stop();
        Session.forgetLegacy();
        // This drains whatever the main looper still holds once the server and polling are gone,
        // so nothing queued leaks into the next test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the business page of the place named in the first feed row of the city tab. */
    static DetailActivity openFromFeed() throws Exception {
        // setup() takes the page through create, start and resume. Its business item still binds
        // asynchronously afterwards, so callers wait on shown.
        return Robolectric.buildActivity(DetailActivity.class, fromFeed()).setup().get();
    }

    /** What a tap on the place named in the first feed row of the city tab starts. */
    static Intent fromFeed() throws Exception {
        RecentActivity recent = Session.polling(Robolectric.buildActivity(RecentActivity.class).setup().get());
        // A one-element array serves as the holder because the lambda below can only capture
        // effectively final locals.
        RecyclerView[] list = new RecyclerView[1];
        // The wait succeeds once a PublicRecentFragment has an adapter with more than one row.
        Session.waitFor(() -> {
            for (Fragment f : recent.getSupportFragmentManager().getFragments())
                if (f instanceof PublicRecentFragment && ((PublicRecentFragment) f).recyclerView.getAdapter() != null
                        && ((PublicRecentFragment) f).recyclerView.getAdapter().getItemCount() > 1) list[0] = ((PublicRecentFragment) f).recyclerView;
            return list[0] != null;
        });
        TextView place = null;
        // The loop scrolls one row at a time until a row's action_textView shows the seeded place
        // name. findViewHolderForAdapterPosition returns null for rows that are not laid out, so
        // each lookup must follow its own scroll and idle. If the name never appears, the lookup
        // eventually fails with an exception instead of looping forever.
        for (int i = 0; place == null || !place.getText().toString().equals("\u0628\u0627\u063a \u0627\u0631\u0645"); i++) {
            list[0].scrollToPosition(i); // the user scrolls the feed down to the row
            shadowOf(Looper.getMainLooper()).idle();
            place = list[0].findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.action_textView);
        }
        Tap.on(place);
        Intent next;
        while ((next = shadowOf(recent).getNextStartedActivity()) != null && !DetailActivity.class.getName().equals(next.getComponent().getClassName())) ;
        // The "tag" extra carries the business id, b1, that the server seeds.
        assertEquals("b1", next.getStringExtra("tag"));
        return next;
    }

    /** True once the page's business item is bound. */
    static boolean shown(DetailActivity d) {
        // A non-empty title is the readiness signal that the other helpers and tests wait on. The
        // view may be missing before the page has inflated it.
        TextView name = d.findViewById(R.id.titleText);
        return name != null && name.getText().length() > 0;
    }

    /** The review texts the page lists. */
    static List<String> reviews(DetailActivity d) {
        List<String> out = new ArrayList<>();
        // Reviews are read only once the page is bound. Child 0 of mainView1 is not a review, so
        // the loop starts at index 1, and each later child holds one review's text view.
        ViewGroup list = shown(d) ? d.findViewById(R.id.mainView1) : null;
        for (int i = 1; list != null && i < list.getChildCount(); i++)
            out.add(((TextView) list.getChildAt(i).findViewById(R.id.comment_text_comment_dialog)).getText().toString());
        return out;
    }

    @Test
    public void reviewsAreListedAndAWrittenReviewIsAdded() throws Exception {
        // One review by another user, u2, is seeded for b1.
        server.put("businessReviews", "{\"businessId\":\"b1\",\"userId\":\"u2\",\"content\":\"Lovely garden\",\"score\":5,\"date\":1}");
        DetailActivity d = openFromFeed();
        Session.waitFor(() -> shown(d));
        // This wait is separate from the title wait because the review list may fill after the
        // title binds.
        Session.waitFor(() -> reviews(d).size() == 1);
        assertEquals("[Lovely garden]", reviews(d).toString());

        // Tapping the review entry starts WriteReviewActivity for a result. The test builds that
        // screen from the captured intent itself.
        Tap.on(view(d, R.id.comment_detail_single_item));
        Intent write = shadowOf(d).getNextStartedActivityForResult().intent;
        WriteReviewActivity w = Robolectric.buildActivity(WriteReviewActivity.class, write).setup().get();
        SmileBar rate = w.findViewById(R.id.starBar_comment_dialog);
        EditText text = w.findViewById(R.id.comment_text_comment_dialog);
        rate.setRating(4);
        // Text made only of spaces counts as empty: the screen shows a toast and sends nothing.
        text.setText("   ");
        Tap.on(w.findViewById(R.id.done_app_bar_write_review));
        assertEquals("\u0641\u0631\u0627\u0645\u0648\u0634 \u06a9\u0631\u062f\u06cc \u0646\u0638\u0631\u062a\u0648 \u0628\u0646\u0648\u06cc\u0633\u06cc", ShadowToast.getTextOfLatestToast());
        assertFalse(server.table("businessReviews").contains("testuser"));

        text.setText("Quiet in the morning");
        Tap.on(w.findViewById(R.id.done_app_bar_write_review));
        Session.waitFor(w::isFinishing);
        // A valid review is sent with the rating set above, 4, and the writer finishes with
        // RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(w).getResultCode());
        assertTrue(server.table("businessReviews"), server.table("businessReviews").contains("\"content\":\"Quiet in the morning\",\"score\":4"));
        // The result is handed back by hand as the system would. The page then reloads its reviews
        // and lists the new one first, ahead of the older review dated 1.
        shadowOf(d).receiveResult(write, Activity.RESULT_OK, null);
        Session.waitFor(() -> reviews(d).size() == 2);
        assertEquals("[Quiet in the morning, Lovely garden]", reviews(d).toString());
    }

    /** A view of the page's business item, laid out as drawn. */
    static View view(DetailActivity d, int id) {
        shown(d);
        return d.findViewById(id);
    }

    /** Taps a view of the page and runs the delay its buttons animate for; the screen it starts. */
    static Intent tap(DetailActivity d, int id) throws Exception {
        Tap.on(view(d, id));
        // This sleeps 400 ms of wall time and then moves the main looper's clock 400 ms ahead, so
        // any delayed post from the button animation runs before the started intent is read.
        Thread.sleep(400);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        // The result is null when the tap started nothing.
        return shadowOf(d).getNextStartedActivity();
    }

    @Test
    public void aCallToActionLinkWithoutASchemeOpensOverHttp() throws Exception {
        server.put("businesses", "{\"id\":\"b1\",\"localName\":\"\u0628\u0627\u063a \u0627\u0631\u0645\",\"latitude\":29.6357,\"longitude\":52.5253,\"tags\":[\"c3\"],"
                + "\"callToAction\":{\"text\":\"Tickets\",\"url\":\"eram.example/tickets?from=https-banner\"}}");
        DetailActivity d = openFromFeed();
        View link = view(d, R.id.checkin_view2_app_bar_detail).findViewById(R.id.callToAction);
        // The link lives inside the check-in bar and only becomes visible once a business carrying
        // a callToAction is bound.
        Session.waitFor(link::isShown);
        Tap.on(link);
        Intent open = shadowOf(d).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("http://eram.example/tickets?from=https-banner", open.getDataString());
    }

    @Test
    public void moreReviewsAndMoreInfoOpenFromThePage() throws Exception {
        // Eleven reviews are seeded, dated 1 to 11. The page shows ten, newest first, so "visit
        // 11" tops the list. Only "visit 1" is left over for the more-reviews screen.
        for (int i = 1; i <= 11; i++)
            server.put("businessReviews", "{\"businessId\":\"b1\",\"userId\":\"u2\",\"content\":\"visit " + i + "\",\"score\":4,\"date\":" + i + "}");
        // A single details pair ("Hours", "8-20") is the content the more-info screen must list.
        server.put("businesses", "{\"id\":\"b1\",\"localName\":\"\u0628\u0627\u063a \u0627\u0631\u0645\",\"latitude\":29.6357,\"longitude\":52.5253,\"tags\":[\"c3\"],"
                + "\"details\":[{\"name\":\"Hours\",\"value\":\"8-20\"}]}");
        DetailActivity d = openFromFeed();
        Session.waitFor(() -> reviews(d).size() == 10);
        assertEquals("visit 11", reviews(d).get(0));

        MoreReviewsActivity more = Robolectric.buildActivity(MoreReviewsActivity.class, tap(d, R.id.more_comments)).setup().get();
        RecyclerView rest = more.findViewById(R.id.recyclerView_activity_add_default);
        Session.waitFor(() -> rest.getAdapter() != null);
        // Idling lets the RecyclerView lay out its children before getChildAt reads them.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, rest.getAdapter().getItemCount());
        assertEquals("visit 1", ((TextView) rest.getChildAt(0).findViewById(R.id.comment_text_comment_dialog)).getText().toString());

        MoreInfoActivity info = Robolectric.buildActivity(MoreInfoActivity.class, tap(d, R.id.more_info)).setup().get();
        RecyclerView pairs = info.findViewById(R.id.recyclerView_activity_add_default);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Hours", ((TextView) pairs.getChildAt(0).findViewById(R.id.name_adopter_simple_guide)).getText().toString());
        assertEquals("8-20", ((TextView) pairs.getChildAt(0).findViewById(R.id.value)).getText().toString());
    }

    @Test
    public void moreReviewsKeepTheEarlierOnesAsTheNextPageLoads() throws Exception {
        // Forty reviews are seeded. The page shows visits 40 to 31, and the more-reviews screen's
        // first page holds the next 20, visits 30 to 11. Scrolling to the end loads the last 10,
        // giving 30 in all. After the pause and resume the count must still be 30 with "visit 30"
        // first, so the earlier rows are neither dropped nor loaded twice.
        for (int i = 1; i <= 40; i++)
            server.put("businessReviews", "{\"businessId\":\"b1\",\"userId\":\"u2\",\"content\":\"visit " + i + "\",\"score\":4,\"date\":" + i + "}");
        DetailActivity d = openFromFeed();
        Session.waitFor(() -> reviews(d).size() == 10);
        org.robolectric.android.controller.ActivityController<MoreReviewsActivity> more = Robolectric.buildActivity(MoreReviewsActivity.class, tap(d, R.id.more_comments)).setup();
        RecyclerView rest = more.get().findViewById(R.id.recyclerView_activity_add_default);
        Session.waitFor(() -> rest.getAdapter() != null && rest.getAdapter().getItemCount() == 20);
        rest.scrollToPosition(19); // the user scrolls to the end of the list
        Session.waitFor(() -> rest.getAdapter().getItemCount() > 20);
        more.pause().stop().start().resume(); // the user switches to another app and back
        // Twenty idle rounds with 50 ms sleeps give background loads about a second to post their
        // results back.
        for (int i = 0; i < 20; i++, Thread.sleep(50)) shadowOf(Looper.getMainLooper()).idle();
        assertEquals(30, rest.getAdapter().getItemCount());
        rest.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("visit 30", ((TextView) rest.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.comment_text_comment_dialog)).getText().toString());
    }

    @Test
    public void aVisitedPageShowsItsCachedDetailsOffline() throws Exception {
        // The same intent opens both pages, so the offline page asks for the business the online
        // visit already loaded.
        Intent open = fromFeed();
        DetailActivity online = Robolectric.buildActivity(DetailActivity.class, open).setup().get();
        Session.waitFor(() -> shown(online));
        shadowOf(app.getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null); // the device goes offline
        DetailActivity offline = Robolectric.buildActivity(DetailActivity.class, open).setup().get();
        // The wait also ends if the page finishes, so a page that gives up offline fails the
        // assertion below instead of timing out.
        Session.waitFor(() -> shown(offline) || offline.isFinishing());
        assertFalse(offline.isFinishing());
        assertEquals("\u0628\u0627\u063a \u0627\u0631\u0645", ((TextView) offline.findViewById(R.id.titleText)).getText().toString());
    }

    @Test
    public void claimLeadsToTheUnpaidAdvertisingPayment() throws Exception {
        DetailActivity d = openFromFeed();
        Session.waitFor(() -> shown(d));
        // The claim screen starts from the page's claim button.
        ClaimActivity claim = Robolectric.buildActivity(ClaimActivity.class, tap(d, R.id.claim)).setup().get();
        EditText phone = claim.findViewById(R.id.photoText_content_claim);
        // Submitting with an empty phone number only shows a toast.
        Tap.on(claim.findViewById(R.id.submit_content_claim));
        assertEquals("\u0648\u0627\u0631\u062f \u06a9\u0631\u062f\u0646 \u0634\u0645\u0627\u0631\u0647 \u062a\u0644\u0641\u0646 \u0627\u0644\u0632\u0627\u0645\u06cc \u0627\u0633\u062a", ShadowToast.getTextOfLatestToast());
        phone.setText("09121234567");
        Tap.on(claim.findViewById(R.id.submit_content_claim));
        Intent next = null;
        // This polls up to 300 times, 50 ms apart, for about 15 seconds in all, until the claim
        // screen starts its next screen. next stays null if nothing starts.
        for (int i = 0; i < 300 && next == null; i++, Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(claim).getNextStartedActivity();
        }
        // The claim row pairs the user id from setUp with the number typed above.
        assertTrue(server.table("claims"), server.table("claims").contains("\"userId\":\"u1\",\"mobile\":\"09121234567\""));

        AdvertiseActivity ad = Robolectric.buildActivity(AdvertiseActivity.class, next).setup().get();
        TextView first = ad.findViewById(R.id.priceFirst);
        // The wait holds until the first price option shows text containing "80".
        Session.waitFor(() -> first.getText().toString().contains("80"));
        Tap.on(ad.findViewById(R.id.firstLayout));
        Tap.on(ad.findViewById(R.id.next_first_add));
        // Choosing the first option and tapping next starts a view of a payment request URL, whose
        // path and amount are checked below.
        Uri pay = shadowOf(ad).getNextStartedActivity().getData();
        assertEquals("/payment/request", pay.getPath());
        assertEquals("80000", pay.getQueryParameter("amount"));
        // The payment page is fetched over HTTP at the address network.ServerUrl.of returns for
        // the request URI. Its body must end with "is pending", and a purchase row of kind
        // ADVERTISE must be recorded.
        HttpURLConnection page = (HttpURLConnection) new URL(network.ServerUrl.of(pay.toString())).openConnection();
        assertTrue(new String(page.getInputStream().readAllBytes()).endsWith("is pending"));
        assertFalse(server.table("purchases").isEmpty());
        assertTrue(server.table("purchases").contains("\"kind\":\"ADVERTISE\""));

        // the browser returns to the callback screen, whose button opens the owner panel
        PaymentCallBackActivity back = Robolectric.buildActivity(PaymentCallBackActivity.class).setup().get();
        Tap.on(back.findViewById(R.id.next_first_add));
        // The callback screen's button must start OwnerPanelActivity.
        assertEquals(OwnerPanelActivity.class.getName(), shadowOf(back).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * With the location on, opens the place from the feed and taps "I'm here" in its check-in
     * dialog; returns that dialog.
     */
    private DialogFragment imHereFromFeed() throws Exception {
        // Both permissions and both providers are set before the page opens, so the check-in flow
        // can ask for a location.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(gps()).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(gps()).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        DetailActivity d = openFromFeed();
        Session.waitFor(() -> shown(d));
        Tap.on(view(d, R.id.check_in_check_in_view_layout));
        shadowOf(Looper.getMainLooper()).idle();
        Tap.on(((DialogFragment) d.getSupportFragmentManager().findFragmentByTag("tag1")).getDialog().findViewById(R.id.cameraButton_check_in_dialog));
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment imHere = (DialogFragment) d.getSupportFragmentManager().findFragmentByTag("tag1");
        Tap.on(imHere.getDialog().findViewById(R.id.check_in_im_here_dialog));
        return imHere;
    }

    /**
     * The LocationManager is returned whatever the name says; the tests use it for the GPS and
     * network providers alike.
     */
    private LocationManager gps() {
        return (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    }

    /** A spot at the seed's place b1. */
    private static Location atThePlace() {
        // The fix is 0.0001 degrees of latitude and 0.0002 of longitude away from b1 at 29.6357,
        // 52.5253, which is about 11 m north-south and 19 m east-west, or roughly 22 m in all.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(29.6358);
        here.setLongitude(52.5251);
        return here;
    }

    @Test
    public void imHereChecksInAtThePlace() throws Exception {
        imHereFromFeed();
        shadowOf(gps()).simulateLocation(atThePlace());
        Session.waitFor(() -> server.table("checkins").contains("\"userId\":\"u1\",\"businessId\":\"b1\""));
        // A second of looper time lets the toast posted after the server reply appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("\u062d\u0627\u0636\u0631\u06cc \u0634\u0645\u0627 \u062b\u0628\u062a \u0634\u062f", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void imHereIsCancelledWhileItsPinStillDrops() throws Exception {
        DialogFragment imHere = imHereFromFeed();
        ShadowChoreographer.setPaused(true); // frames come as a device draws them, a frame per step
        shadowOf(gps()).simulateLocation(atThePlace());
        Session.waitFor(() -> app.getSharedPreferences("checkin", Context.MODE_PRIVATE).contains("checkin-id")); // checked in, the pin drops
        // Cancel is tapped while the paused frame clock still holds the pin animation mid-drop.
        // The dialog must detach from its activity, and the check-in already stored stays on the
        // server.
        Tap.on(imHere.getDialog().findViewById(R.id.cancel_add_photo_dialog));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(imHere.getActivity());
        assertTrue(server.table("checkins").contains("\"userId\":\"u1\",\"businessId\":\"b1\""));
    }

    @Test
    public void aReviewIsSentAgainAfterTheSessionIsRenewedAndServerDownIsReported() throws Exception {
        DetailActivity d = openFromFeed();
        Session.waitFor(() -> shown(d));
        Tap.on(view(d, R.id.comment_detail_single_item));
        WriteReviewActivity w = Robolectric.buildActivity(WriteReviewActivity.class, shadowOf(d).getNextStartedActivityForResult().intent).setup().get();
        ((SmileBar) w.findViewById(R.id.starBar_comment_dialog)).setRating(3);
        ((EditText) w.findViewById(R.id.comment_text_comment_dialog)).setText("Busy");
        // This cached session is one the server refuses. The review must still land, and the
        // session must be replaced by a renewed one starting with "s-".
        MiveRoManager.getInstance(app).putToCache("session", "expired**JSESSIONID=expired");
        Tap.on(w.findViewById(R.id.done_app_bar_write_review));
        Session.waitFor(() -> server.table("businessReviews").contains("Busy"));
        assertTrue(MiveRoManager.getInstance(app).getSession().startsWith("s-"));

        // Clearing the field keeps tearDown from stopping the server a second time.
        server.stop();
        server = null;
        Tap.on(view(d, R.id.comment_detail_single_item));
        WriteReviewActivity again = Robolectric.buildActivity(WriteReviewActivity.class, shadowOf(d).getNextStartedActivityForResult().intent).setup().get();
        ((SmileBar) again.findViewById(R.id.starBar_comment_dialog)).setRating(3);
        ((EditText) again.findViewById(R.id.comment_text_comment_dialog)).setText("Busy again");
        Tap.on(again.findViewById(R.id.done_app_bar_write_review));
        Session.waitFor(() -> app.getString(R.string.server_error).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(app.getString(R.string.server_error), ShadowToast.getTextOfLatestToast());
        // The writer stays open after the failure, so what was typed is not lost.
        assertFalse(again.isFinishing());
    }

    @Test
    public void aBookmarkIsSentAgainAfterTheSessionIsRenewedAndServerDownIsReported() throws Exception {
        DetailActivity d = openFromFeed();
        Session.waitFor(() -> shown(d));
        MiveRoManager.getInstance(app).putToCache("session", "expired**JSESSIONID=expired"); // refused by the server
        Tap.on(view(d, R.id.more));
        // Adding the bookmark shows the added_to_list toast, turns the bookmark icon's tag to
        // "red", and puts one entry on the bookmarks screen opened from the drawer.
        Tap.menuEntry(R.string.add_bookmark);
        Session.waitFor(() -> app.getString(R.string.added_to_list).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("red", view(d, R.id.bookmark_check_in_view_layout).getTag());
        RecyclerView bookmarks = Drawer.open(R.id.bookmarked, BookmarkedActivity.class).findViewById(R.id.recyclerView_activity_add_default);
        Session.waitFor(() -> bookmarks.getAdapter() != null);
        assertEquals(1, bookmarks.getAdapter().getItemCount());

        server.stop();
        server = null;
        Tap.on(view(d, R.id.more));
        Tap.menuEntry(R.string.delete_bookmark); // to take it off the list
        // This is the toast text expected when the delete cannot reach the server.
        String again = "\u062f\u0648\u0628\u0627\u0631\u0647 \u0633\u0639\u06cc \u06a9\u0646\u06cc\u062f";
        Session.waitFor(() -> again.equals(ShadowToast.getTextOfLatestToast()));
        // The failed delete leaves the bookmark state as it was.
        assertEquals("red", view(d, R.id.bookmark_check_in_view_layout).getTag());
    }

    @Test
    public void aReviewThatFailedWithTheServerDownIsSentOnceTheServerIsBack() throws Exception {
        DetailActivity d = openFromFeed();
        Session.waitFor(() -> shown(d));
        Tap.on(view(d, R.id.comment_detail_single_item));
        WriteReviewActivity w = Robolectric.buildActivity(WriteReviewActivity.class, shadowOf(d).getNextStartedActivityForResult().intent).setup().get();
        ((SmileBar) w.findViewById(R.id.starBar_comment_dialog)).setRating(3);
        ((EditText) w.findViewById(R.id.comment_text_comment_dialog)).setText("Shady");
        // The field is not cleared here because a new server is assigned to it below, and tearDown
        // stops that one.
        server.stop();
        View done = w.findViewById(R.id.done_app_bar_write_review);
        Tap.on(done);
        // After the failed send the done button is enabled again and the progress bar hidden, so
        // the same screen can retry.
        Session.waitFor(done::isEnabled);
        assertEquals(View.GONE, w.findViewById(R.id.progressBar).getVisibility());

        server = StubServer.start();
        // The same writer resends its review to the restarted server and finishes once it is
        // stored.
        Tap.on(done);
        Session.waitFor(w::isFinishing);
        assertTrue(server.table("businessReviews").contains("Shady"));
    }

    @Test
    public void anEditedReviewKeepsWhatWasTypedWhenTheAppIsLeftAndResumed() throws Exception {
        // The review is by u1, the signed-in user, so the been-here dialog prefills it as that
        // user's own.
        server.put("businessReviews", "{\"businessId\":\"b1\",\"userId\":\"u1\",\"content\":\"Lovely garden\",\"score\":5,\"date\":1}");
        org.robolectric.android.controller.ActivityController<DetailActivity> page = Robolectric.buildActivity(DetailActivity.class, fromFeed()).setup();
        DetailActivity d = page.get();
        Session.waitFor(() -> shown(d));
        Tap.on(view(d, R.id.check_in_check_in_view_layout));
        shadowOf(Looper.getMainLooper()).idle();
        // The check-in dialog's been-here button replaces it with a review dialog under the same
        // "tag1", which is looked up again below.
        Tap.on(((DialogFragment) d.getSupportFragmentManager().findFragmentByTag("tag1")).getDialog().findViewById(R.id.been_here_checkin_dialog));
        shadowOf(Looper.getMainLooper()).idle();
        EditText text = ((DialogFragment) d.getSupportFragmentManager().findFragmentByTag("tag1")).getDialog().findViewById(R.id.comment_text_comment_dialog);
        Session.waitFor(() -> text.getText().toString().equals("Lovely garden")); // the review written before
        assertEquals("Lovely garden", text.getText().toString());
        text.setText("Lovely garden, quiet in the morning");
        page.pause().stop().start().resume(); // the user switches to another app and back
        for (int i = 0; i < 20; i++, Thread.sleep(50)) shadowOf(Looper.getMainLooper()).idle();
        // The typed text survives the resume, so the prefill must not run again over the user's
        // edit.
        assertEquals("Lovely garden, quiet in the morning", text.getText().toString());
    }

    @Test
    public void anEditIsSentForReview() throws Exception {
        DetailActivity d = openFromFeed();
        Session.waitFor(() -> shown(d));
        // The page's edit entry opens EditBusinessActivity. Its next button sends the changed
        // phone as a pending edit row.
        EditBusinessActivity edit = Robolectric.buildActivity(EditBusinessActivity.class, tap(d, R.id.edit_text_view_detail_single_item_common)).setup().get();
        ((EditText) edit.findViewById(R.id.phone_fourth_add)).setText("07132220000");
        Tap.on(edit.findViewById(R.id.next_first_add));
        Session.waitFor(edit::isFinishing);
        assertTrue(server.table("businessEdits"), server.table("businessEdits").contains("\"phone\":\"07132220000\""));
    }

    /** The addresses of the photos the page's slides show. */
    static List<String> photos(DetailActivity d) {
        List<String> out = new ArrayList<>();
        ViewPager pager = d.findViewById(R.id.view_pager_app_bar_add_business);
        // The list is empty when the pager or its adapter does not exist yet. The adapter is read
        // as DetailSlidesAdopter to reach the photo list it holds.
        if (pager != null && pager.getAdapter() != null)
            for (PhotoEntity p : ((DetailSlidesAdopter) pager.getAdapter()).getmResources()) out.add(p.getUrl());
        return out;
    }

    /** Opens the page's add-photo dialog and picks a gallery picture, handed back as a device's picker does (a media store uri). */
    static void pickPhoto(DetailActivity d, Uri picture) {
        // The page's photo button opens a dialog tagged "photo". Its gallery button starts a
        // picker for a result, which receiveResult answers with the given content URI.
        Tap.on(view(d, R.id.cameraButton_add_photo_dialog));
        shadowOf(Looper.getMainLooper()).idle();
        Tap.on(((DialogFragment) d.getSupportFragmentManager().findFragmentByTag("photo")).getDialog().findViewById(R.id.gallery_add_photo_dialog));
        Intent pick = shadowOf(d).getNextStartedActivityForResult().intent;
        shadowOf(d).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
    }

    @Test
    public void aGalleryPhotoIsUploadedAndShownRefusalAndServerDownAreReported() throws Exception {
        // The picture is inserted into the media store and a 40x30 JPEG is written to it, so the
        // page reads real image bytes through a content URI.
        testing.DeviceMediaStore.install();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "garden.jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri picture = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = app.getContentResolver().openOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        DetailActivity d = openFromFeed();
        Session.waitFor(() -> shown(d));
        pickPhoto(d, picture);
        Session.waitFor(() -> server.table("businessPhotos").contains("\"userId\":\"u1\""));
        // (?s) lets .* span line breaks, and the greedy prefix makes the capture take the last
        // fileId in the table text. For example, a table holding one row with "fileId":"abc"
        // yields "abc".
        String file = server.table("businessPhotos").replaceAll("(?s).*\"fileId\":\"([^\"]+)\".*", "$1");
        // A slide URL carrying "name=" plus the stored file id shows the upload is on the page.
        Session.waitFor(() -> photos(d).toString().contains("name=" + file));
        // showedToast checks every toast shown, not just the latest, because later toasts follow
        // the photo_sent one.
        assertTrue(ShadowToast.showedToast(app.getString(R.string.photo_sent) + "\n3 \u0627\u0645\u062a\u06cc\u0627\u0632")); // the page, shown again with the photo, also tells that the map needs Play services

        MiveRoManager.getInstance(app).putToCache("session", "expired**JSESSIONID=expired"); // refused by the server
        pickPhoto(d, picture);
        Session.waitFor(() -> app.getString(R.string.error_sending_photo).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(app.getString(R.string.error_sending_photo), ShadowToast.getTextOfLatestToast());
        // Splitting on "fileId" yields one more piece than there are occurrences, so 1 means the
        // refused upload added no row.
        assertEquals(1, server.table("businessPhotos").split("fileId").length - 1);

        server.stop();
        server = null;
        pickPhoto(d, picture);
        // This is the toast text expected when the photo cannot reach the stopped server.
        String failed = "\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u0633\u0627\u0644 \u0639\u06a9\u0633";
        Session.waitFor(() -> failed.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(failed, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aTappedSlideOpensThePhotosFullScreen() throws Exception {
        // Two photos, f1 and f2, are seeded; the wait for f2's slide means both are loaded.
        server.put("businessPhotos", "{\"businessId\":\"b1\",\"userId\":\"u2\",\"fileId\":\"f1\",\"date\":1}");
        server.put("businessPhotos", "{\"businessId\":\"b1\",\"userId\":\"u2\",\"fileId\":\"f2\",\"date\":2}");
        DetailActivity d = openFromFeed();
        Session.waitFor(() -> shown(d) && photos(d).toString().contains("name=f2"));
        ViewPager pager = d.findViewById(R.id.view_pager_app_bar_add_business);
        // Tapping the first slide opens BannerActivity. Its gallery must hold the page's photo
        // URLs in the same order, with one pager page for each.
        Tap.on(pager.getChildAt(0).findViewById(R.id.image_detail_slide_item));
        BannerActivity banner = Robolectric.buildActivity(BannerActivity.class, shadowOf(d).getNextStartedActivity()).setup().get();
        ScrollGalleryView gallery = banner.findViewById(R.id.scroll_gallery_view);
        List<String> shown = new ArrayList<>();
        for (PhotoEntity p : ((ScreenSlidePagerAdapter) gallery.getPagerAdapter()).getPhotoEntities()) shown.add(p.getUrl());
        assertEquals(photos(d), shown);
        assertEquals(shown.size(), gallery.getPagerAdapter().getCount());
    }

    @Test
    public void aPlacePickedOnTheMapIsSentWithTheEdit() throws Exception {
        DetailActivity d = openFromFeed();
        Session.waitFor(() -> shown(d));
        EditBusinessActivity edit = Robolectric.buildActivity(EditBusinessActivity.class, tap(d, R.id.edit_text_view_detail_single_item_common)).setup().get();
        // The move-pin button starts PlacePickerActivity for a result.
        Tap.on(edit.findViewById(R.id.move_pin_edit_buisiness));
        Intent open = shadowOf(edit).getNextStartedActivityForResult().intent;
        PlacePickerActivity picker = Robolectric.buildActivity(PlacePickerActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The picker's first marker starts at the business latitude, 29.6357.
        assertEquals(29.6357, MapStandIn.last.markers.get(0).getPosition().latitude, 1e-6); // starts at the business
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(29.62);
        here.setLongitude(52.52);
        // The location is set on the manager directly, so the my-location button has a fix to move
        // the camera to, 29.62.
        MiveRoManager.getInstance(app).setMyLocation(here);
        Tap.on(picker.findViewById(2)); // the map's my-location button
        assertEquals(29.62, MapStandIn.last.camera.target.latitude, 1e-6);
        // A map tap at 29.64, 52.53 moves the pick. Done then finishes the picker, and its result
        // is handed back to the edit screen by hand.
        MapStandIn.last.tap(new LatLng(29.64, 52.53));
        Tap.on(picker.findViewById(R.id.done_fifth_add));
        assertTrue(picker.isFinishing());
        shadowOf(edit).receiveResult(open, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Tap.on(edit.findViewById(R.id.next_first_add));
        Session.waitFor(edit::isFinishing);
        // The picked point is sent with the edit as the strings "29.64" and "52.53".
        assertTrue(server.table("businessEdits"), server.table("businessEdits").contains("\"latitude\":\"29.64\",\"longitude\":\"52.53\""));
    }
}
