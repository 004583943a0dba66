package com.mivero.ui.signup;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.ui.main.MainActivity;
import com.mivero.views.LoadingTextButton;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

import server.StubServer;
import ui.signupcode.*;

/** Sign-up: phone, the SMS code read from the stand-in, then username and password. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignUpActivityTest {
    private static final String PHONE = "09121234567";
    private StubServer server;
    private SignUpActivity a;
    private OtpView otp;
    private SignUpCodeFragment sms;
    private AuthView auth;
    private final String vm = System.getProperty("java.vm.name");

    @Before
    public void setUp() {
        server = StubServer.start();
        System.setProperty("java.vm.name", "Dalvik");
        network.ApiClients.apiService = null;
        network.ApiClients.authToken = null;
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), "android_id", "d1");
        a = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        otp = (OtpView) a.pagerAdapter.getItem(0);
        sms = (SignUpCodeFragment) a.pagerAdapter.getItem(1);
        auth = (AuthView) a.pagerAdapter.getItem(2);
    }

    @After
    public void tearDown() {
        server.stop();
        System.setProperty("java.vm.name", vm);
    }

    /** Idles while the button loads; returns the screen started. */
    private Intent idle(LoadingTextButton b) throws Exception {
        Intent next = null;
        for (int i = 0; i < 100 && next == null && (i == 0 || b.loading); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(a).getNextStartedActivity();
            Thread.sleep(50);
        }
        return next;
    }

    private void phone(String p) throws Exception {
        otp.binding.inputField.setText(p);
        otp.binding.submitButton.performClick();
        idle(otp.binding.submitButton);
    }

    private void code(String c) throws Exception {
        sms.binding.pinView.setText(c); // five digits submit
        idle(sms.binding.loadingButton);
    }

    private Intent setup(String user, String pass, String repeat) throws Exception {
        auth.binding.etUsername.setText(user);
        auth.binding.etPassword.setText(pass);
        auth.binding.etRepeat.setText(repeat);
        auth.binding.btnConfirm.performClick();
        return idle(auth.binding.btnConfirm);
    }

    @Test
    public void codeAndUsernameCreateTheAccountAndOpenHome() throws Exception {
        phone(PHONE);
        code(server.lastSms(PHONE));
        assertEquals(MainActivity.class.getName(), setup("newuser", "secret12", "secret12").getComponent().getClassName());
        assertNotNull(new SharedPrefsRepository(a).getXAuth());
    }

    @Test
    public void wrongPhoneCodeOrCredentialsAreMarked() throws Exception {
        phone("");
        assertNotNull(otp.binding.inputLayout.getError());
        phone(PHONE);
        code("abcde");
        assertEquals(View.VISIBLE, sms.binding.thirdText.getVisibility());
        code(server.lastSms(PHONE));
        setup("newuser", "secret12", "other12");
        assertNotNull(auth.binding.tlRepeat.getError());
        assertNull(setup("testuser", "secret12", "secret12"));
        assertNotNull(auth.binding.tlUsername.getError());
    }
}
