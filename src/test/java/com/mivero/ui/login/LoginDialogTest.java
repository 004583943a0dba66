/*
 * Exercises the legacy LoginDialog as InviteFriendsActivity shows it. Each test opens the invite
 * screen from the drawer, taps its login line and fills the dialog's fields by resource id.
 * Success is read from the invite screen's referral code line and from the default shared
 * preferences that the legacy login writes. Refusals are read from field errors and toasts. Google
 * sign-in runs through the PlayServices shadow, which the class config applies to every test.
 */
package com.mivero.ui.login;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.TextView;

import com.mivero.R;
import com.mivero.ui.invite_friends.InviteFriendsActivity;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;
import testing.Drawer;
import testing.PlayServices;
import testing.Session;
import testing.Tap;

/** The legacy login dialog, opened by the invite screen with no legacy user: e-mail sign-up, then sign-in with the new account; the refusals; Google sign-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = PlayServices.class)
public class LoginDialogTest {

    private StubServer server;
    /**
     * The legacy account lives in the default preferences, apart from the session Session.signIn
     * sets up, and clearing them is how the tests sign out.
     */
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    private InviteFriendsActivity invite;

    @Before
    public void setUp() throws Exception {
        server = Session.signIn();
    }

    @After
    public void tearDown() throws Exception {
        // Idling first lets the dialog's pending main-thread work finish before location polling
        // ends and the server stops.
        shadowOf(Looper.getMainLooper()).idle();
        Session.endLocationPolling();
        server.stop();
        Session.forgetLegacy();
    }

    /** Opens the invite screen from the drawer and taps its login line; the dialog's form, {@code form} tapped (0: none). */
    private Dialog open(int form) throws Exception {
        // Kept in a field so waitForCode and PlayServices.pick can reach the screen that hosts the
        // dialog.
        invite = Drawer.open(R.id.findFriends, InviteFriendsActivity.class);
        Tap.on(invite.findViewById(R.id.referal_message2));
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is found through its fragment's tag, login, on the invite screen's fragment
        // manager.
        Dialog d = ((LoginDialog) invite.getSupportFragmentManager().findFragmentByTag("login")).getDialog();
        // form is a view id inside the dialog, such as the sign-up or password-login control. 0
        // leaves the dialog as first shown, which the Google test uses.
        if (form != 0) Tap.on(d.findViewById(form));
        return d;
    }

    /**
     * idsAndValues alternates a view id, written as a decimal string, with the text to type into
     * that view. After the sign-in button is tapped, field names the EditText whose error the
     * caller checks, and 0 returns null.
     */
    private static EditText submit(Dialog d, int field, String... idsAndValues) {
        for (int i = 0; i < idsAndValues.length; i += 2)
            ((EditText) d.findViewById(Integer.parseInt(idsAndValues[i]))).setText(idsAndValues[i + 1]);
        Tap.on(d.findViewById(R.id.custom_signin_button_activity_login));
        return field == 0 ? null : d.findViewById(field);
    }

    private static String[] signUp(String name, String family, String email, String username, String password) {
        // Each id becomes a string through "" + id so it can share the varargs array with the
        // values; submit parses it back with Integer.parseInt.
        return new String[]{"" + R.id.nameSignUp_activity_login, name, "" + R.id.familySignUp_activity_login, family,
                "" + R.id.emailSignUp_activity_login, email, "" + R.id.username_activity_login, username, "" + R.id.passwordSignUp_activity_login, password};
    }

    /**
     * The invite screen puts a fixed label in front of the code, so both the wait and the
     * assertion compare the whole line.
     */
    private void waitForCode(String code) throws Exception {
        TextView shown = invite.findViewById(R.id.referal_code);
        Session.waitFor(() -> shown.getText().toString().equals("کد شما : " + code));
        assertEquals("کد شما : " + code, shown.getText().toString());
    }

    @Test
    public void signUpThenSignInWithTheNewAccount() throws Exception {
        submit(open(R.id.signup_activity_login), 0, signUp("Nima", "Karimi", "Nima@Mivero.test", "nima_k", "nima1234"));
        waitForCode("nima_k"); // the invite screen was told and shows the new user's code
        String id = prefs.getString("id", "");
        assertFalse(id.isEmpty());
        assertEquals("nima_k", prefs.getString("nickname", ""));
        // The e-mail is stored in lower case even though it was typed with capitals.
        assertEquals("nima@mivero.test", prefs.getString("email", ""));

        prefs.edit().clear().commit(); // signed out
        Dialog d = open(R.id.loginWithMiveRo);
        String user = "" + R.id.userNameEditText_activity_login, pass = "" + R.id.passwordEditText_activity_login;
        submit(d, 0, user, "nima@mivero.test", pass, "wrong123");
        Session.waitFor(() -> "Wrong email or pass".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Wrong email or pass", ShadowToast.getTextOfLatestToast());
        assertEquals("", prefs.getString("id", ""));
        // Only the password field is rewritten; the e-mail typed for the failed attempt stays in
        // place for the retry.
        submit(d, 0, pass, "nima1234");
        waitForCode("nima_k");
        assertEquals(id, prefs.getString("id", ""));
        // last-name holds the family name given at sign-up, so the profile stored on sign-in is
        // the account created above.
        assertEquals("Karimi", prefs.getString("last-name", ""));
    }

    @Test
    public void aPlusInTheEmailAndAnAmpersandInThePasswordStillSignIn() throws Exception {
        // A plus in the e-mail and an ampersand and plus in the password must reach the server
        // intact, or the second sign-in would not match the new account.
        submit(open(R.id.signup_activity_login), 0, signUp("Nima", "Karimi", "nima+k@mivero.test", "nima_k", "nima&1+2"));
        waitForCode("nima_k");
        String id = prefs.getString("id", "");
        prefs.edit().clear().commit(); // signed out
        submit(open(R.id.loginWithMiveRo), 0, "" + R.id.userNameEditText_activity_login, "nima+k@mivero.test", "" + R.id.passwordEditText_activity_login, "nima&1+2");
        waitForCode("nima_k");
        assertEquals(id, prefs.getString("id", ""));
    }

    @Test
    public void badSignUpsAreRefused() throws Exception {
        Dialog d = open(R.id.signup_activity_login);
        int email = R.id.emailSignUp_activity_login, name = R.id.nameSignUp_activity_login, pass = R.id.passwordSignUp_activity_login, user = R.id.username_activity_login;
        // Each call makes one field invalid, keeps the others valid and reads that field's error.
        // The cases are a truncated e-mail, a blank name, an over-long name, a five-character
        // password, non-Latin password letters, a plain four-letter username and a non-Latin
        // username.
        assertNotNull(submit(d, email, signUp("Nima", "Karimi", "nima@", "nima_k", "nima1234")).getError());
        assertEquals("Error field required", submit(d, name, signUp(" ", "Karimi", "nima@mivero.test", "nima_k", "nima1234")).getError().toString());
        assertEquals("Long name", submit(d, name, signUp("Nimaaaaaaaaaaaaa", "Karimi", "nima@mivero.test", "nima_k", "nima1234")).getError().toString());
        assertEquals("Short password", submit(d, pass, signUp("Nima", "Karimi", "nima@mivero.test", "nima_k", "nima1")).getError().toString());
        assertEquals("Invalid char", submit(d, pass, signUp("Nima", "Karimi", "nima@mivero.test", "nima_k", "نیما1234")).getError().toString());
        assertEquals("Error invalid user name", submit(d, user, signUp("Nima", "Karimi", "nima@mivero.test", "nima", "nima1234")).getError().toString());
        assertEquals("Error persian user name", submit(d, user, signUp("Nima", "Karimi", "nima@mivero.test", "نیما_کریمی", "nima1234")).getError().toString());
        // the server refuses a taken e-mail, then a taken username; no one is signed in
        submit(d, 0, signUp("Nima", "Karimi", "test@mivero.test", "nima_k", "nima1234"));
        // Each server refusal comes back as its own toast, so each one is awaited before the next
        // submit.
        Session.waitFor(() -> "شما قبلا با این ایمیل ثبت\u200cنام کرده اید".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("شما قبلا با این ایمیل ثبت\u200cنام کرده اید", ShadowToast.getTextOfLatestToast());
        // TestUser differs only in letter case from the seeded username, yet it is still refused
        // as taken.
        submit(d, 0, signUp("Nima", "Karimi", "nima@mivero.test", "TestUser", "nima1234"));
        Session.waitFor(() -> "نام کاربری تکراری است".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("نام کاربری تکراری است", ShadowToast.getTextOfLatestToast());
        assertEquals("", prefs.getString("id", ""));
    }

    @Test
    public void googleSignInWithThePickedAccount() throws Exception {
        PlayServices.install();
        Dialog d = open(0);
        Tap.on(d.findViewById(R.id.login_google_button_activity_login));
        PlayServices.pick(invite, null, null, null, null); // the chooser is cancelled
        assertEquals("Google Login Failed", ShadowToast.getTextOfLatestToast());
        assertEquals("", prefs.getString("id", ""));

        // A second tap on the same dialog retries, and this time an account with an e-mail, names
        // and a photo is picked.
        Tap.on(d.findViewById(R.id.login_google_button_activity_login));
        PlayServices.pick(invite, "Nima@Gmail.example", "Nima", "Karimi", "https://photos.example/a/nima/photo.jpg");
        waitForCode("Nima Karimi"); // a new legacy user, named as the Google account
        assertFalse(prefs.getString("id", "").isEmpty());
        assertEquals("nima@gmail.example", prefs.getString("email", ""));
        assertEquals("Karimi", prefs.getString("last-name", ""));
        // The stored image is a server address that wraps the Google photo's address, with the
        // file name changed to its medium variant.
        assertEquals("http://exampleapp.example/ImageContent?s=profile&name=https://photos.example/a/nima.medium.jpg", prefs.getString("image", ""));
    }
}
