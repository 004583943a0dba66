package testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

/**
 * Runs the main looper for a while and draws the activity's window at each frame, as a device
 * does: a pager, a drawer or a list that scrolls to where a tap sent it moves only as it is drawn.
 */
public final class Frames {
    private Frames() {}

    public static void draw(Activity activity, long millis) {
        View window = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(1, window.getWidth()), Math.max(1, window.getHeight()), Bitmap.Config.ARGB_8888));
        for (long t = 0; t < millis; t += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            window.draw(canvas);
        }
    }
}
