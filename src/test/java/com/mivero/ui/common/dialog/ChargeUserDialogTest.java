/*
 * Opens u2's profile, opens the popup of its share icon and picks the charge entry, then types an
 * amount and submits. It then logs in to the server as another account and reads that account's
 * wallet directly. There is no setUp: each test signs in and sets the admin flag itself, and that
 * flag only decides what the app shows. tearDown stops whichever server the test started.
 */
package com.mivero.ui.common.dialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.mivero.R;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.ui.profile.ProfileActivity;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

import app.navigation.ScreenNavigator;
import server.StubServer;
import testing.Session;
import testing.Tap;

/** The admin charge of a user, from the admin's menu on that user's profile. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChargeUserDialogTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    /** sara's wallet as the stand-in answers it to her. */
    private String saraWallet() throws Exception {
        // setDoOutput(true) makes the request a POST. The login is sent when getHeaderField reads
        // its response, and the token from that header authorises the wallet request.
        HttpURLConnection login = (HttpURLConnection) new URL(server.baseUrl() + "/auth/v1/login").openConnection();
        login.setDoOutput(true);
        login.getOutputStream().write("{\"identity\":\"sara\",\"password\":\"sara1234\"}".getBytes());
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/wlt/api/v1/wallet").openConnection();
        c.setRequestProperty("X-Auth-Token", login.getHeaderField("X-Auth-Token"));
        // The \A delimiter returns the whole body as one token.
        return new Scanner(c.getInputStream()).useDelimiter("\\A").next();
    }

    private void charge(String amount) throws Exception {
        new ScreenNavigator().openProfile(app, "u2");
        // The profile is built from the intent that openProfile started.
        ProfileActivity p = Robolectric.buildActivity(ProfileActivity.class, shadowOf(app).getNextStartedActivity()).setup().windowFocusChanged(true).get();
        Session.waitFor(() -> p.profile != null);
        Tap.on(p.binding.shareIcon);
        // The charge entry is found in the content view of the latest popup window.
        Tap.on(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.cl_charge));
        Session.waitFor(() -> p.getSupportFragmentManager().findFragmentByTag("dialog") != null);
        ChargeUserDialog dialog = (ChargeUserDialog) p.getSupportFragmentManager().findFragmentByTag("dialog");
        dialog.etCharge.setText(amount);
        Tap.on(dialog.getView().findViewById(R.id.btn_search));
        // Runs the main looper twenty times with 50 ms sleeps between runs, about a second in
        // total, so the charge request can finish and post back. There is no condition to wait
        // for, because a refused charge changes nothing.
        for (int i = 0; i < 20; i++, Thread.sleep(50)) shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void anAdminChargesAUsersWalletOthersCannot() throws Exception {
        server = Session.signIn();
        new SharedPrefsRepository(app).setAdmin(true);
        // the menu shows the entry, but the server takes the charge from admins only
        charge("30000");
        // Zero shows that the server refused the charge while the signed-in user was not an admin
        // on its side.
        assertTrue(saraWallet().contains("\"amount\":0"));

        // Rewrites u1 on the server with admin true, so the same charge is now accepted.
        server.put("users", "{\"id\":\"u1\",\"username\":\"testuser\",\"phoneNumber\":\"09120000001\",\"password\":\"test1234\",\"admin\":true}");
        charge("30000");
        // The full 30000 is credited after the second charge.
        assertTrue(saraWallet().contains("\"amount\":30000"));
    }

    @Test
    public void anAmountThatIsNoNumberChargesNothing() throws Exception {
        server = Session.signIn();
        new SharedPrefsRepository(app).setAdmin(true);
        server.put("users", "{\"id\":\"u1\",\"username\":\"testuser\",\"phoneNumber\":\"09120000001\",\"password\":\"test1234\",\"admin\":true}");
        // An amount with a trailing letter must not be sent as a charge, so the wallet stays at
        // zero.
        charge("30000a");
        assertTrue(saraWallet().contains("\"amount\":0"));
    }
}
