/*
 * Callback that reports a count together with a name.
 */
package app.callbacks;

public interface ItemCountCallback {
    void onItemCounted(String name, int count);
}
