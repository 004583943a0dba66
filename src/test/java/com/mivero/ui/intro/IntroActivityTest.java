package com.mivero.ui.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.mivero.R;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.ui.intro.fragments.ForthIntroFragment;
import com.mivero.ui.main.MainActivity;
import com.mivero.ui.splash.SplashActivity;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import server.StubServer;

/** The intro the launcher opens for a signed-in user who has not finished it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IntroActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPrefsRepository prefs = new SharedPrefsRepository(app);
    private final String vm = System.getProperty("java.vm.name");
    private StubServer server;
    private IntroActivity activity;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        System.setProperty("java.vm.name", "Dalvik");
        network.ApiClients.apiService = null;
        network.ApiClients.authToken = null;
        HttpURLConnection login = (HttpURLConnection) new URL(server.baseUrl() + "/api.service.example/auth/v1/login").openConnection();
        login.setDoOutput(true);
        login.setRequestProperty("content-type", "application/json");
        login.getOutputStream().write("{\"identity\":\"testuser\",\"password\":\"test1234\"}".getBytes());
        prefs.saveXAuth(login.getHeaderField("X-Auth-Token"));
        prefs.saveUserId("u1");
        prefs.putBooleanCache("isAgreeGoogle", true);
        prefs.saveFinishIntro(false);
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intro = shadowOf(app).getNextStartedActivity();
        assertEquals(IntroActivity.class.getName(), intro.getComponent().getClassName());
        activity = Robolectric.buildActivity(IntroActivity.class, intro).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
        System.setProperty("java.vm.name", vm);
    }

    private Intent await() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(50);
        }
        return null;
    }

    // ButterKnife takes one click per main-looper turn.
    private void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ForthIntroFragment lastPage() throws InterruptedException {
        click(activity.btnNext);
        click(activity.findViewById(R.id.tv_alone));
        click(activity.btnNext);
        click(activity.btnNext);
        assertEquals(3, activity.mPager.getCurrentItem());
        ForthIntroFragment offer = (ForthIntroFragment) activity.adapter.getFragment(3);
        for (int i = 0; i < 100 && offer.selectedPlan == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return offer;
    }

    @Test
    public void pagingToTheEndFinishesTheIntroAndOpensMain() throws Exception {
        lastPage();
        click(activity.btnNext);
        Intent next = await();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(prefs.isFinishIntro());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void planOfferOpensThePaymentPageAndStaysUnpaid() throws Exception {
        ForthIntroFragment offer = lastPage();
        click(offer.getView().findViewById(R.id.btn_pay));
        Intent gateway = await();
        assertEquals(Intent.ACTION_VIEW, gateway.getAction());
        HttpURLConnection page = (HttpURLConnection) new URL(gateway.getDataString()).openConnection();
        try (InputStream in = page.getInputStream()) {
            assertTrue(new Scanner(in).nextLine().endsWith("pending"));
        }
        assertFalse(prefs.isAccessBookletPrime() || prefs.isAccessPlusPrime());
    }
}
