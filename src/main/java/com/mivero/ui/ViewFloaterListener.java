/*
 * Slides a floating view down out of the way while a RecyclerView list scrolls one way and back up
 * when it scrolls the other, optionally moving a second view in the opposite sense. onScrolled
 * works out the scroll direction by comparing the first visible item's adapter position and pixel
 * top against the values kept from the previous callback. It then hands that direction to
 * hideFloatingButton, which animates translationY. The list must use a LinearLayoutManager,
 * because the layout manager is cast to it.
 */
package com.mivero.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import com.mivero.controller.utils.Util;
import com.mivero.ui.detail.animation.ObjectAnimatorProxy;

public class ViewFloaterListener extends RecyclerView.OnScrollListener {

    private final View floatingView;
    private View secondView;

    public ViewFloaterListener(View floatingView) {
        this.floatingView = floatingView;
    }

    public ViewFloaterListener(View mainMenuView, View checkInView){
        this.floatingView = mainMenuView;
        this.secondView = checkInView;
    }

    /**
     * Position of the first visible item and its top offset, both from the previous callback;
     * together they give the scroll direction.
     */
    private int prevPosition;
    private int prevTop;
    /**
     * Stays false until one callback has stored a baseline, so the very first scroll event never
     * starts an animation.
     */
    private boolean scrollUpdated;

    private final Interpolator floatingInterpolator = new AccelerateDecelerateInterpolator();
    /**
     * Last state that was requested, so repeated events in the same direction don't restart the
     * animation.
     */
    private boolean floatingHidden = false;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        if(floatingView.getVisibility() != View.GONE){ // code below this line doesn't get executed when float button is gone
            View topWrapper = recyclerView.getChildAt(0);
            int firstViewTop = 0;
            if (topWrapper != null) {
                firstViewTop = topWrapper.getTop();
            }
            boolean goingDown;
            boolean changed = true;
            // When the same item is still on top, direction comes from its pixel top: prevTop 0
            // and now -40 gives topDiff 40 and goingDown true. A shift of 1px or less counts as no
            // change, which filters out jitter.
            if (prevPosition == firstVisibleItem) {
                int topDiff = prevTop - firstViewTop;
                goingDown = firstViewTop < prevTop;
                changed = Math.abs(topDiff) > 1;
            } else {
                // When the top item changed, position alone decides the direction: going from 3 to
                // 5 means scrolling down.
                goingDown = firstVisibleItem > prevPosition;
            }
            if (changed && scrollUpdated) {
                hideFloatingButton(goingDown, floatingView);
                // The second view gets the opposite flag, so it shows while the main view hides.
                if(secondView != null)
                    hideFloatingButton(!goingDown, secondView);
            }
            prevPosition = firstVisibleItem;
            prevTop = firstViewTop;
            scrollUpdated = true;
        }
    }

    private void hideFloatingButton(boolean hide, View view) {
        if (floatingHidden != hide) {
            floatingHidden = hide;
            // Moves the view 100dp down when hidden and back to 0 when shown, over 300 ms.
            ObjectAnimatorProxy animator = ObjectAnimatorProxy.ofFloatProxy(view, "translationY", floatingHidden ? Util.dpToPx(100) : 0).setDuration(300);
            animator.setInterpolator(floatingInterpolator);
            // Clickability follows visibility, so a view that has slid away doesn't take taps.
            view.setClickable(!hide);
            animator.start();
        }
    }
}
