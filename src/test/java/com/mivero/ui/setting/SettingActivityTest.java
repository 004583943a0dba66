/*
 * Tests the newer settings screen against a signed-in StubServer, checking each change through the
 * server as well as the UI. setUp keeps the session token before the activity starts, so after a
 * logout the old token can still be sent to the settings endpoint to show whether the server
 * dropped it. click taps and then drains the main looper for about half a second, giving the
 * activity's requests time to finish before the server is queried.
 */
package com.mivero.ui.setting;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.mivero.R;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.ui.splash.SplashActivity;

import java.net.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

import server.StubServer;
import testing.Session;
import testing.Tap;

/** The settings screen, signed in at the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPrefsRepository prefs = new SharedPrefsRepository(app);
    private StubServer server;
    private SettingActivity activity;
    private String token;

    @Before
    public void setUp() throws Exception {
        server = Session.signIn();
        token = prefs.getXAuth();
        // as FragmentNav starts it
        activity = Robolectric.buildActivity(SettingActivity.class, new Intent(app, SettingActivity.class)).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Each call opens a new connection, sent only when the caller reads the response code or body.
     */
    private HttpURLConnection settings() throws Exception {
        URLConnection c = new URL(server.baseUrl() + "/um/v1/settings").openConnection();
        c.setRequestProperty("X-Auth-Token", token);
        return (HttpURLConnection) c;
    }

    private void click(View view) throws Exception {
        Tap.on(view);
        // Ten idle passes, 50 ms apart, let replies arriving on other threads post back and run.
        for (int i = 0; i < 10; i++, Thread.sleep(50)) shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A tap on the root layout brings up a confirmation fragment, which is the manager's first
     * fragment. The button argument picks which of its views is tapped.
     */
    private void confirm(int button) throws Exception {
        click(activity.binding.rootLayout);
        click(activity.getSupportFragmentManager().getFragments().get(0).getView().findViewById(button));
    }

    @Test
    public void logoutEndsSessionAndOpensSplash() throws Exception {
        confirm(R.id.action_text);
        assertEquals(SplashActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertNull(prefs.getXAuth());
        // A 401 for the saved old token shows the server ended the session, not only the local
        // prefs.
        assertEquals(401, settings().getResponseCode());
    }

    @Test
    public void cancelKeepsSession() throws Exception {
        // Tapping title_text instead of action_text must leave the session, prefs and server
        // untouched.
        confirm(R.id.title_text);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(token, prefs.getXAuth());
        assertEquals(200, settings().getResponseCode());
    }

    @Test
    public void entriesSaveTheirSetting() throws Exception {
        var b = activity.binding;
        View[] in = {b.firstSwitch, b.secondSwitch, b.firstRadioButton, b.secondRadioButton, b.thirdRadioButton,
            b.fourthRadioButton, b.sixthRadioButton, b.fifthRadioButton, b.firstCheckBox, b.secondCheckBox, b.thirdCheckBox,
            b.fourthCheckBox};
        // Pairs with in, index by index: each tap must leave key:value in the server's settings
        // JSON once quotes are stripped. For example, the fourth radio button maps to
        // notifSound:SILENT, the sixth to VIBRATE and the fifth to SOUND, which is why sixth comes
        // before fifth in in.
        String[] out = ("autoPlay:OFF publicProfile:false checkinPrivacy:PRIVATE checkinPrivacy:FOR_FRIENDS checkinPrivacy:PUBLIC"
            + " notifSound:SILENT notifSound:VIBRATE notifSound:SOUND replyNotif:OFF followNotif:OFF likesNotif:OFF"
            + " mentionNotif:OFF").split(" ");
        for (int i = 0; i < in.length; i++) {
            click(in[i]);
            assertTrue(out[i], new String(settings().getInputStream().readAllBytes()).replace("\"", "").contains(out[i]));
        }
        // The third switch is checked in the local bubbleCache prefs rather than on the server.
        click(b.thirdSwitch);
        assertFalse(app.getSharedPreferences("bubbleCache", 0).getBoolean("isShowHelp", true));
    }
}
