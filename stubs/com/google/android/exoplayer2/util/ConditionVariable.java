// Stand-in for ExoPlayer 2.11 util ConditionVariable (2.11 is not served).
package com.google.android.exoplayer2.util;

public final class ConditionVariable {

    /**
     * Unlike ExoPlayer, the state is a public field.
     */
    public boolean open;

    public synchronized boolean open() {
        if (open) {
            return false;
        }
        open = true;
        notifyAll();
        return true;
    }

    public synchronized boolean close() {
        boolean wasOpen = open;
        open = false;
        return wasOpen;
    }

    public synchronized void block() throws InterruptedException {
        while (!open) {
            wait();
        }
    }
}
