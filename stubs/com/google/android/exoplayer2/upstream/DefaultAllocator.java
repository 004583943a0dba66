// Stand-in for ExoPlayer 2.11 upstream DefaultAllocator (2.11 is not served): the allocation settings only.
package com.google.android.exoplayer2.upstream;

/**
 * Only keeps the settings; unlike ExoPlayer, it allocates nothing.
 */
public final class DefaultAllocator {
    private final boolean trimOnReset;
    private final int individualAllocationSize;

    public DefaultAllocator(boolean trimOnReset, int individualAllocationSize) {
        if (individualAllocationSize <= 0) {
            throw new IllegalArgumentException("individualAllocationSize");
        }
        this.trimOnReset = trimOnReset;
        this.individualAllocationSize = individualAllocationSize;
    }
}
