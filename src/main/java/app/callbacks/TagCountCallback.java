/*
 * Callback that reports a tag count for an item id.
 */
package app.callbacks;

public interface TagCountCallback {
    void onTagCounted(String itemID, int tagCount);
}
