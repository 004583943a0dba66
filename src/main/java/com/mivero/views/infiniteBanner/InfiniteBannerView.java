/*
 * An inner PagerAdapter repeats the pages of the user's InfiniteBannerAdapter LOOP_PAGES times. A
 * modulo maps every pager position back to a real index, so the pager can start in the middle and
 * move either way for a long time. Page callbacks, click reports and getCurrentPosition all pass
 * through toRealPosition. Auto-scroll is one Runnable on a main-looper Handler that re-posts
 * itself. scheduleAutoScroll removes any pending post before deciding to post again, so only one
 * is queued. It posts only while auto-scroll is on, the view is attached, no finger is down and
 * there are at least two pages.
 */
package com.mivero.views.infiniteBanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.mivero.R;
import com.mivero.views.ViewAttrs;

import java.util.ArrayList;
import java.util.List;

import banner.InfiniteBannerAdapter;

/**
 * Endless banner: a ViewPager over the pages of an InfiniteBannerAdapter that wraps around at
 * both ends. It scrolls by itself only when asked (setAutoScroll or app:bannerAutoScroll), every
 * bannerLoopInterval ms, and reports the real page position to its pageChangeListeners.
 */
public class InfiniteBannerView extends FrameLayout {

    /**
     * Receives real page indexes from 0 to adapter count − 1, not raw pager positions.
     */
    public interface PageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);
    }

    /**
     * Alternative names for PageChangeListener; all of them go into the same listener list.
     */
    public interface PageListener extends PageChangeListener {
    }

    public interface OnPageChangeListener extends PageChangeListener {
    }

    /**
     * Extends ViewPager's transformer so setPageTransformer can pass it straight to the pager.
     */
    public interface PageTransformer extends ViewPager.PageTransformer {
    }

    /** Told when a page is tapped. */
    public interface BannerListener {
        default void onBannerClick(int position) {
        }
    }

    /** Loop length for adapters with more than one page; the pager starts in its middle. */
    private static final int LOOP_PAGES = 10000;
    /**
     * Milliseconds between automatic page moves unless app:bannerLoopInterval or setLoopInterval
     * sets another.
     */
    private static final int DEFAULT_LOOP_INTERVAL = 3000;

    public final List<PageChangeListener> pageChangeListeners = new ArrayList<>();
    /** The same list as pageChangeListeners. */
    public final List<PageChangeListener> pageListeners = pageChangeListeners;
    /**
     * Another alias of pageChangeListeners; adding here registers the same listener.
     */
    public final List<PageChangeListener> pageSelectListeners = pageChangeListeners;
    /**
     * Null means taps on pages are ignored.
     */
    public BannerListener bannerListener;

    private final ViewPager viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private InfiniteBannerAdapter adapter;
    private boolean autoScroll;
    /**
     * When true, the inner pager ignores touch, so only code and auto-scroll move it.
     */
    private boolean manuallyScrollLocked;
    /**
     * Auto-scroll steps back one page instead of forward.
     */
    private boolean scrollReverse;
    private boolean attached;
    /**
     * True from ACTION_DOWN until ACTION_UP or ACTION_CANCEL; auto-scroll pauses meanwhile.
     */
    private boolean touching;
    private int loopInterval = DEFAULT_LOOP_INTERVAL;
    /**
     * Real page shown whenever an adapter is set.
     */
    private int initialPage;
    /**
     * Fraction of the pager width each page takes, kept in (0, 1]; below 1 the neighbouring page
     * shows at the edge.
     */
    private float foregroundWidthPercent = 1f;

    private final Runnable autoScrollTask = new Runnable() {
        @Override
        public void run() {
            if (canAutoScroll()) {
                // One page in the chosen direction; the bound check matters only at the far ends
                // of the loop, which a start in the middle keeps at least 5000 steps away.
                int next = viewPager.getCurrentItem() + (scrollReverse ? -1 : 1);
                if (next >= 0 && next < pagerAdapter.getCount()) {
                    viewPager.setCurrentItem(next, true);
                }
            }
            // Re-posts even when this turn did nothing; scheduleAutoScroll posts only if
            // auto-scroll is still allowed.
            scheduleAutoScroll();
        }
    };

    private final PagerAdapter pagerAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            int count = realCount();
            // Example: 4 real pages give 40000 pager pages; 0 or 1 page is shown as is, so a
            // single page cannot be swiped to a copy of itself.
            return count > 1 ? count * LOOP_PAGES : count;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Resolved once here so the click listener reports the real index, e.g. pager position
            // 15002 with 3 pages is page 2.
            final int real = toRealPosition(position);
            // A new view is made for each pager position, so several positions can show copies of
            // one real page.
            View view = adapter.createView(InfiniteBannerView.this);
            adapter.bindView(view, real);
            view.setOnClickListener(v -> {
                if (bannerListener != null) {
                    bannerListener.onBannerClick(real);
                }
            });
            // addView throws if the view still has a parent, so it is detached first.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public float getPageWidth(int position) {
            return foregroundWidthPercent;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes notifyDataSetChanged rebuild every page instead of keeping the
            // old views.
            return POSITION_NONE;
        }
    };

    public InfiniteBannerView(Context context) {
        this(context, null);
    }

    public InfiniteBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // While the lock is on, the pager neither intercepts nor handles touch, so a drag never
        // moves the pages; taps still reach the page views.
        viewPager = new ViewPager(context) {
            @Override
            public boolean onInterceptTouchEvent(MotionEvent ev) {
                return !manuallyScrollLocked && super.onInterceptTouchEvent(ev);
            }

            @Override
            public boolean onTouchEvent(MotionEvent ev) {
                return !manuallyScrollLocked && super.onTouchEvent(ev);
            }
        };
        // An id lets the pager save and restore its state with the view hierarchy.
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Without XML attributes the field defaults stay.
        if (attrs != null) {
            ViewAttrs a = ViewAttrs.obtain(context, attrs, R.attr.bannerAutoScroll, R.attr.bannerDividerWidth,
                    R.attr.bannerForegroundWidthPercent, R.attr.bannerInitialPage, R.attr.bannerLoopInterval,
                    R.attr.bannerManuallyScrollLock, R.attr.bannerScrollReverse);
            autoScroll = a.getBoolean(R.attr.bannerAutoScroll, false);
            viewPager.setPageMargin(a.getDimensionPixelSize(R.attr.bannerDividerWidth, 0));
            foregroundWidthPercent = a.getFloat(R.attr.bannerForegroundWidthPercent, 1f);
            // Values outside (0, 1] fall back to full width.
            if (foregroundWidthPercent <= 0f || foregroundWidthPercent > 1f) {
                foregroundWidthPercent = 1f;
            }
            initialPage = a.getInt(R.attr.bannerInitialPage, 0);
            loopInterval = a.getInt(R.attr.bannerLoopInterval, DEFAULT_LOOP_INTERVAL);
            manuallyScrollLocked = a.getBoolean(R.attr.bannerManuallyScrollLock, false);
            scrollReverse = a.getBoolean(R.attr.bannerScrollReverse, false);
            a.recycle();
        }
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                int real = toRealPosition(position);
                // Iterates over a copy so a listener can add or remove listeners during the
                // callback.
                for (PageChangeListener listener : new ArrayList<>(pageChangeListeners)) {
                    listener.onPageScrolled(real, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                int real = toRealPosition(position);
                for (PageChangeListener listener : new ArrayList<>(pageChangeListeners)) {
                    listener.onPageSelected(real);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    public void setAdapter(InfiniteBannerAdapter adapter) {
        this.adapter = adapter;
        // Null detaches the inner adapter; otherwise the pager jumps to initialPage.
        viewPager.setAdapter(adapter == null ? null : pagerAdapter);
        setInitPosition(initialPage);
    }

    public InfiniteBannerAdapter getAdapter() {
        return adapter;
    }

    /** Shows the given real page without animation. */
    public void setInitPosition(int position) {
        int count = realCount();
        if (count == 0) {
            return;
        }
        // Wraps any int into 0..count−1, e.g. −1 with 3 pages gives 2; the pager then starts at
        // 5000 × 3 + 2 = 15002.
        int real = ((position % count) + count) % count;
        int start = count > 1 ? (LOOP_PAGES / 2) * count + real : real;
        viewPager.setCurrentItem(start, false);
        scheduleAutoScroll();
    }

    public void setCurrentPosition(int position, boolean smooth) {
        int count = realCount();
        if (count == 0) {
            return;
        }
        int current = viewPager.getCurrentItem();
        // Always moves forward by 0 to count−1 pages: with 4 pages, at real page 3 and asking for
        // 1, delta is ((1 − 3) % 4 + 4) % 4 = 2.
        int delta = (((position - toRealPosition(current)) % count) + count) % count;
        viewPager.setCurrentItem(current + delta, smooth);
    }

    public int getCurrentPosition() {
        return toRealPosition(viewPager.getCurrentItem());
    }

    public void setAutoScroll(boolean autoScroll) {
        this.autoScroll = autoScroll;
        scheduleAutoScroll();
    }

    public boolean isAutoScroll() {
        return autoScroll;
    }

    public void setLoopInterval(int loopInterval) {
        // The pending post is replaced, so the new interval applies from now.
        this.loopInterval = loopInterval;
        scheduleAutoScroll();
    }

    public void setPageTransformer(PageTransformer transformer) {
        viewPager.setPageTransformer(false, transformer);
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    private int realCount() {
        return adapter == null ? 0 : adapter.getCount();
    }

    private int toRealPosition(int position) {
        int count = realCount();
        // Pager positions are never negative, so a plain modulo suffices; 0 when there is no
        // adapter.
        return count == 0 ? 0 : position % count;
    }

    private boolean canAutoScroll() {
        // A single page never auto-scrolls.
        return autoScroll && attached && !touching && realCount() > 1;
    }

    private void scheduleAutoScroll() {
        if (handler == null) {
            return; // called from the View constructor, before this class's fields are set
        }
        handler.removeCallbacks(autoScrollTask);
        if (canAutoScroll()) {
            handler.postDelayed(autoScrollTask, loopInterval);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs before the pager sees the event, so touches pause auto-scroll even while manual
        // scrolling is locked.
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            touching = true;
            handler.removeCallbacks(autoScrollTask);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touching = false;
            scheduleAutoScroll();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        scheduleAutoScroll();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removes the pending post so the Runnable does not keep running for a detached view.
        attached = false;
        handler.removeCallbacks(autoScrollTask);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Any hidden state stops the loop; VISIBLE asks the scheduler again, which still checks
        // the other conditions.
        if (visibility == VISIBLE) {
            scheduleAutoScroll();
        } else if (handler != null) {
            handler.removeCallbacks(autoScrollTask);
        }
    }
}
