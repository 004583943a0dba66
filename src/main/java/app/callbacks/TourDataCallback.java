/*
 * Single-method hook that a tour row calls to open its owner's dialog.
 */
package app.callbacks;

/**
 * Asked by a tour list row to show its dialog (the add-tour or standard-plus dialog of the screen
 * that owns the list).
 */
public interface TourDataCallback {
    void showDialog();
}
