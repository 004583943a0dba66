// Stand-in for ExoPlayer 2.11's constants (2.11 is not served): only the ones the app reads.
package com.google.android.exoplayer2;

public final class C {
    /** A time or duration that is not known, as the player reports it. */
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;

    private C() {
    }
}
