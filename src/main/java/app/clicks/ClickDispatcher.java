/*
 * Click listener that, for kind 16, copies a foreign tour's necessary items to the clipboard
 * through the binder's view model. Other kinds ignore the click, and target must be a
 * ForeignTourDetailsBinder.
 */
package app.clicks;

import android.view.View;

import app.tour.detail.ForeignTourDetailsBinder;

/**
 * Click listener whose kind picks the action. Kind 16 (foreign tour screen, "copy" of the
 * necessary items): copies the tour's necessary items to the clipboard; with none it does nothing.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 16) {
            ForeignTourDetailsBinder binder = (ForeignTourDetailsBinder) target;
            // The null check comes first, so a missing list and an empty one both skip the copy.
            if (binder.tour.getNecessaryItems() != null && binder.tour.getNecessaryItems().size() != 0) {
                binder.viewModel.copyToClipboard(null, null, null, binder.tour.getNecessaryItems());
            }
        }
    }
}
