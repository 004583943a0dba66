/*
 * Each call builds a new dialog and shows it through the fragment's child manager, which ties the
 * dialog to that fragment's lifecycle.
 */
package app.tour.detail;

import androidx.fragment.app.DialogFragment;

import app.callbacks.TourDataCallback;
import dialogs.AddTourDialog;

/**
 * The tours page's "add your tour" row: shows the add-tour dialog over the page.
 */
public final class TourClickCallback implements TourDataCallback {
    public final DynamicToursFragment fragment;

    public TourClickCallback(DynamicToursFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void showDialog() {
        // A fresh instance on every tap; nothing is reused between taps.
        DialogFragment dialog = new AddTourDialog();
        dialog.show(fragment.getChildFragmentManager().beginTransaction(), "dialog");
    }
}
