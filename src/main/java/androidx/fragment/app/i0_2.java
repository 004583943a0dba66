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
    public final View a;
    public final View b;
    public final View c;
    public final View d;

    public i0_2(ConstraintLayout rootView, TextView tvPrice, TextView tvRoom, View viewBadge) {
        this.a = rootView;
        this.b = tvPrice;
        this.c = tvRoom;
        this.d = viewBadge;
    }

    @Override
    public View getRoot() {
        return a;
    }
}
