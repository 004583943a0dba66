/*
 * Tests the journey editor and its title-and-cover editor against the test server. setUp creates a
 * journey through the server's HTTP API, adds check-in k2 to it as a story, and reads the journey
 * back, so the screens get a journey the server holds. The call helper sends JSON requests with
 * the token stored at sign-in. It is used both to arrange data and to check what the screens
 * changed on the server. confirm presses the positive button of the latest alert dialog and runs
 * the work that tap posts.
 */
package com.mivero.ui.journey.edit;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mivero.R;
import com.mivero.domainv2.ConstRequest;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.JourneyEntity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.Scanner;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.navigation.ScreenNavigator;
import server.StubServer;
import testing.Session;
import testing.Tap;

/** The own open journey in its editor (ScreenNavigator.endJourney, for result): a story and then the journey deleted; the title and cover editor. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class JourneyEditActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer server;
    private JourneyEntity journey;

    @Before
    public void setUp() throws Exception {
        server = Session.signIn();
        // The id from the create response ties the next two requests to this journey.
        String id = call("POST", "js/v1/journey", "{\"title\":\"Yazd week\",\"description\":\"\",\"cover\":\"c1.jpg\"}").get("id").getAsString();
        // Adding check-in k2 gives the editor one story to list.
        call("POST", "js/v1/journey/stories/checkins", "{\"journeyId\":\"" + id + "\",\"checkinId\":[\"k2\"]}");
        // The journey exactly as the server returns it, which is what the screens are given.
        journey = new Gson().fromJson(call("GET", "js/v1/journey/" + id, null).get("journey"), JourneyEntity.class);
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's click debouncer (one flag for the app) take taps again
        server.stop();
    }

    /**
     * Sends the body only when it is non-null, as a GET passes null. Any status of 400 or more
     * gives null, which the delete check relies on. Otherwise the whole body is read as one token
     * (the \A delimiter) and parsed as a JSON object.
     */
    private JsonObject call(String method, String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/" + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("X-Auth-Token", new SharedPrefsRepository(app).getXAuth());
        c.setRequestProperty("Content-Type", "application/json");
        if (body != null) {
            c.setDoOutput(true);
            c.getOutputStream().write(body.getBytes());
        }
        if (c.getResponseCode() >= 400) return null;
        return new Gson().fromJson(new Scanner(c.getInputStream()).useDelimiter("\\A").next(), JsonObject.class);
    }

    private static void confirm() {
        Tap.on(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void storyThenJourneyDeleted() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new ScreenNavigator().endJourney(host, journey);
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        // endJourney must start the editor for result with EDIT_JOURNEY.
        assertEquals(ConstRequest.EDIT_JOURNEY, started.requestCode);
        JourneyEditActivity a = Robolectric.buildActivity(JourneyEditActivity.class, started.intent).setup().get();
        // The story list loads from the server after setup, so the test waits for its one item.
        Session.waitFor(() -> a.storiesAdapter.getItemCount() == 1);
        Tap.on(a.rvStories.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_remove));
        // Runs the tap's posted work so the confirmation dialog exists before confirm reads it.
        shadowOf(Looper.getMainLooper()).idle();
        confirm();
        assertEquals(0, a.storiesAdapter.getItemCount());
        Session.waitFor(() -> a.changed);
        // Once the editor marks itself changed, the server must list no stories for the journey.
        assertEquals(0, call("GET", "js/v1/journey/" + journey.getId() + "/stories", null).getAsJsonArray("journeyStoryList").size());

        // Deleting from the menu, once confirmed, must finish with RESULT_OK and leave the journey
        // unreadable.
        shadowOf(a).clickMenuItem(R.id.action_delete);
        confirm();
        Session.waitFor(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertNull(call("GET", "js/v1/journey/" + journey.getId(), null));
    }

    @Test
    public void titleOfThreeLettersOrMoreIsSavedWithANewCover() throws Exception {
        // Position 2 is just a list index that must come back unchanged in the result.
        Intent intent = new Intent(app, JourneyEditTitleActivity.class).putExtra("journeyEntity", new Gson().toJson(journey)).putExtra("position", 2);
        JourneyEditTitleActivity a = Robolectric.buildActivity(JourneyEditTitleActivity.class, intent).setup().get();
        assertEquals("Yazd week", a.etTitle.getText().toString());
        // Two letters with spaces around them must be refused.
        a.etTitle.setText("  ab ");
        Tap.on(a.ivSubmit);
        assertNotNull(a.etTitle.getError());
        shadowOf(Looper.getMainLooper()).idle(); // the click debouncer lets the next tap through
        a.etTitle.setText("Yazd and Kerman");
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // A real 40x40 JPEG, so the uploaded file can be compared byte for byte.
        Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        File cover = new File(app.getCacheDir(), "my cover.jpg"); // a space in the name
        Files.write(cover.toPath(), jpeg.toByteArray());
        a.coverPath = cover.getPath(); // as the gallery pick's result records it
        Tap.on(a.ivSubmit);
        Session.waitFor(a::isFinishing);
        Intent result = shadowOf(a).getResultIntent();
        assertEquals(2, result.getIntExtra("position", -1));
        JsonObject saved = call("GET", "js/v1/journey/" + journey.getId(), null).getAsJsonObject("journey");
        assertEquals("Yazd and Kerman", saved.get("title").getAsString());
        // The saved cover name must differ from the one setUp used and match the one handed back.
        assertNotEquals("c1.jpg", saved.get("cover").getAsString());
        assertEquals(saved.get("cover").getAsString(), result.getStringExtra("cover"));
        // The stored file is fetched by its saved name and compared with the picked image.
        try (java.io.InputStream served = new URL(server.baseUrl() + "/media/v1/files/" + saved.get("cover").getAsString()).openStream()) {
            assertArrayEquals(jpeg.toByteArray(), served.readAllBytes()); // the picked picture, not an empty file
        }
    }
}
