package com.mivero.ui.forgotPass;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.mivero.ui.login.LoginWithGoogleActivity;
import com.mivero.ui.main.MainActivity;
import com.mivero.views.LoadingTextButton;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

import app.forgotpass.*;
import server.StubServer;

/** Password reset with the SMS code read from the stand-in; then the new password signs in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ForgotPasswordActivityTest {
    private StubServer server;
    private ForgotPasswordActivity a;
    private final String vm = System.getProperty("java.vm.name");

    @Before
    public void setUp() {
        server = StubServer.start();
        System.setProperty("java.vm.name", "Dalvik");
        network.ApiClients.apiService = null;
        network.ApiClients.authToken = null;
        a = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
        System.setProperty("java.vm.name", vm);
    }

    private Intent idle(Activity on, LoadingTextButton b, boolean click) throws Exception {
        if (click) b.performClick();
        Intent next = null;
        for (int i = 0; i < 100 && next == null && (i == 0 || b.loading); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(on).getNextStartedActivity();
            Thread.sleep(50);
        }
        return next;
    }

    private PhoneInputFragment phone(String p) throws Exception {
        PhoneInputFragment f = (PhoneInputFragment) a.fragments.get(0);
        f.binding.inputField.setText(p);
        idle(a, f.binding.submitButton, true);
        return f;
    }

    private ResetCodeFragment code(String c) throws Exception {
        ResetCodeFragment f = (ResetCodeFragment) a.fragments.get(1);
        f.binding.pinView.setText(c);
        idle(a, f.binding.submitButton, false);
        return f;
    }

    private PasswordSetFragment password(String p, String repeat) throws Exception {
        PasswordSetFragment f = (PasswordSetFragment) a.fragments.get(2);
        f.binding.etPassword.setText(p);
        f.binding.etRepeat.setText(repeat);
        return f;
    }

    @Test
    public void codeAndNewPasswordOpenHomeThenSignIn() throws Exception {
        phone("09120000001");
        code(server.lastSms("09120000001"));
        Intent home = idle(a, password("newpass1", "newpass1").binding.btnConfirm, true);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        LoginWithGoogleActivity login = Robolectric.buildActivity(LoginWithGoogleActivity.class).setup().get();
        login.binding.secondInput.setText("testuser");
        login.binding.firstInput.setText("newpass1");
        assertNotNull(idle(login, login.binding.submitButton, true));
    }

    @Test
    public void wrongPhoneUserCodeOrPasswordAreMarked() throws Exception {
        assertNotNull(phone("").binding.inputLayout.getError());
        assertNotNull(phone("09129999999").binding.inputLayout.getError());
        phone("09120000001");
        assertEquals(View.VISIBLE, code("abcde").binding.infoText.getVisibility());
        code(server.lastSms("09120000001"));
        PasswordSetFragment f = password("abc", "abc");
        assertNull(idle(a, f.binding.btnConfirm, true));
        assertNotNull(f.binding.passwordLayout.getError());
        assertNull(idle(a, password("newpass1", "other12").binding.btnConfirm, true));
        assertNotNull(f.binding.repeatLayout.getError());
    }
}
