/*
 * Callback that passes a name together with a position.
 */
package app.callbacks;

public interface NameCountCallback {
    void onNameCounted(String name, int position);
}
