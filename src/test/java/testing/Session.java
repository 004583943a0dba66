package testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.FirebaseApp;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.ui.login.StartActivity;

import java.net.URL;
import java.time.Duration;
import java.net.URLConnection;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import server.StubServer;

/** What many tests repeat: the server stand-in, a seed user signed in through its login route, waiting on the main looper. */
public final class Session {
    private Session() {}

    /** Starts the stand-in and signs in as seed user {@code identity} (id {@code userId}) the way the app stores a session. */
    public static StubServer signIn(String identity, String password, String userId) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        forgetLegacy();
        StubServer server = StubServer.start();
        network.ApiClients.apiService = null;
        network.ApiClients.authToken = null;
        FirebaseApp.initializeApp(app);
        URLConnection login = new URL(server.baseUrl() + "/auth/v1/login").openConnection();
        login.setDoOutput(true);
        login.getOutputStream().write(("{\"identity\":\"" + identity + "\",\"password\":\"" + password + "\"}").getBytes());
        SharedPrefsRepository prefs = new SharedPrefsRepository(app);
        prefs.saveXAuth(login.getHeaderField("X-Auth-Token"));
        prefs.saveUserId(userId);
        return server;
    }

    /**
     * Drops the legacy session singleton (MiveRoManager), which keeps the application of the test
     * that made it: the next test's legacy screens then read that test's own preferences.
     */
    public static void forgetLegacy() throws Exception {
        java.lang.reflect.Field instance = com.mivero.controller.MiveRoManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /**
     * Taps {@code button} on the start screen and returns the screen it starts. The start screen's
     * carousel scrolls on and on: it is shown with the frame clock paused (a frame per step) and closed
     * before the clock runs free again. A test that calls this un-pauses the clock in its tear-down,
     * for when the tap failed.
     */
    public static Intent fromStart(int button) {
        ShadowChoreographer.setPaused(true);
        ActivityController<StartActivity> start = Robolectric.buildActivity(StartActivity.class).setup();
        frames(100);
        Tap.on(start.get().findViewById(button));
        Intent open = shadowOf(start.get()).getNextStartedActivity();
        start.pause().stop().destroy();
        frames(100); // the frame the paused clock still holds, before it runs free again
        ShadowChoreographer.setPaused(false);
        return open;
    }

    /** Signs in as testuser (u1). */
    public static StubServer signIn() throws Exception {
        return signIn("testuser", "test1234", "u1");
    }

    /** Runs the main looper until {@code done} holds, 15 s at most. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++, Thread.sleep(50)) shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first fragment of {@code type} that {@code screen} holds, or null. */
    public static <T> T shown(androidx.fragment.app.FragmentActivity screen, Class<T> type) {
        for (androidx.fragment.app.Fragment f : screen.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    /**
     * Runs the main looper for {@code millis} as a device does, one frame at a time. With the frame
     * clock paused first ({@code ShadowChoreographer.setPaused(true)}, before a screen is shown), an
     * endless animation such as the start screen's carousel draws a frame per step and lets the
     * looper go idle between them; unpaused, Robolectric runs its frames back to back and never idles.
     */
    public static void frames(long millis) {
        Duration frame = ShadowChoreographer.getFrameDelay();
        for (long t = 0; t < millis; t += frame.toMillis()) shadowOf(Looper.getMainLooper()).idleFor(frame);
    }

    /**
     * Runs the main looper for {@code millis}, drawing {@code screen}'s window each frame as a
     * device's display does: what moves as it is drawn (a drawer sliding in, a pager turning to a
     * tapped tab) moves only then, and Robolectric draws nothing by itself.
     */
    public static void drawn(android.app.Activity screen, long millis) {
        android.view.View window = screen.getWindow().getDecorView();
        android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(
                window.getWidth(), window.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        Duration frame = ShadowChoreographer.getFrameDelay();
        for (long t = 0; t < millis; t += frame.toMillis()) {
            shadowOf(Looper.getMainLooper()).idleFor(frame);
            window.draw(canvas);
        }
    }

    private static final java.util.List<android.location.LocationListener> polling = new java.util.ArrayList<>();

    /**
     * The legacy RecentActivity polls for a location on a Timer thread until a first fix arrives,
     * which never happens here; {@link #endLocationPolling()} hands it one, as a device's GPS would,
     * so the thread does not post into later tests.
     */
    public static <T extends android.location.LocationListener> T polling(T screen) {
        polling.add(screen);
        return screen;
    }

    public static void endLocationPolling() {
        for (android.location.LocationListener l : polling) l.onLocationChanged(new android.location.Location("gps"));
        polling.clear();
    }
}
