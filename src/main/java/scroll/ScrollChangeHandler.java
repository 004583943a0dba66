/*
 * Reacts to nested scroll changes only for kind 3, where scrolling up hides the tour filter
 * screen's keyboard; every other kind does nothing.
 */
package scroll;

import androidx.core.widget.NestedScrollView;

import com.mivero.ui.tour.filter.TourFilterActivity;

/**
 * Scroll listener whose kind picks the screen. Kind 3 (tour filter): scrolling the form back up
 * hides the keyboard (scrolling down, as the leader box does when focused, keeps it).
 */
public final class ScrollChangeHandler implements NestedScrollView.OnScrollChangeListener {
    public final Object target;
    public final int kind;

    public ScrollChangeHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Only a strictly smaller scrollY hides the keyboard: going from 400 to 380 hides it,
        // while going from 380 to 400, or staying at the same position, keeps it.
        if (kind == 3 && scrollY < oldScrollY) {
            ((TourFilterActivity) target).hideKeyboard();
        }
    }
}
