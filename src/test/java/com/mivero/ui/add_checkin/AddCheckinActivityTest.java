/*
 * Robolectric tests that open the add-check-in screen against a local StubServer with a signed-in
 * user and a current location. Each test drives the screen through taps on its views and checks
 * the outcome in the user's post list, fetched over HTTP, or in posted notifications. setUp must
 * sign in before the token is read, and must set the location before the activity is built.
 * tearDown destroys the screen and every service controller a test ran, then clears the static
 * check-in request and location so no state carries into the next test. Background work is waited
 * for by idling the main looper inside a polling loop.
 */
package com.mivero.ui.add_checkin;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;

import com.google.android.gms.maps.model.LatLng;
import com.mivero.MiveroApplication;
import com.mivero.R;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.services.Checkin2Service;
import com.mivero.services.Upload2Service;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import server.StubServer;
import testing.Session;
import testing.Tap;

/** A new check-in, opened as ScreenNavigator.openAddCheckin does (no extras), on a device with a location fix. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddCheckinActivityTest {

    /**
     * One application for the whole test. Its shadow records started and stopped services, granted
     * permissions and notifications.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Controllers of the services runStartedServices ran, kept so tearDown can destroy each one.
     */
    private final List<ServiceController<?>> services = new ArrayList<>();
    private StubServer server;
    private String token;
    private org.robolectric.android.controller.ActivityController<AddCheckinActivity> screen;
    private AddCheckinActivity activity;

    @Before
    public void setUp() throws Exception {
        server = Session.signIn();
        // Read after signIn so it holds the signed-in session's value; myPosts sends it as the
        // X-Auth-Token header.
        token = new SharedPrefsRepository(RuntimeEnvironment.getApplication()).getXAuth();
        // Set before the activity is built so the screen finds a location when it starts; tearDown
        // puts it back to null.
        MiveroApplication.currentLocation = new LatLng(29.61, 52.53);
        screen = Robolectric.buildActivity(AddCheckinActivity.class).setup();
        activity = screen.get();
        // Drains work the screen posted to the main looper during setup, so each test starts from
        // a settled screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        screen.destroy(); // stops the check-in services it started
        for (ServiceController<?> s : services) s.destroy();
        Checkin2Service.currentRequest = null; // a failed check-in stays for its retry until the app's process ends
        MiveroApplication.currentLocation = null;
        server.stop();
    }

    /**
     * Polls up to 300 times, idling the main looper before each check and sleeping 50 ms after
     * each miss, which gives a condition about 15 s of sleep plus idle time. It returns false
     * rather than throwing, so callers assert on the result.
     */
    private static boolean until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return true;
            Thread.sleep(50);
        }
        return false;
    }

    private String myPosts() throws Exception {
        // Fetches user u1's check-ins from the stub server. The \A delimiter makes the whole body
        // one token; next() throws on an empty body, and getInputStream throws on an error status.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/cs/v1/checkins/users/u1").openConnection();
        c.setRequestProperty("X-Auth-Token", token);
        return new Scanner(c.getInputStream()).useDelimiter("\\A").next();
    }

    @Test
    public void postWithAPlaceReachesTheFeed() throws Exception {
        // Same steps as pickPlace: opens the place list, waits for its first row to be bound, then
        // picks that row.
        Tap.on(activity.findViewById(R.id.rlAddBusiness));
        assertTrue(until(() -> activity.rvNearby.findViewHolderForAdapterPosition(0) != null));
        Tap.on(activity.rvNearby.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_main));
        shadowOf(Looper.getMainLooper()).idle();
        activity.etText.setText("Sunset at #Persepolis");
        Tap.on(activity.findViewById(R.id.btnSubmit));
        // The screen finishes asynchronously. myPosts is read only once afterwards, so the post
        // must already be on the server by the time the screen finishes.
        assertTrue(until(activity::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(myPosts().contains("Sunset at #Persepolis"));
    }

    /** The place list's first row, as a user picks it. */
    private void pickPlace() throws Exception {
        Tap.on(activity.findViewById(R.id.rlAddBusiness));
        assertTrue(until(() -> activity.rvNearby.findViewHolderForAdapterPosition(0) != null));
        Tap.on(activity.rvNearby.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_main));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps "add photo" and hands the picker's result back: a file this test wrote. */
    private void pickMedia(File file) {
        // Permissions are granted before the tap so the screen goes straight to the picker instead
        // of asking.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_IMAGES");
        Tap.on(activity.findViewById(R.id.rlAddPhoto));
        shadowOf(Looper.getMainLooper()).idle();
        // The picker must have been started for a result, so that receiveResult can route the
        // answer back to the screen.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Arrays.asList("image/*", "video/*"), Arrays.asList(picker.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)));
        // Hands back a file URI the way a device picker would; each call adds one entry to the
        // selected media, as the photo-and-video test checks.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** The services the screen started (Upload2Service, Checkin2Service), run as the system would. */
    private void runStartedServices() {
        // Drains every pending started-service intent. Any class name not ending in Upload2Service
        // is run as Checkin2Service. startCommand(0, 1) passes no flags and start id 1, and each
        // controller is kept for tearDown.
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            Class<? extends Service> type = i.getComponent().getClassName().endsWith("Upload2Service") ? Upload2Service.class : Checkin2Service.class;
            services.add(Robolectric.buildService(type, i).create().startCommand(0, 1));
        }
    }

    private File write(String name, byte[] bytes) throws Exception {
        File f = new File(app.getFilesDir(), name);
        Files.write(f.toPath(), bytes);
        return f;
    }

    private byte[] png() {
        // A 40x30 bitmap filled red and PNG-encoded. PNG is lossless, so the quality argument of
        // 100 has no effect.
        Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.RED);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    @Test
    public void postWithAPhotoAndAVideoUploadsThemOverTus() throws Exception {
        // Runs the services the screen started during setUp before anything is picked, so the
        // submitted media is handled by live service instances.
        runStartedServices();
        pickPlace();
        File photo = write("photo.png", png());
        // The clip is 4000 zero bytes, not a real video. The shadow retriever is then given a
        // frame at 1,000,000 µs and a 32x32 size for this path, so reading a thumbnail and
        // dimensions from it succeeds.
        File video = write("clip.mp4", new byte[4000]);
        Bitmap frame = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888);
        ShadowMediaMetadataRetriever.addFrame(video.getPath(), 1000000, frame);
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "32");
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "32");
        pickMedia(photo);
        pickMedia(video);
        // One entry per pick: the photo, then the video.
        assertEquals(2, activity.presenter.selectedMedia.size());
        activity.etText.setText("Tiles of #Shiraz");
        Tap.on(activity.findViewById(R.id.btnSubmit));
        assertTrue(until(activity::isFinishing));
        // The post appears only after the uploads and the check-in service finish, so the list is
        // polled rather than read once.
        assertTrue(until(() -> myPosts0().contains("Tiles of #Shiraz")));
        String post = myPosts();
        // The post body is the assertion message, so a failure shows what the server returned.
        assertTrue(post, post.contains("\"mediaType\":\"PHOTO\"") && post.contains("\"mediaType\":\"VIDEO\""));
    }

    @Test
    public void postWithAPhotoThatCannotBeLoadedStillFinishes() throws Exception {
        // No services are run here; only the screen's own finish and result code are checked, even
        // though the picked file is gone.
        pickPlace();
        File photo = write("photo.png", png());
        pickMedia(photo);
        assertTrue(photo.delete()); // removed (in another app) after it was picked
        activity.etText.setText("Gate of #Yazd");
        Tap.on(activity.findViewById(R.id.btnSubmit));
        assertTrue(until(activity::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    private CharSequence notificationTitle(int id) {
        // Null when no notification with that id is posted, so callers can compare with equals on
        // a resource string without a null check.
        Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(id);
        return n == null ? null : n.extras.getCharSequence(Notification.EXTRA_TITLE);
    }

    @Test
    public void aFailedUploadEndsTheCheckinWithANotice() throws Exception {
        runStartedServices();
        pickPlace();
        pickMedia(write("photo.png", png()));
        String base = server.baseUrl();
        // The server stops only after the place and photo are picked, so those steps succeed and
        // only the submit's work cannot reach it.
        server.stop();
        System.setProperty("mivero.server", base); // the stand-in is down: the tus upload cannot connect
        Tap.on(activity.findViewById(R.id.btnSubmit));
        // Polls until notification 104 carries the failure title. The check-in service must also
        // no longer be running.
        assertTrue(until(() -> app.getString(R.string.something_went_wrong).equals(notificationTitle(104))));
        assertFalse(Checkin2Service.isRunning);
    }

    @Test
    public void theNotificationsCancelStopsTheCheckin() throws Exception {
        // Skips started intents until the Checkin2Service one and runs only that service, leaving
        // the upload service's intent unrun.
        Intent checkinService;
        while (!(checkinService = shadowOf(app).getNextStartedService()).getComponent().getClassName().endsWith("Checkin2Service")) ;
        services.add(Robolectric.buildService(Checkin2Service.class, checkinService).create().startCommand(0, 1)); // no upload runs
        pickPlace();
        pickMedia(write("photo.png", png()));
        activity.etText.setText("Never sent");
        Tap.on(activity.findViewById(R.id.btnSubmit));
        // Notification 103 shows the in-progress title while the check-in waits.
        assertTrue(until(() -> app.getString(R.string.submittingCheckin).equals(notificationTitle(103))));
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Sends the PendingIntent of the notification's first action, the cancel action this test
        // is named for.
        shadowOf(nm).getNotification(103).actions[0].actionIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(nm).getNotification(103));
        assertFalse(Checkin2Service.isRunning);
        // Stopped services are read in order: the upload service must be stopped before the
        // check-in service.
        assertEquals(Upload2Service.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertEquals(Checkin2Service.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        // The cancelled check-in sent nothing, so its text is absent from the server's list.
        assertFalse(myPosts().contains("Never sent"));
    }

    /**
     * Wraps myPosts for lambdas, which as BooleanSupplier cannot throw checked exceptions. Any
     * failure reads as an empty string, and the poll tries again.
     */
    private String myPosts0() {
        try {
            return myPosts();
        } catch (Exception e) {
            return "";
        }
    }

    @Test
    public void postWithoutAPlaceIsRefused() throws Exception {
        // No place is picked, so submit must leave the screen open and send nothing to the server.
        activity.etText.setText("Nowhere");
        Tap.on(activity.findViewById(R.id.btnSubmit));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        assertFalse(myPosts().contains("Nowhere"));
    }
}
