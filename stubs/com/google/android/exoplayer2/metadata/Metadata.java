// Stand-in for ExoPlayer 2.11 metadata Metadata (2.11 is not served): a list of entries.
package com.google.android.exoplayer2.metadata;

public final class Metadata {

    public interface Entry {
    }

    public final Entry[] items;

    public Metadata(Entry... items) {
        this.items = items;
    }

    public int length() {
        return items.length;
    }

    public Entry get(int index) {
        return items[index];
    }
}
