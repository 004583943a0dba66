/*
 * A vertical LinearLayoutManager for the intro carousel. It reports that it cannot scroll
 * vertically, so the RecyclerView ignores vertical drags. It replaces smooth scrolling with a much
 * slower LinearSmoothScroller aimed at the requested position.
 */
package ui.intro.carousel;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.mivero.ui.intro.fragments.SecondIntroFragment;

public class SecondIntroLayoutManager extends LinearLayoutManager {
    public final SecondIntroFragment fragment;

    public SecondIntroLayoutManager(SecondIntroFragment fragment, Context context) {
        // VERTICAL with reverseLayout false, so position 0 is at the top.
        super(context, VERTICAL, false);
        this.fragment = fragment;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, final int position) {
        try {
            // Larger value means a slower smooth scroll
            final int speedScroll = 35000;
            LinearSmoothScroller smoothScroller = new LinearSmoothScroller(fragment.getActivity()) {
                @Override
                public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                    // Returns milliseconds per pixel, here 35000 divided by the screen density. At
                    // 420 dpi that is about 83.3 ms per pixel.
                    return (float) speedScroll /displayMetrics.densityDpi;
                }
            };
            smoothScroller.setTargetPosition(position);
            // Handing the scroller to the layout manager stops any smooth scroll already running
            // before this one starts.
            startSmoothScroll(smoothScroller);
        } catch (NullPointerException ignored) {
            // The fragment may no longer be attached to an activity
        }
    }
}
