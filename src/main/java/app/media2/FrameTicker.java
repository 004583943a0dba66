package app.media2;

import android.os.Handler;
import android.os.RemoteException;

import java.util.Objects;

import ni.d_2;
import ni.e;
import ni.i_2;
import ni.j_2;
import ni.l_2;
import o4.b_2;
import ou.o_2;
import ou.p_2;
import ph.a_2;

/**
 * Advances the shared progress every 16 ms and updates the dash pattern while the progress
 * is below its maximum; once reached, the progress starts over from zero.
 */
public final class FrameTicker implements Runnable {
    public final double maxProgress;
    public final o_2 progressRef;
    public final long durationMillis;
    public final LikeCallback callback;
    public final p_2<j_2> lineRef;
    public final Handler handler;

    public FrameTicker(o_2 progressRef, double maxProgress, LikeCallback callback, p_2<j_2> lineRef, long durationMillis, long startTimeMillis, Handler handler) {
        this.progressRef = progressRef;
        this.maxProgress = maxProgress;
        this.callback = callback;
        this.lineRef = lineRef;
        this.durationMillis = durationMillis;
        this.handler = handler;
    }

    /**
     * Each call reschedules itself on the handler 16 ms later, so ticking continues until the
     * callbacks are removed from the handler.
     */
    public final void run() {
        double next = 0.0d;
        if (this.progressRef.a < this.maxProgress) {
            Objects.requireNonNull(this.callback);
            double maxDash = 30.0f;
            // Dash length scales with progress: at half of maxProgress it is 15, capped at 30, and
            // then 20 is added, so it ranges over 20..50 with a fixed gap of 20.
            double dash = (this.progressRef.a / this.maxProgress) * 30.0d;
            if (dash > maxDash) {
                dash = 30.0d;
            }
            dash = dash + 20.0f;
            Object lineValue = this.lineRef.a;
            b_2.k(lineValue);
            j_2 line = (j_2) lineValue;
            float dashLength = (float) dash;
            try {
                line.a.H(a_2.T0(new i_2[]{new d_2(dashLength), new e(20.0f)}));
                double current = this.progressRef.a;
                LikeCallback likeCallback = this.callback;
                long frameMillis = (long) 16;
                double frame = (double) frameMillis;
                long duration = this.durationMillis;
                double max = this.maxProgress;
                Objects.requireNonNull(likeCallback);
                // one 16 ms frame worth of progress
                next = ((frame / ((double) duration)) * max) + current;
            } catch (RemoteException e) {
                throw new l_2(e);
            }
        }
        // When the progress is at or above maxProgress the branch is skipped and next stays 0.0,
        // which restarts the cycle from zero.
        this.progressRef.a = next;
        this.handler.postDelayed(this, 16);
    }
}
