package androidx.emoji2.text;

import app.tour.detail.ForeignTourDetailsBinder;
import app.tour.detail.SecondScrollTabSync;

/**
 * Delayed task whose kind picks the action. Kind 8 (foreign tour screen, after a tab jump): puts
 * back the scroll listener that keeps the section tabs in step with the scroll position.
 */
public final class j_2 implements Runnable {
    public final Object target;
    public final int kind;

    public j_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 8) {
            ForeignTourDetailsBinder binder = (ForeignTourDetailsBinder) target;
            binder.layoutBinding.scrollView.setScrollViewListener(new SecondScrollTabSync(binder));
        }
    }
}
