/*
 * Animates a map Polyline's dash pattern in a loop that reschedules itself on a Handler. The
 * progress value and the line live in Kotlin Ref holders shared with the code that built the
 * ticker, so the line can be set or replaced after construction. Each run reposts the same
 * runnable, so the loop keeps going until it is removed from the handler.
 */
package app.media2;

import android.os.Handler;

import com.google.android.gms.maps.model.Dash;
import com.google.android.gms.maps.model.Gap;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.Polyline;

import java.util.Arrays;
import java.util.Objects;

import kotlin.jvm.internal.Ref;

/**
 * Advances the shared progress every 16 ms and updates the dash pattern while the progress
 * is below its maximum; once reached, the progress starts over from zero.
 */
public final class FrameTicker implements Runnable {
    public final double maxProgress;
    public final Ref.DoubleRef progressRef;
    public final long durationMillis;
    public final Object callback;
    public final Ref.ObjectRef<Polyline> lineRef;
    public final Handler handler;

    public FrameTicker(Ref.DoubleRef progressRef, double maxProgress, Object callback, Ref.ObjectRef<Polyline> lineRef, long durationMillis, long startTimeMillis, Handler handler) {
        this.progressRef = progressRef;
        this.maxProgress = maxProgress;
        this.callback = callback;
        this.lineRef = lineRef;
        this.durationMillis = durationMillis;
        this.handler = handler;
    }

    public final void run() {
        double next = 0.0d;
        if (this.progressRef.element < this.maxProgress) {
            // While progress is below the maximum, callback and the line held in lineRef must be
            // non-null, or run throws.
            Objects.requireNonNull(this.callback);
            double maxDash = 30.0f;
            // The dash grows from 20 to 50 with progress while the gap stays at 20; e.g. half of
            // maxProgress gives 15 + 20 = 35.
            double dash = (this.progressRef.element / this.maxProgress) * 30.0d;
            if (dash > maxDash) {
                dash = 30.0d;
            }
            dash = dash + 20.0f;
            Object lineValue = this.lineRef.element;
            Objects.requireNonNull(lineValue);
            Polyline line = (Polyline) lineValue;
            float dashLength = (float) dash;
            line.setPattern(Arrays.<PatternItem>asList(new Dash(dashLength), new Gap(20.0f)));
            double current = this.progressRef.element;
            Object likeCallback = this.callback;
            // Example: with maxProgress 1.0 and durationMillis 1600, each frame adds 0.01, so the
            // pattern runs about 100 frames before progress resets.
            long frameMillis = (long) 16;
            double frame = (double) frameMillis;
            long duration = this.durationMillis;
            double max = this.maxProgress;
            Objects.requireNonNull(likeCallback);
            // one 16 ms frame worth of progress
            next = ((frame / ((double) duration)) * max) + current;
        }
        this.progressRef.element = next;
        this.handler.postDelayed(this, 16);
    }
}
