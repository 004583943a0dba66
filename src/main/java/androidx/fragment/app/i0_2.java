/*
 * View binding holder for the tour price row. It keeps the root and three child views and returns
 * the root as getRoot.
 */
package androidx.fragment.app;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the tour price row (item_tour_price_indep): the root, the price text, the room
 * text and the "free" badge.
 */
public final class i0_2 implements ViewBinding {
    public final View rootView;
    /**
     * Stored as a plain View although a TextView is passed, so callers must cast to set text.
     */
    public final View tvPrice;
    public final View tvRoom;
    /**
     * Any view type is accepted for the badge.
     */
    public final View viewBadge;

    public i0_2(ConstraintLayout rootView, TextView tvPrice, TextView tvRoom, View viewBadge) {
        this.rootView = rootView;
        this.tvPrice = tvPrice;
        this.tvRoom = tvRoom;
        this.viewBadge = viewBadge;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
