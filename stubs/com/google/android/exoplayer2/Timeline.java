// Stand-in for ExoPlayer 2.11 Timeline (2.11 is not served): the windows of what is prepared.
package com.google.android.exoplayer2;

public abstract class Timeline {
    public static final Timeline EMPTY = new Timeline() {
        @Override
        public int getWindowCount() {
            return 0;
        }

        @Override
        public Window getWindow(int windowIndex, Window window) {
            throw new IndexOutOfBoundsException();
        }
    };

    /** One window of the timeline; manifest is the source's manifest, or null. */
    public static final class Window {
        public Object tag;
        public Object manifest;
        public boolean isSeekable;
        public boolean isDynamic;
        public long durationMs = Long.MIN_VALUE + 1;
    }

    public abstract int getWindowCount();

    public abstract Window getWindow(int windowIndex, Window window);

    public final boolean isEmpty() {
        return getWindowCount() == 0;
    }
}
