// Stand-in for hendraanggrian socialview-commons Hashtag (not served): one hashtag suggestion.
package com.hendraanggrian.appcompat.widget;

public class Hashtag {
    private final String id;
    private final int count;

    public Hashtag(String id, int count) {
        this.id = id;
        this.count = count;
    }

    public String getId() {
        return id;
    }

    public int getCount() {
        return count;
    }

    @Override
    public String toString() {
        return id;
    }
}
