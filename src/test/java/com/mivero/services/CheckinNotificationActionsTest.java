/*
 * Tests a check-in like notification's actions against a stub server with a signed-in user. setUp
 * uploads a small PNG as the liker's profile picture. It builds a NotificationEntity from a
 * push-style map with LIKE and COMMENT actions, has SocialNotifier post it and waits for exactly
 * one notification. The tests send the like intent directly, or the comment intent with
 * RemoteInput results under "comment". They then check on the server that check-in k1 is liked or
 * commented and that the notification was removed; a blank reply posts nothing and leaves it up.
 */
package com.mivero.services;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.RemoteInput;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.NotificationEntity;

import java.io.ByteArrayOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import app.media2.SocialNotifier;
import server.StubServer;
import testing.Session;

/** A like notification of check-in k1 (as FirebaseNotificationService posts it) with its Like and Comment actions. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CheckinNotificationActionsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    private StubServer server;
    /**
     * The one notification posted in setUp. Its actions are used by index: 0 likes, 1 comments.
     */
    private Notification notification;

    @Before
    public void setUp() throws Exception {
        server = Session.signIn();
        Map<String, String> data = new HashMap<>();
        data.put("notificationType", "LIKE");
        data.put("entityType", "CHECK_IN");
        data.put("entityId", "k1");
        data.put("parentEntityType", "CHECK_IN");
        // Push data values are strings, so the action list is a JSON array inside a string.
        data.put("actions", "[\"LIKE\",\"COMMENT\"]");
        // person is nested JSON whose profilePicture is the media id returned by upload().
        data.put("person", "{\"id\":\"u2\",\"username\":\"sara\",\"profilePicture\":\"" + upload() + "\"}");
        NotificationEntity entity = NotificationEntity.Companion.getFromData(data);
        new SocialNotifier(app, new SharedPrefsRepository(app)).postNotification(entity, 0, new ArrayList<>());
        // postNotification returns before anything is posted, so setUp polls until the
        // notification is up.
        Session.waitFor(() -> shadowOf(nm).getAllNotifications().size() == 1);
        notification = shadowOf(nm).getAllNotifications().get(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Sara's profile picture on the stand-in: the notification waits for it. */
    private String upload() throws Exception {
        // An 8x8 bitmap is enough to give the server a real PNG.
        Bitmap b = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.PNG, 100, png);
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/media/v1/upload").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("X-Auth-Token", new SharedPrefsRepository(app).getXAuth());
        // The multipart body is built by hand with boundary B: part headers, the PNG bytes, then
        // the closing boundary. ISO-8859-1 writes the header text as single bytes.
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=B");
        c.getOutputStream().write("--B\r\nContent-Disposition: form-data; name=\"file\"; filename=\"p.png\"\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
        c.getOutputStream().write(png.toByteArray());
        c.getOutputStream().write("\r\n--B--\r\n".getBytes(StandardCharsets.ISO_8859_1));
        // Reads the whole response; because the leading .* is greedy, the regex keeps the value of
        // the last "id" field.
        return new Scanner(c.getInputStream()).useDelimiter("\\A").next().replaceAll(".*\"id\":\"([^\"]+)\".*", "$1");
    }

    private String get(String path) {
        try {
            URLConnection c = new URL(server.baseUrl() + path).openConnection();
            c.setRequestProperty("X-Auth-Token", new SharedPrefsRepository(app).getXAuth());
            return new Scanner(c.getInputStream()).useDelimiter("\\A").next();
        } catch (Exception e) {
            return "";
        }
    }

    private void reply(String text) throws Exception {
        Notification.Action comment = notification.actions[1];
        Intent reply = new Intent();
        Bundle results = new Bundle();
        results.putCharSequence("comment", text);
        // Stores the bundle where RemoteInput.getResultsFromIntent looks, as a system reply would.
        RemoteInput.addResultsToIntent(comment.getRemoteInputs(), reply, results);
        // Sending with a fill-in intent merges the reply results into the action's own intent.
        comment.actionIntent.send(app, 0, reply);
    }

    @Test
    public void aLikeFromTheNotificationReachesTheServer() throws Exception {
        // The like action needs no input, so its intent is sent as is.
        notification.actions[0].actionIntent.send();
        Session.waitFor(() -> get("/cs/v1/checkins/k1").contains("\"liked\":true"));
        assertTrue(get("/cs/v1/checkins/k1").contains("\"liked\":true"));
        Session.waitFor(() -> shadowOf(nm).getAllNotifications().isEmpty());
        assertTrue(shadowOf(nm).getAllNotifications().isEmpty());
    }

    @Test
    public void aReplyBecomesAComment() throws Exception {
        reply("Beautiful light");
        Session.waitFor(() -> get("/cs/v1/comments?entityId=k1").contains("Beautiful light"));
        assertTrue(get("/cs/v1/comments?entityId=k1").contains("Beautiful light"));
        Session.waitFor(() -> shadowOf(nm).getAllNotifications().isEmpty());
        assertTrue(shadowOf(nm).getAllNotifications().isEmpty());
    }

    @Test
    public void anEmptyReplyIsRefusedAndTheNotificationStays() throws Exception {
        reply(" ");
        // A refused reply gives nothing to wait for, so the looper is idled for a fixed 20 rounds
        // of 50 ms, about a second, before checking.
        for (int i = 0; i < 20; i++, Thread.sleep(50)) shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, shadowOf(nm).getAllNotifications().size());
        // No comment whose text is a single space may have reached the server.
        assertFalse(get("/cs/v1/comments?entityId=k1").contains("\"comment\":\" \""));
    }
}
