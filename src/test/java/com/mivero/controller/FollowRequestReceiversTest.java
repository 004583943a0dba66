/*
 * Exercises the legacy follow-request flow under Robolectric against a stub server. setUp clears
 * legacy state, logs in through /mlogin and caches the CLIENT-SESSION-ID header in MiveRoManager
 * for the legacy calls. Each test then sets the signed-in user id in default preferences. Results
 * are checked through the server's REST API with a separate X-Auth-Token from /auth/v1/login: the
 * pending request count and u1's follower list. The push tests feed RemoteMessage data straight
 * into MiveRoFirebaseMessagingService and read the posted notifications and their pending intents
 * from the NotificationManager shadow.
 */
package com.mivero.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

import server.StubServer;

/**
 * Answering a follow request from its notification: the accept and ignore actions go through the
 * legacy session API to the server stand-in (seed: reza, private, has asked testuser to follow); the legacy
 * push service posts the request with both actions (each request's own), a like unless likes are
 * switched off, and a broadcast that carries no notification type.
 */
@RunWith(RobolectricTestRunner.class)
public class FollowRequestReceiversTest {

    /**
     * Started in setUp and stopped in tearDown, so each test gets its own server.
     */
    private StubServer server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        // Clears legacy state left by other tests before the new login is cached.
        testing.Session.forgetLegacy();
        server = StubServer.start();
        context = RuntimeEnvironment.getApplication();
        HttpURLConnection login = (HttpURLConnection) new URL(server.baseUrl() + "/mlogin").openConnection();
        login.setRequestMethod("POST");
        // The session header is read only after the login succeeds.
        assertEquals(200, login.getResponseCode());
        // Caches the session id under the key "session", where the legacy API calls made by the
        // receivers look for it.
        MiveRoManager.getInstance(context).putToCache("session", login.getHeaderField("CLIENT-SESSION-ID"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void acceptMakesTheRequesterAFollower() throws Exception {
        // The legacy code reads the current user from the "id" default preference. The follower
        // checks below look up u1, so u1 must be the test account's user.
        signedInAs("u1");
        String token = token("testuser", "test1234");
        // Precondition from the seed: exactly one pending request before the receiver runs.
        assertEquals(1, requestCount(token));

        // The receiver takes the requester from the "user-id" extra. Its server call completes
        // asynchronously, hence the wait that follows.
        new AcceptReciever().onReceive(context, new Intent().putExtra("user-id", "u3"));

        // Polls until the request is gone, idling the main looper so callbacks posted there run.
        waitFor(() -> requestCount(token) == 0);
        JsonObject followers = get("/um/v1/profiles/followers/u1", token);
        assertTrue(followers.toString().contains("\"u3\""));
    }

    @Test
    public void ignoreDropsTheRequestWithoutAFollow() throws Exception {
        signedInAs("u1");
        String token = token("testuser", "test1234");

        new IgnoreReciever().onReceive(context, new Intent().putExtra("user-id", "u3"));

        waitFor(() -> requestCount(token) == 0);
        JsonObject followers = get("/um/v1/profiles/followers/u1", token);
        // Ignoring clears the request but must not add the requester as a follower.
        assertFalse(followers.toString().contains("\"u3\""));
    }

    @Test
    public void pushPostsTheRequestWithAcceptAndIgnoreActions() throws Exception {
        signedInAs("u1");
        String token = token("testuser", "test1234");
        // setupService runs the service's creation lifecycle, so it has a context to post
        // notifications with.
        MiveRoFirebaseMessagingService service = org.robolectric.Robolectric.setupService(MiveRoFirebaseMessagingService.class);
        service.onMessageReceived(message("notification-type", "follow-request", "user-id", "u3", "title", "reza",
                "description", "wants to follow you", "image", "u3"));

        android.app.Notification posted = shadowOf((android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        assertEquals("wants to follow you", shadowOf(posted).getContentText().toString());
        assertEquals(2, posted.actions.length); // remove, accept
        // Action order matters: index 0 holds the ignore intent and index 1 the accept intent. The
        // saved intents are exactly what the notification would broadcast.
        Intent ignore = shadowOf(posted.actions[0].actionIntent).getSavedIntent();
        Intent accept = shadowOf(posted.actions[1].actionIntent).getSavedIntent();
        assertEquals(IgnoreReciever.class.getName(), ignore.getComponent().getClassName());
        // Sending the notification's own accept intent shows that the user-id extra it carries is
        // the requester's.
        new AcceptReciever().onReceive(context, accept);
        waitFor(() -> requestCount(token) == 0);
        assertTrue(get("/um/v1/profiles/followers/u1", token).toString().contains("\"u3\""));
    }

    @Test
    public void acceptOnTheNewerOfTwoRequestsAcceptsItsSender() throws Exception {
        signedInAs("u1");
        String token = token("testuser", "test1234");
        MiveRoFirebaseMessagingService service = org.robolectric.Robolectric.setupService(MiveRoFirebaseMessagingService.class);
        // Posts u4's request and then u3's; the u3 notification is then found by its content title
        // and its own accept intent is sent.
        for (String user : new String[]{"u4", "u3"})
            service.onMessageReceived(message("notification-type", "follow-request", "user-id", user, "title", user,
                    "description", "wants to follow you"));
        for (android.app.Notification n : shadowOf((android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications())
            if (shadowOf(n).getContentTitle().toString().equals("u3"))
                new AcceptReciever().onReceive(context, shadowOf(n.actions[1].actionIntent).getSavedIntent());
        // The count reaching zero together with u3 appearing as a follower shows that the accepted
        // request was u3's.
        waitFor(() -> requestCount(token) == 0);
        assertTrue(get("/um/v1/profiles/followers/u1", token).toString().contains("\"u3\""));
    }

    @Test
    public void pushedLikeOpensTheNotificationsUnlessLikesAreSwitchedOff() throws Exception {
        signedInAs("u1");
        com.google.firebase.messaging.RemoteMessage like = message("notification-type", "checkin-like", "user-id", "u2", "title", "sara",
                "description", "liked your check-in", "image", "u2");
        MiveRoFirebaseMessagingService service = org.robolectric.Robolectric.setupService(MiveRoFirebaseMessagingService.class);
        android.app.NotificationManager manager = (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The preferences file and "like" key are the ones the service reads. commit writes
        // synchronously, so the switch is off before the message arrives.
        context.getSharedPreferences("notification settong", 0).edit().putBoolean("like", false).commit();
        service.onMessageReceived(like);
        // The shadow's size() counts posted notifications, so zero means the like was dropped.
        assertEquals(0, shadowOf(manager).size());
        context.getSharedPreferences("notification settong", 0).edit().putBoolean("like", true).commit();
        service.onMessageReceived(like);
        // The same message with likes switched back on posts a notification whose tap opens
        // NotificationActivity.
        android.app.Notification posted = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("liked your check-in", shadowOf(posted).getContentText().toString());
        assertEquals(com.mivero.ui.notification.NotificationActivity.class.getName(),
                shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void pushedBroadcastWithoutATypeIsShown() throws Exception {
        // Neither a notification type nor a signed-in user is set; the message carries only
        // broadcast fields.
        MiveRoFirebaseMessagingService service = org.robolectric.Robolectric.setupService(MiveRoFirebaseMessagingService.class);
        service.onMessageReceived(message("title", "news", "description", "a new event in town", "state", "0", "guide", "5"));
        android.app.Notification posted = shadowOf((android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        assertEquals("a new event in town", shadowOf(posted).getContentText().toString());
    }

    /** A push as the messaging service receives it, its data given as key, value, key, value ... */
    private static com.google.firebase.messaging.RemoteMessage message(String... keysAndValues) {
        java.util.Map<String, String> data = new java.util.HashMap<>();
        // Reads key/value pairs two at a time. An odd number of arguments makes the last key's
        // value lookup throw ArrayIndexOutOfBoundsException.
        for (int i = 0; i < keysAndValues.length; i += 2)
            data.put(keysAndValues[i], keysAndValues[i + 1]);
        return new com.google.firebase.messaging.RemoteMessage.Builder("legacy").setData(data).build();
    }

    private void signedInAs(String userId) {
        android.preference.PreferenceManager.getDefaultSharedPreferences(context).edit().putString("id", userId).commit();
    }

    /**
     * A condition that may throw, so HTTP lookups can be polled directly.
     */
    private interface Condition {
        boolean holds() throws Exception;
    }

    private static void waitFor(Condition condition) throws Exception {
        // Ten-second deadline; each round idles the main looper and sleeps 50 ms, so about 200
        // rounds run before the timeout.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.holds()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private int requestCount(String token) throws Exception {
        return get("/ur/v1/relation/requests/count", token).get("count").getAsInt();
    }

    private String token(String identity, String password) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/auth/v1/login").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("{\"identity\":\"" + identity + "\",\"password\":\"" + password + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        // A failed login fails here rather than later as a null token.
        assertEquals(200, c.getResponseCode());
        return c.getHeaderField("X-Auth-Token");
    }

    private JsonObject get(String path, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestProperty("X-Auth-Token", token);
        assertEquals(200, c.getResponseCode());
        // The \A delimiter makes the Scanner return the whole body as one token, and an empty body
        // is parsed as {}.
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return JsonParser.parseString(s.hasNext() ? s.next() : "{}").getAsJsonObject();
        }
    }
}
