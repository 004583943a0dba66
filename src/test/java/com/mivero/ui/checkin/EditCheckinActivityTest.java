/*
 * Robolectric tests edit the user's own check-in k2 against a stub server that each test signs in
 * to and stops afterwards. openEditor opens CheckinActivity for k2, picks Edit from its more
 * popup, and builds EditCheckinActivity from the intent that was started for a result. One test
 * changes the text and privacy, then reads the check-in back over HTTP with the session token. The
 * other returns a picked Downloads document as an activity result and checks that it joins the
 * media list with its real file path.
 */
package com.mivero.ui.checkin;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.PopupMenu;

import androidx.appcompat.view.menu.MenuBuilder;

import com.mivero.R;
import com.mivero.domainv2.SharedPrefsRepository;

import java.net.URLConnection;
import java.net.URL;
import java.util.Scanner;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPopupMenu;

import app.ui.listeners4.DismissClickListener;
import server.StubServer;
import testing.Session;
import testing.Tap;

/** Editing an own check-in (k2) from the check-in screen's menu. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditCheckinActivityTest {

    /**
     * The Robolectric application, used for intents, strings, permissions and the package manager.
     */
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

    /**
     * Reads a raw response body from the stub server using the token the app stored at sign-in.
     */
    private String get(String path) throws Exception {
        URLConnection c = new URL(server.baseUrl() + path).openConnection();
        c.setRequestProperty("X-Auth-Token", new SharedPrefsRepository(app).getXAuth());
        // The "\A" delimiter makes Scanner return the whole stream as one token; an empty body
        // would throw NoSuchElementException.
        return new Scanner(c.getInputStream()).useDelimiter("\\A").next();
    }

    /** Picks the item titled {@code title} in the popup menu just shown. */
    private static void pick(int title) {
        // Every item whose title matches the string resource gets clicked; if none matches,
        // nothing happens.
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        for (int i = 0; i < popup.getMenu().size(); i++) {
            MenuItem item = popup.getMenu().getItem(i);
            if (item.getTitle().toString().equals(RuntimeEnvironment.getApplication().getString(title)))
                shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(item);
        }
    }

    /** Opens the editor of k2 from its check-in screen's menu and waits for the check-in. */
    private EditCheckinActivity openEditor() throws Exception {
        Intent open = new Intent(app, CheckinActivity.class).putExtra("id", "k2");
        CheckinActivity checkin = Robolectric.buildActivity(CheckinActivity.class, open).setup().get();
        Session.waitFor(() -> checkin.checkin != null);
        Tap.on(checkin.ivMore);
        assertTrue(shadowOf(app).getLatestPopupWindow().isShowing());
        // The menu is taken from the popup held by the button's DismissClickListener, and
        // performItemAction fires the Edit item as a real click would.
        Menu menu = ((DismissClickListener) shadowOf(checkin.ivMore).getOnClickListener()).popup.getMenu();
        for (int i = 0; i < menu.size(); i++)
            if (menu.getItem(i).getTitle().toString().equals(app.getString(R.string.edit))) ((MenuBuilder) menu).performItemAction(menu.getItem(i), 0);
        // The editor is started for a result, so the intent comes from
        // getNextStartedActivityForResult.
        Intent edit = shadowOf(checkin).getNextStartedActivityForResult().intent;
        EditCheckinActivity screen = Robolectric.buildActivity(EditCheckinActivity.class, edit).setup().get();
        Session.waitFor(() -> screen.checkin != null);
        return screen;
    }

    @Test
    public void textAndPrivacyChangeOnTheServer() throws Exception {
        EditCheckinActivity screen = openEditor();
        assertEquals("Dinner at Shahrzad", screen.binding.searchInput.getText().toString());
        screen.binding.searchInput.setText("Dinner at #Shahrzad, again");
        // Tapping reviewLayout shows the privacy popup that pick then reads.
        Tap.on(screen.binding.reviewLayout);
        pick(R.string.private_type);
        Tap.on(screen.binding.loadButton);
        // Saving finishes the screen with RESULT_OK once the server has accepted the edit.
        Session.waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The check-in is read back from the server, so the test checks what was stored rather
        // than what the screen shows.
        String saved = get("/cs/v1/checkins/k2");
        assertTrue(saved, saved.contains("Dinner at #Shahrzad, again") && saved.contains("\"privacy\":\"PRIVATE\""));
    }

    @Test
    public void aPictureFromDownloadsJoinsTheMedia() throws Exception {
        EditCheckinActivity screen = openEditor();
        // Item count before the pick; the new picture must add exactly one.
        int shown = screen.replyAdapter.getItemCount();
        // Camera and media read permissions are granted up front, so the tap goes straight to the
        // picker.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_IMAGES");
        Tap.on(screen.binding.inputLayout);
        // Runs the work posted to the main looper, so the picker intent has been started before it
        // is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        // the system's downloads, which on newer versions name a picked file "raw:" and its path
        android.content.pm.ResolveInfo downloads = new android.content.pm.ResolveInfo();
        downloads.providerInfo = new android.content.pm.ProviderInfo();
        downloads.providerInfo.authority = "com.android.providers.downloads.documents";
        // DocumentsContract treats a URI as a document URI only if a provider answering
        // PROVIDER_INTERFACE holds its authority, so this registers the downloads authority.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(android.provider.DocumentsContract.PROVIDER_INTERFACE), downloads);
        java.io.File photo = new java.io.File(app.getCacheDir(), "trip.jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            // A small real JPEG is written, so the picked path points at an existing image file.
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Hands the pick back as if the picker returned a downloads document whose id is "raw:"
        // followed by the file path.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(
                android.provider.DocumentsContract.buildDocumentUri("com.android.providers.downloads.documents", "raw:" + photo.getPath())));
        assertEquals(shown + 1, screen.replyAdapter.getItemCount());
        // The last media item must resolve to the plain file path, with the "raw:" prefix gone.
        assertEquals(photo.getPath(), android.net.Uri.parse(screen.presenter.mediaItems.get(screen.presenter.mediaItems.size() - 1).path).getPath());
    }
}
