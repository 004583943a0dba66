/*
 * Callback that reports a selected position as a single int.
 */
package app.callbacks;

public interface PositionCallback {
    void onPositionSelected(int position);
}
