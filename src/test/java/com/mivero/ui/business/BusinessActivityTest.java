/*
 * Robolectric tests drive the business screen against a stub server that each test signs in to in
 * setUp and stops in tearDown. openFromCheckin opens check-in k1, taps its place, builds the
 * BusinessActivity that tap started, and waits until the business and at least one journey have
 * loaded. The tests then check the loaded details and feed, check that ratings persist by
 * reopening the screen from the same intent, check the not-found toast for an unknown id, and
 * check that the QR image decodes to the business link and can be shared as a file.
 */
package com.mivero.ui.business;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.graphics.drawable.BitmapDrawable;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.mivero.R;
import com.mivero.ui.checkin.CheckinActivity;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;
import testing.Session;
import testing.Tap;

/** The business screen, as a check-in's place opens it, and the QR code its menu shares. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BusinessActivityTest {

    /**
     * Set in setUp and stopped in tearDown, so each test gets its own stub server.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Session.signIn returns the running stub server, and every test relies on it before
        // opening any activity.
        server = Session.signIn();
    }

    @After
    public void tearDown() {
        // JUnit runs this even when a test fails, so a failing test still stops its server.
        server.stop();
    }

    /** Opens b1 by tapping the place of check-in k1. */
    public static BusinessActivity openFromCheckin() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CheckinActivity.class).putExtra("id", "k1");
        CheckinActivity post = Robolectric.buildActivity(CheckinActivity.class, open).setup().get();
        // The check-in loads asynchronously, so the place is tapped only after it has arrived.
        Session.waitFor(() -> post.checkin != null);
        Tap.on(post.findViewById(R.id.tvPlaceImage));
        // Robolectric does not launch started activities itself, so the intent the tap started is
        // taken from the shadow and built by hand.
        BusinessActivity screen = Robolectric.buildActivity(BusinessActivity.class, shadowOf(post).getNextStartedActivity()).setup().get();
        // Waits for both the details and a non-empty journey list, so callers can read the feed at
        // once.
        Session.waitFor(() -> screen.businessDetails != null && screen.feedAdapter.journeysAdapter.journeys.size() > 0);
        return screen;
    }

    /** The text of the app's last message (util.Toasts shows it in a toast of its own layout). */
    static String toast() {
        // Throws a NullPointerException if no toast has been shown yet, so callers wait for a
        // toast or for the screen to finish first.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString();
    }

    @Test
    public void placeOfACheckinOpensItsBusiness() throws Exception {
        BusinessActivity screen = openFromCheckin();
        assertEquals("باغ ارم", screen.tvName.getText().toString());
        assertEquals("Shiraz", screen.tvAddress.getText().toString());
        assertEquals("j1", screen.feedAdapter.journeysAdapter.journeys.get(0).getId());
        // Check-ins fill in separately from journeys, so this waits for one with an id before
        // asserting that k1 is among them.
        Session.waitFor(() -> screen.feedAdapter.checkins.stream().anyMatch(c -> c != null && c.getId() != null));
        assertTrue(screen.feedAdapter.checkins.stream().anyMatch(c -> c != null && "k1".equals(c.getId())));
        // The people count is set later than the other fields, so the test waits for it before
        // asserting.
        Session.waitFor(() -> "1".contentEquals(screen.feedAdapter.otherHolder.tvPeopleCount.getText()));
        assertEquals("1", screen.feedAdapter.otherHolder.tvPeopleCount.getText().toString());
    }

    @Test
    public void ratingThePlaceIsStored() throws Exception {
        BusinessActivity screen = openFromCheckin();
        // The feature area is tapped first, and the rating is then set directly on pbSetScore; the
        // toast that follows marks the server's reply.
        Tap.on(screen.findViewById(R.id.ll_feature_set));
        screen.pbSetScore.setRating(5);
        Session.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(screen.getString(R.string.success_do), toast());
        // A fresh screen built from the same intent loads from the server again, so this checks
        // the stored score rather than the rating bar's state.
        BusinessActivity again = Robolectric.buildActivity(BusinessActivity.class, screen.getIntent()).setup().get();
        Session.waitFor(() -> again.businessDetails != null);
        assertEquals(5, (int) again.business.getMyScore());
        assertEquals(13, (int) again.business.getScoreCount());
    }

    @Test
    public void aFeatureScoreIsStoredAsItsScore() throws Exception {
        // Rewrites b1's row in the stub's businesses table to carry one SCORE feature with zero
        // scores, skipping every other row.
        for (com.google.gson.JsonElement row : com.google.gson.JsonParser.parseString(server.table("businesses")).getAsJsonArray()) {
            com.google.gson.JsonObject b = row.getAsJsonObject();
            if (!b.get("id").getAsString().equals("b1")) continue;
            b.add("features", com.google.gson.JsonParser.parseString("[{\"businessId\": \"b1\", \"featureId\": \"f1\", \"featureType\": \"SCORE\","
                    + " \"localName\": \"Service\", \"myScore\": 0, \"score\": 0}]"));
            // This must happen before openFromCheckin so the screen loads the changed row.
            server.put("businesses", b.toString());
        }
        BusinessActivity screen = openFromCheckin();
        Session.waitFor(() -> screen.features.size() == 1);
        Tap.on(screen.findViewById(R.id.ll_feature_set));
        // The view holder exists only after the RecyclerView has laid out its first row.
        Session.waitFor(() -> screen.rvFeatures.findViewHolderForAdapterPosition(0) != null);
        ((com.mivero.ui.main.adapter.CheckinFeatureAdapter.RateViewHolder) screen.rvFeatures.findViewHolderForAdapterPosition(0)).rbRate.setRating(4);
        // The toast signals that the feature score's save has returned.
        Session.waitFor(() -> ShadowToast.getLatestToast() != null);
        BusinessActivity again = Robolectric.buildActivity(BusinessActivity.class, screen.getIntent()).setup().get();
        Session.waitFor(() -> again.features.size() == 1);
        assertEquals(4, (int) again.features.get(0).getMyScore());
    }

    @Test
    public void unknownBusinessIsNotFound() throws Exception {
        // The business-id extra names an id the stub server does not hold.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BusinessActivity.class).putExtra("business-id", "nope");
        BusinessActivity screen = Robolectric.buildActivity(BusinessActivity.class, open).setup().get();
        // The screen is expected to close itself, and the toast is read only after that.
        Session.waitFor(screen::isFinishing);
        assertEquals(screen.getString(R.string.page_not_found), toast());
    }

    @Test
    public void qrCodeEncodesTheBusinessLink() throws Exception {
        BusinessActivity screen = openFromCheckin();
        // The menu item starts QRActivity, which is then built from the captured intent.
        shadowOf(screen).clickMenuItem(R.id.action_qrcode);
        QRActivity qr = Robolectric.buildActivity(QRActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        Bitmap bm = ((BitmapDrawable) qr.ivQrCode.getDrawable()).getBitmap();
        int[] pixels = new int[bm.getWidth() * bm.getHeight()];
        bm.getPixels(pixels, 0, bm.getWidth(), 0, 0, bm.getWidth(), bm.getHeight());
        // ZXing decodes the rendered pixels, so the assertion checks what the code encodes rather
        // than how the image looks.
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bm.getWidth(), bm.getHeight(), pixels)))).getText();
        assertEquals("https://qrshare.example/business/b1", text);
        Tap.on(qr.icShare);
        shadowOf(Looper.getMainLooper()).idle(); // lets the click debouncer take clicks again
        // Sharing starts a chooser, and the actual send intent is nested in its EXTRA_INTENT.
        Intent share = shadowOf(qr).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // A non-empty file behind EXTRA_STREAM shows the QR image was written out before sharing.
        assertTrue(new java.io.File(((android.net.Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getPath()).length() > 0);
    }
}
