/*
 * Robolectric tests reach the account page by tapping the own profile's cover and change the
 * password: a dialog asks for an SMS code, the StubServer's last SMS to the user's phone supplies
 * it, and EditPasswordActivity takes the new password twice. login posts credentials to the
 * server's auth endpoint and returns the HTTP status, so each test checks which password the
 * server accepts afterwards. One test recreates the account page while its avatar sheet is shown
 * and looks the sheet up again from the new activity; another submits invalid pairs and an unknown
 * code straight to EditPasswordActivity.
 */
package com.mivero.ui.profile;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;


import com.mivero.R;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.ProfileEntity;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import app.navigation.ScreenNavigator;
import app.wallet.dialogs.OtpDialogFragment;
import server.StubServer;
import storage.EditAvatarDialog;
import testing.Session;
import testing.Tap;

/** The account page as the own profile's cover opens it, and changing the password from there (code by SMS, then the new password). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShowProfileActivityTest {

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
     * Returns the status of a real login: 200 when the password is accepted, 400 when it is
     * refused.
     */
    private int login(String password) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/auth/v1/login").openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(("{\"identity\":\"testuser\",\"password\":\"" + password + "\"}").getBytes());
        return c.getResponseCode();
    }

    /**
     * The first value goes into emailInput and the repeat into passwordInput, the fields the
     * screen reads as password and confirmation.
     */
    private static EditPasswordActivity submit(Intent intent, String password, String repeat) {
        EditPasswordActivity a = Robolectric.buildActivity(EditPasswordActivity.class, intent).setup().get();
        a.binding.emailInput.setText(password);
        a.binding.passwordInput.setText(repeat);
        Tap.on(a.binding.saveButton);
        return a;
    }

    @Test
    public void passwordChangedWithTheSmsCode() throws Exception {
        new ScreenNavigator().openProfile(app, "u1");
        ProfileActivity p = Robolectric.buildActivity(ProfileActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        Session.waitFor(() -> p.profile != null);
        // The cover of one's own profile is what opens the account page, so its Intent is taken
        // from the profile activity.
        Tap.on(p.binding.coverImage);
        ShowProfileActivity a = Robolectric.buildActivity(ShowProfileActivity.class, shadowOf(p).getNextStartedActivity()).setup().get();
        Session.waitFor(() -> a.profile != null);
        assertEquals("09120000001", a.binding.phoneText.getText().toString());
        Tap.on(a.binding.editProfileButton);
        Session.waitFor(() -> a.dialog.binding != null);
        // Submitting the first dialog requests an SMS code and shows the OTP dialog.
        Tap.on(a.dialog.binding.btnSubmit);
        Session.waitFor(() -> otp(a) != null && otp(a).binding != null);
        // Entering the code the server last sent completes the check and starts the password
        // screen.
        otp(a).binding.pinInput.setText(server.lastSms("09120000001"));
        Session.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);

        EditPasswordActivity e = submit(shadowOf(a).getNextStartedActivity(), "secret99", "secret99");
        Session.waitFor(e::isFinishing);
        assertTrue(e.isFinishing());
        // Only the new password is accepted afterwards.
        assertEquals(200, login("secret99"));
        assertEquals(400, login("test1234"));
    }

    @Test
    public void avatarSheetStaysUsableAfterARotation() throws Exception {
        ProfileEntity me = new ProfileEntity(); // as the main screen keeps the signed-in profile
        me.setUsername("testuser");
        new SharedPrefsRepository(app).putProfile(me);
        new ScreenNavigator().openProfile(app, "u1");
        ProfileActivity p = Robolectric.buildActivity(ProfileActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        Session.waitFor(() -> p.profile != null);
        Tap.on(p.binding.coverImage);
        ActivityController<ShowProfileActivity> c = Robolectric.buildActivity(ShowProfileActivity.class, shadowOf(p).getNextStartedActivity()).setup();
        Session.waitFor(() -> c.get().profile != null);
        Tap.on(c.get().binding.profileImage);
        Session.waitFor(() -> c.get().avatarDialog.binding != null);
        // Recreating destroys the old activity; the sheet is looked up again from the new one and
        // must still react to a tap.
        c.recreate();
        EditAvatarDialog sheet = avatarSheet(c.get());
        Session.waitFor(() -> sheet.binding != null);
        assertEquals("\u0627\u0646\u062a\u062e\u0627\u0628", sheet.binding.subtitleView.getText().toString());
        // Tapping the subtitle dismisses the sheet.
        Tap.on(sheet.binding.subtitleView);
        Session.waitFor(() -> avatarSheet(c.get()) == null);
        assertNull(avatarSheet(c.get()));
    }

    private static EditAvatarDialog avatarSheet(ShowProfileActivity a) {
        return Session.shown(a, EditAvatarDialog.class);
    }

    private static OtpDialogFragment otp(ShowProfileActivity a) {
        return Session.shown(a, OtpDialogFragment.class);
    }

    @Test
    public void shortMismatchedOrUnknownCodeIsRefused() throws Exception {
        // The server knows neither value, so a well-formed pair is still refused.
        Intent intent = new Intent(app, EditPasswordActivity.class).putExtra("token", "00000").putExtra("preToken", "p-none");
        // "abc" is too short, so both fields show an error.
        EditPasswordActivity e = submit(intent, "abc", "abc");
        assertNotNull(e.binding.emailLayout.getError());
        assertNotNull(e.binding.passwordLayout.getError());
        // Seven characters pass the length check, but the two differ, so only the repeat field
        // shows an error.
        e = submit(intent, "abcdefg", "abcdefh");
        assertNull(e.binding.emailLayout.getError());
        assertNotNull(e.binding.passwordLayout.getError());
        // A valid pair reaches the server, which refuses the code; the screen closes with its
        // message and the old password stays.
        EditPasswordActivity last = submit(intent, "secret99", "secret99");
        Session.waitFor(last::isFinishing);
        assertTrue(last.isFinishing());
        assertEquals("code is not valid", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString());
        assertEquals(400, login("secret99"));
        assertEquals(200, login("test1234"));
    }
}
