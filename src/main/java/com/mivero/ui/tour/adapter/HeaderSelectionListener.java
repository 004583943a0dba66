/*
 * Term selection listener holding only a header holder; ItemClickListener reaches the tour
 * adapter's listener through it.
 */
package com.mivero.ui.tour.adapter;

public final class HeaderSelectionListener implements TermsAdapter.TermSelectionListener {

    public final HomeTourAdapter.HeaderHolder holder;

    public HeaderSelectionListener(HomeTourAdapter.HeaderHolder holder) {
        this.holder = holder;
    }

}
