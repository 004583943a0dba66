/*
 * Walks through the app's screens as they would appear from a cold start. Starting from the
 * package manager's launch intent, each round builds the named activity and runs frames through
 * Session.frames(1000). It logs every shown non-empty TextView under a numbered heading in
 * screens.txt, saves a PNG of the window, then follows whichever activity that screen started. The
 * walk stops when a screen starts nothing or after ten screens, and the server is stopped even if
 * a screen throws.
 */
package com.mivero;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import server.StubServer;
import testing.Session;

/**
 * The app's start (README): the server stand-in, the Application from the manifest, then the
 * manifest's launcher activity and every activity the app starts by itself; each screen's visible
 * texts and a PNG go to target/run/. Run it with: mvn test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start();
        // Frames come one at a time, as on a device: the start screen's endless carousel would
        // otherwise keep the main looper from ever going idle.
        ShadowChoreographer.setPaused(true);
        File out = new File("target/run");
        out.mkdirs();
        try (PrintWriter log = new PrintWriter(new File(out, "screens.txt"), "UTF-8")) {
            Application app = RuntimeEnvironment.getApplication();
            Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // The cap of ten bounds the walk even if screens keep starting each other.
            for (int n = 1; next != null && n <= 10; n++) {
                // The intent's component gives only a class name; loading it and narrowing it to
                // Activity lets buildActivity run whatever the previous screen started.
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                Activity activity = Robolectric.buildActivity(type, next).setup().get();
                Session.frames(1000);
                String name = n + "-" + type.getSimpleName();
                log.println("== " + name);
                View root = activity.getWindow().getDecorView();
                texts(root, log);
                png(root, new File(out, name + ".png"));
                // Takes the oldest started activity not yet consumed; null ends the loop.
                next = shadowOf(app).getNextStartedActivity();
            }
        } finally {
            server.stop();
        }
    }

    private static void texts(View view, PrintWriter log) {
        // A hidden view and everything under it are skipped, so the log lists only what is on
        // screen.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) log.println(((TextView) view).getText());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts(group.getChildAt(i), log);
        }
    }

    private static void png(View root, File file) {
        // A window not yet laid out has zero width or height, and createBitmap would reject that
        // size, so no PNG is written.
        if (root.getWidth() == 0 || root.getHeight() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        } catch (Exception e) {
            // no native graphics here: the texts are still written
        }
    }
}
