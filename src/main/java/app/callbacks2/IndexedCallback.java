/*
 * Runs one of two permission follow-ups by kind, with the target cast to the type that kind needs.
 */
package app.callbacks2;

import app.location.LocationUpdater;

/**
 * Runs once a permission asked for by a screen is granted; kind picks what the target goes on
 * with (4: the map's location updates start again, now with the permission). Kind 5 is the
 * account screen's refused storage permission.
 */
public final class IndexedCallback implements Runnable {
    public final Object target;
    public final int kind;

    public IndexedCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            // The only effect is a NullPointerException when the account controller has no view.
            case 5:
                // Storage refused on the account screen: no picture is picked.
                java.util.Objects.requireNonNull(((app.account.AccountController) target).view);
                return;
            case 4:
                ((LocationUpdater) target).startLocationUpdates();
                return;
            default:
                // Any other kind throws at once, unlike the sibling runnables, which ignore
                // unknown kinds.
                throw new IllegalStateException("IndexedCallback kind " + kind);
        }
    }
}
