/*
 * Checks that each choice on the new-collection form's cover picker panel starts the matching
 * outside screen for a result and then hides the panel. Before each test, a stub server is started
 * and the cached API client and token are cleared, so the screen builds its own. Firebase is set
 * up and camera and media permissions are granted up front, so no permission prompt comes between
 * the tap and the launch. The form is then built and its submit button tapped, and the clock is
 * advanced until the panel is showing. Each test uses `tap` to press one choice and read back the
 * launch it caused.
 */
package com.mivero.ui.admin.collection;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;

import com.google.firebase.FirebaseApp;
import com.mivero.R;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import server.StubServer;
import testing.Tap;

/** The new-collection form's cover picker panel: its camera and gallery choices. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdminAddCollectionActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer server;
    private AdminAddCollectionActivity activity;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        // the screen's injector builds the Retrofit client: on Android's VM, as on a device
        network.ApiClients.apiService = null;
        // The token is cleared along with the client because both are static fields that outlive a
        // test; otherwise a token left by an earlier test could reach this screen's requests.
        network.ApiClients.authToken = null;
        FirebaseApp.initializeApp(app);
        // Both the older storage permission and the newer media-read permissions are granted, so
        // whichever one the picker checks is already held.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO");
        activity = Robolectric.buildActivity(AdminAddCollectionActivity.class,
                new Intent(app, AdminAddCollectionActivity.class)).setup().get();
        Tap.on(activity.binding.submitButton); // the button under the form opens the cover's picker panel (ClickDispatcher kind 0)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300)); // the panel slides in
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Taps a view, then drains the main looper so the click's queued work runs. It returns the
     * next activity started for a result, which is null if the tap launched nothing.
     */
    private ShadowActivity.IntentForResult tap(int id) {
        Tap.on(activity.findViewById(id));
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    @Test
    public void cameraChoiceOpensCamera() {
        ShadowActivity.IntentForResult started = tap(R.id.ll_choose_camera);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, started.intent.getAction());
        // The two choices must use different request codes: 52 for the camera and 53 for the
        // gallery, which is asserted in the next test.
        assertEquals(52, started.requestCode);
        // Choosing an option must also dismiss the picker panel.
        assertFalse(activity.binding.ctaLayout.isShowing());
    }

    @Test
    public void galleryChoiceOpensPicker() {
        ShadowActivity.IntentForResult started = tap(R.id.ll_choose_gallery);
        assertEquals(Intent.ACTION_PICK, started.intent.getAction());
        assertEquals(53, started.requestCode);
        assertFalse(activity.binding.ctaLayout.isShowing());
    }
}
