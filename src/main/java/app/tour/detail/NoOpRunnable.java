/*
 * A shared singleton Runnable; its run method only reads a constant and has no other effect.
 */
package app.tour.detail;

import com.mivero.ui.tour.TourNewActivity;

public final class NoOpRunnable implements Runnable {
    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    @Override
    public final void run() {
        int i = TourNewActivity.INITIAL_STATE;
    }
}
