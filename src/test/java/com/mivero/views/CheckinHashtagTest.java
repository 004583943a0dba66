/*
 * Checks that tapping a hashtag in a post's text on CheckinActivity starts CheckinsActivity for
 * that tag. setUp starts the local StubServer, clears the static ApiClients state, and stores a
 * session token from the server's login route plus a user id, all before any screen is built. The
 * test then opens post k1, waits for its text to gain a clickable span, taps the span and inspects
 * the intent it started. tearDown stops the server after each test.
 */
package com.mivero.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.ui.checkin.CheckinActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.net.HttpURLConnection;
import java.net.URL;

import server.StubServer;

/** A post's hashtag, tapped on the post screen, opens the posts of that tag. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CheckinHashtagTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        // Both statics are cleared so this test does not start from a client or token left by an
        // earlier test in the same process.
        network.ApiClients.apiService = null;
        network.ApiClients.authToken = null;
        SharedPrefsRepository prefs = new SharedPrefsRepository(RuntimeEnvironment.getApplication());
        // The token is saved before the activity is built, so it is already stored when setup()
        // creates the screen.
        prefs.saveXAuth(login("testuser", "test1234"));
        prefs.saveUserId("u1");
    }

    /** Signs in through the stand-in's login route; returns the session token. */
    private String login(String user, String password) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/auth/v1/login").openConnection();
        // Turning on output makes HttpURLConnection send a POST with the form body written below.
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.getOutputStream().write(("identity=" + user + "&password=" + password).getBytes("UTF-8"));
        // Reading a header sends the request; the result is null when the response has no
        // X-Auth-Token.
        return c.getHeaderField("X-Auth-Token");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void hashtagOpensItsPosts() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CheckinActivity.class).putExtra("id", "k1");
        CheckinActivity activity = Robolectric.buildActivity(CheckinActivity.class, open).setup().get();
        ClickableSpan[] tags = new ClickableSpan[0];
        // Polls up to 300 rounds of 50 ms, about 15 seconds. Each round idles the main looper so
        // posted work runs, and the loop stops as soon as the text holds a ClickableSpan.
        for (int i = 0; i < 300 && tags.length == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            CharSequence text = activity.tvText.getText();
            if (text instanceof Spanned) tags = ((Spanned) text).getSpans(0, text.length(), ClickableSpan.class);
            if (tags.length == 0) Thread.sleep(50);
        }
        // The text is checked before the span is used, so a post that never loaded fails here with
        // the text it showed.
        assertEquals("Spring in #Shiraz", activity.tvText.getText().toString());
        tags[0].onClick(activity.tvText);
        // Returns null when nothing was started, hence the check before its component is read.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals("com.mivero.ui.business.activity.CheckinsActivity", next.getComponent().getClassName());
        // The extra holds the tag without its leading '#'.
        assertEquals("Shiraz", next.getStringExtra("hashtag"));
    }
}
