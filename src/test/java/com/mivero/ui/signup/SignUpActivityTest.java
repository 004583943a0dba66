/*
 * Drives sign-up through three pager pages, phone, SMS code and account, against a fresh
 * StubServer with no one signed in. setUp clears the static ApiClients service and token so
 * nothing from an earlier test carries over. It then builds SignUpActivity from the start screen's
 * register button and sets a device id. Each page helper types, taps and then waits on the page's
 * LoadingTextButton; the code helper is fed the code the server recorded as sent to that phone.
 */
package com.mivero.ui.signup;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import com.mivero.R;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.ui.main.MainActivity;
import com.mivero.views.LoadingTextButton;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import server.StubServer;
import ui.signupcode.*;
import testing.Session;
import testing.Tap;

/** From the start screen: phone, SMS code (from the stand-in's store), username, password. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignUpActivityTest {
    private StubServer server;
    private SignUpActivity a;

    @Before
    public void setUp() {
        server = StubServer.start();
        network.ApiClients.apiService = null;
        network.ApiClients.authToken = null;
        a = Robolectric.buildActivity(SignUpActivity.class, Session.fromStart(R.id.btn_register)).setup().get();
        // The device id is written after setup(), so only requests made later can read it.
        Settings.Secure.putString(a.getContentResolver(), "android_id", "d1");
    }

    @After
    public void tearDown() {
        ShadowChoreographer.setPaused(false); // when a tap on the start screen failed
        server.stop();
    }

    private void idle(LoadingTextButton b) throws Exception {
        // Idles at least once, then keeps going while the button shows loading, up to 300 passes
        // of 50 ms (about 15 s).
        for (int i = 0; i < 300 && (i == 0 || b.loading); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private OtpView phone(String p) throws Exception {
        OtpView f = (OtpView) a.pagerAdapter.getItem(0);
        f.binding.inputField.setText(p);
        Tap.on(f.binding.submitButton);
        idle(f.binding.submitButton);
        return f;
    }

    private SignUpCodeFragment code(String c) throws Exception {
        SignUpCodeFragment f = (SignUpCodeFragment) a.pagerAdapter.getItem(1);
        // No tap here: filling the pin view alone must start the check awaited on the loading
        // button.
        f.binding.pinView.setText(c);
        idle(f.binding.loadingButton);
        return f;
    }

    private AuthView setup(String user) throws Exception {
        Session.drawn(a, 1000); // the pager scrolls to the account page
        AuthView f = (AuthView) a.pagerAdapter.getItem(2);
        f.binding.etUsername.setText(user);
        f.binding.etPassword.setText("secret12");
        f.binding.etRepeat.setText("secret12");
        Tap.on(f.binding.btnConfirm);
        idle(f.binding.btnConfirm);
        return f;
    }

    @Test
    public void codeAndUsernameCreateTheAccountAndOpenHome() throws Exception {
        phone("09121234567");
        code(server.lastSms("09121234567"));
        setup("newuser");
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertNotNull(new SharedPrefsRepository(a).getXAuth());
    }

    @Test
    public void emptyPhoneWrongCodeTakenUsernameAreMarked() throws Exception {
        assertNotNull(phone("").binding.inputLayout.getError());
        phone("09121234567");
        // "abcde" is not the code sent to this phone, so the code page must show its third text.
        assertEquals(View.VISIBLE, code("abcde").binding.thirdText.getVisibility());
        code(server.lastSms("09121234567"));
        // "testuser" must be rejected by the server, so the username field gets an error and
        // nothing is started.
        assertNotNull(setup("testuser").binding.tlUsername.getError());
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
