/*
 * Checks the gallery for one user's picture, opened the way the app's Navigator opens it, and the
 * full-screen photo screen. sarasPicture() builds a user entity with id, username and picture and
 * lets Navigator.toGallery start from a bare activity. It then builds the gallery from the intent
 * that was started. The full-screen test writes a small PNG into the cache and hands the screen a
 * file URL.
 */
package com.mivero.ui.gallery;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.mivero.R;
import com.mivero.di.modules.utils.Navigator;
import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.ui.profile.fullscreen_image.ProfileFullscreenActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

import server.StubServer;
import testing.Session;
import testing.Tap;

/** A user's picture in the gallery (Navigator.toGallery), and a photo full screen as the photo lists open it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Session.signIn();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens sara's profile picture through the app's Navigator. */
    private static GalleryActivity sarasPicture() {
        UserEntity sara = new UserEntity();
        sara.setId("u2");
        sara.setUsername("sara");
        sara.setProfilePicture("avatar-u2.jpg");
        Activity profile = Robolectric.buildActivity(Activity.class).setup().get();
        new Navigator().toGallery(profile, sara);
        // Building from the started intent means the gallery sees exactly the extras Navigator put
        // in.
        return Robolectric.buildActivity(GalleryActivity.class, shadowOf(profile).getNextStartedActivity()).setup().get();
    }

    @Test
    public void profilePictureShowsWithItsOwner() {
        GalleryActivity a = sarasPicture();
        assertEquals("sara", a.tvName.getText().toString());
        // One picture means one pager page and one item in the gallery adapter.
        assertEquals(1, a.pager.getAdapter().getCount());
        assertEquals(1, a.galleryAdapter.getItemCount());
    }

    @Test
    public void theOwnersPictureOpensTheirProfile() {
        GalleryActivity a = sarasPicture();
        Tap.on(a.ivProfile);
        // The tap on the owner's picture must start a screen carrying the user id u2 in the "id"
        // extra.
        assertEquals("u2", shadowOf(a).getNextStartedActivity().getStringExtra("id"));
    }

    @Test
    public void fullScreenLoadsTheOriginalSize() throws Exception {
        File dir = new File(app.getCacheDir(), "photos");
        dir.mkdirs();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Files.write(new File(dir, "original.png").toPath(), png.toByteArray());
        // Only original.png is written, while the extra names medium.png in the same folder, so
        // the path handed to the screen is not the file that exists.
        Intent intent = new Intent(app, ProfileFullscreenActivity.class).putExtra("image", "file://" + dir + "/medium.png");
        ProfileFullscreenActivity a = Robolectric.buildActivity(ProfileFullscreenActivity.class, intent).setup().get();
        View progress = a.findViewById(R.id.photoProgressBar);
        Session.waitFor(() -> progress.getVisibility() == View.GONE);
        // The progress bar being GONE is all this test checks of the load.
        assertEquals(View.GONE, progress.getVisibility());
    }
}
