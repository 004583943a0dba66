/*
 * Keeps a timing panel's arrow in step with its ExpansionLayout. When the layout reports a toggle,
 * onPanelToggled reads the holder's binding and asks the adapter to animate ivArrow, passing the
 * negation of the layout's expanded flag as read at that moment. onPanelStateChanged is left
 * empty, so only toggles move the arrow.
 */
package app.tour;

import com.mivero.views.expansionpanel.ExpansionLayout;

import app.databinding.InstantTimingBinding;

import java.util.Objects;

public final class ExpansionToggleListener implements ExpansionLayout.PanelListener {
    public final TourTimingAdapter2 panels;
    public final TourTimingAdapter2.InstantViewHolder panelHolder;

    @Override
    public void onPanelStateChanged() {
    }

    public ExpansionToggleListener(TourTimingAdapter2 tourTimingAdapter2, TourTimingAdapter2.InstantViewHolder panelHolder) {
        this.panels = tourTimingAdapter2;
        this.panelHolder = panelHolder;
    }

    @Override
    public final void onPanelToggled() {
        TourTimingAdapter2 tourTimingAdapter2 = this.panels;
        TourTimingAdapter2.InstantViewHolder panelHolder = this.panelHolder;
        // Fails fast with NullPointerException if this listener was built with a null adapter,
        // before the binding is touched.
        Objects.requireNonNull(tourTimingAdapter2);
        InstantTimingBinding binding = panelHolder.binding;
        tourTimingAdapter2.animateArrow(binding.ivArrow, !binding.expansionLayout.expanded);
    }
}
