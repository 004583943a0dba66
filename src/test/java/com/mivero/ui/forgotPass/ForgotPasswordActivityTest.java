/*
 * Walks the password reset flow started from the sign-in screen's forgotten-password link: phone
 * number, SMS code, new password, then a real sign-in with the new password. Each step helper
 * fills one page of the activity's fragments list (0 phone, 1 code, 2 password) and then waits
 * while that page's button shows loading, so calls must go in page order. The server keeps the
 * codes it sent, and lastSms hands them back to the code step.
 */
package com.mivero.ui.forgotPass;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.mivero.R;
import com.mivero.ui.login.LoginWithGoogleActivity;
import com.mivero.ui.main.MainActivity;
import com.mivero.views.LoadingTextButton;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import app.forgotpass.*;
import server.StubServer;
import testing.Session;
import testing.Tap;

/** From the sign-in screen's link: reset testuser's password with the SMS code, then sign in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ForgotPasswordActivityTest {
    private StubServer server;
    private LoginWithGoogleActivity login;
    private ForgotPasswordActivity a;
    private ActivityController<ForgotPasswordActivity> screen;

    @Before
    public void setUp() {
        // The static API client and token are cleared so that no client or token from an earlier
        // test is reused by the login screen built next.
        server = StubServer.start();
        network.ApiClients.apiService = null;
        network.ApiClients.authToken = null;
        login = Robolectric.buildActivity(LoginWithGoogleActivity.class).setup().get();
        Tap.on(login.findViewById(R.id.tv_forget));
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(ForgotPasswordActivity.class.getName(), next.getComponent().getClassName());
        // The controller is kept so a test can drive pause, stop, start and resume on the same
        // screen.
        screen = Robolectric.buildActivity(ForgotPasswordActivity.class, next).setup();
        a = screen.get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void idle(LoadingTextButton b) throws Exception {
        // Always runs at least once (i == 0), then keeps going while the button is loading, for at
        // most 300 rounds of 50 ms, about 15 seconds. A button that never starts loading passes
        // after one idle.
        for (int i = 0; i < 300 && (i == 0 || b.loading); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private PhoneInputFragment phone(String p) throws Exception {
        PhoneInputFragment f = (PhoneInputFragment) a.fragments.get(0);
        f.binding.inputField.setText(p);
        Tap.on(f.binding.submitButton);
        idle(f.binding.submitButton);
        return f;
    }

    private ResetCodeFragment code(String c) throws Exception {
        Session.drawn(a, 1000); // the pager scrolls to the code page
        ResetCodeFragment f = (ResetCodeFragment) a.fragments.get(1);
        // No tap here: entering the code alone is expected to submit it, and the wait then runs
        // while the submit button is loading.
        f.binding.pinView.setText(c);
        idle(f.binding.submitButton);
        return f;
    }

    private PasswordSetFragment password(String p) throws Exception {
        Session.drawn(a, 1000);
        PasswordSetFragment f = (PasswordSetFragment) a.fragments.get(2);
        f.binding.etPassword.setText(p);
        f.binding.etRepeat.setText(p);
        Tap.on(f.binding.btnConfirm);
        idle(f.binding.btnConfirm);
        return f;
    }

    @Test
    public void codeAndNewPasswordOpenHomeThenSignIn() throws Exception {
        phone("09120000001");
        code(server.lastSms("09120000001"));
        password("newpass1");
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Back on the still-open login screen, secondInput takes the user name and firstInput the
        // new password.
        login.binding.secondInput.setText("testuser");
        login.binding.firstInput.setText("newpass1");
        Tap.on(login.binding.submitButton);
        idle(login.binding.submitButton);
        assertNotNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void emptyPhoneUnknownUserWrongCodeShortPasswordAreMarked() throws Exception {
        assertNotNull(phone("").binding.inputLayout.getError());
        assertNotNull(phone("09129999999").binding.inputLayout.getError());
        phone("09120000001");
        // A five-letter wrong code keeps the flow on the code page with infoText shown, and the
        // real code is then entered on that same page.
        assertEquals(View.VISIBLE, code("abcde").binding.infoText.getVisibility());
        code(server.lastSms("09120000001"));
        assertNotNull(password("abc").binding.passwordLayout.getError());
        // The three-letter password is refused, so nothing is started, not even the home screen.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void resendOpensAfterTheMinuteEvenWhenTheAppWasLeftMeanwhile() throws Exception {
        phone("09120000001");
        Session.drawn(a, 1000); // the code page starts its one-minute countdown
        ResetCodeFragment f = (ResetCodeFragment) a.fragments.get(1);
        assertFalse(f.binding.messageText.isEnabled());
        // Leaving and re-entering the screen mid-countdown must not lose the countdown.
        screen.pause().stop().start().resume();
        // 61 seconds of looper time is one second past the minute, so the resend link must be
        // enabled by then.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61));
        assertTrue(f.binding.messageText.isEnabled());
    }
}
