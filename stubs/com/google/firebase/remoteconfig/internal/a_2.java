// Stand-in for firebase-config's R8-named ConfigFetchHandler (firebase-config is not served): members the tree reads.
package com.google.firebase.remoteconfig.internal;

public class a_2 {
    /** Backoff durations in minutes after throttled fetches. */
    public static final int[] j = {2, 4, 8, 16, 32, 64, 128, 256};

    /** The fetch metadata store. */
    public final b_2 g;

    public a_2(b_2 metadata) {
        this.g = metadata;
    }

    /** A fetch response. */
    public static class a_3 {
    }
}
