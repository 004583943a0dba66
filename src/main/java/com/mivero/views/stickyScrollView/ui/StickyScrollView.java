/*
 * Both sticky views stay in their normal place in the layout and are only shifted with
 * translationY, so the content's size and scroll range never change. refreshStickyViews recomputes
 * both shifts from the current scroll offset and the views' untranslated positions. It runs on
 * every scroll change, after every layout, and when a sticky view is set directly. Views named by
 * id are looked up in onLayout, once the children exist. A NestedScrollCallback, if set, receives
 * each scroll change and each change of the touch-drag state.
 */
package com.mivero.views.stickyScrollView.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.mivero.R;
import com.mivero.views.ViewAttrs;

import app.scroll.NestedScrollCallback;

/**
 * ScrollView whose header view (app:stickyHeader) stays at the top once scrolled past, and whose
 * footer view (app:stickyFooter) stays at the bottom until its own place scrolls into view.
 */
public class StickyScrollView extends NestedScrollView {

    /**
     * Resource ids from XML or from setHeaderView/setFooterView; 0 means none.
     */
    private int stickyHeaderId;
    private int stickyFooterId;
    private View stickyHeader;
    private View stickyFooter;
    private NestedScrollCallback scrollViewListener;

    /** Whether the user is dragging the view right now. */
    public static final class ScrollState {
        public boolean scrolling;
    }

    public final ScrollState scrollState = new ScrollState();
    /**
     * The same object as scrollState under another name.
     */
    public final ScrollState scrollTracker = scrollState;

    public StickyScrollView(Context context) {
        this(context, null);
    }

    public StickyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            ViewAttrs a = ViewAttrs.obtain(context, attrs, R.attr.stickyHeader, R.attr.stickyFooter);
            stickyHeaderId = a.getResourceId(R.attr.stickyHeader, 0);
            stickyFooterId = a.getResourceId(R.attr.stickyFooter, 0);
            a.recycle();
        }
        // The cast picks NestedScrollView's listener type over View's overload.
        setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener)
                (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                    // Sticky views are moved before the listener hears of the scroll.
                    refreshStickyViews();
                    if (scrollViewListener != null) {
                        scrollViewListener.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY);
                    }
                });
    }

    public static void refreshStickyViews(StickyScrollView view) {
        view.refreshStickyViews();
    }

    public void setScrollViewListener(NestedScrollCallback listener) {
        scrollViewListener = listener;
    }

    /** The sticky header by id; it is looked up in the content at the next layout. */
    public void setHeaderView(int id) {
        stickyHeaderId = id;
        // Clearing the cached view makes the next onLayout look the new id up.
        stickyHeader = null;
        requestLayout();
    }

    /** The sticky footer by id; it is looked up in the content at the next layout. */
    public void setFooterView(int id) {
        stickyFooterId = id;
        stickyFooter = null;
        requestLayout();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        // Only DOWN and MOVE count as dragging; UP, CANCEL and other actions end it, and the
        // listener is told only when the state flips.
        boolean scrolling = action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE;
        if (scrolling != scrollState.scrolling) {
            scrollState.scrolling = scrolling;
            if (scrollViewListener != null) {
                scrollViewListener.onScrollEnabledChanged(scrolling);
            }
        }
        return super.onTouchEvent(ev);
    }

    public void setStickyHeader(View header) {
        stickyHeader = header;
        refreshStickyViews();
    }

    public void setStickyFooter(View footer) {
        stickyFooter = footer;
        refreshStickyViews();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Runs after the children are laid out so findViewById finds them; a view already set
        // directly is kept.
        if (stickyHeader == null && stickyHeaderId != 0) {
            stickyHeader = findViewById(stickyHeaderId);
        }
        if (stickyFooter == null && stickyFooterId != 0) {
            stickyFooter = findViewById(stickyFooterId);
        }
        refreshStickyViews();
    }

    private int topInScroll(View view) {
        // Adds getTop up the parent chain to this view, giving the offset inside the scrolled
        // content; translation is ignored, so a sticky view's own shift never feeds back into the
        // next shift.
        int top = 0;
        View current = view;
        // Stops at null when the view is not inside this one.
        while (current != null && current != this) {
            top += current.getTop();
            current = current.getParent() instanceof View ? (View) current.getParent() : null;
        }
        return top;
    }

    /** Places the sticky views for the current scroll position. */
    public void refreshStickyViews() {
        int scrollY = getScrollY();
        if (stickyHeader != null) {
            int top = topInScroll(stickyHeader);
            // Example: header top 300 and scrollY 450 give a shift of 150, holding it at the top
            // edge; at scrollY 200 the shift is 0 and it scrolls normally.
            stickyHeader.setTranslationY(Math.max(0, scrollY - top));
            // Raised while pinned so it is drawn above its siblings.
            stickyHeader.setTranslationZ(scrollY > top ? 8f : 0f);
        }
        if (stickyFooter != null) {
            int bottom = topInScroll(stickyFooter) + stickyFooter.getHeight();
            int visibleBottom = scrollY + getHeight();
            // Example: footer top 1000, height 100, view height 800, scrollY 0: visibleBottom 800,
            // bottom 1100, a shift of −300 puts it on the bottom edge; from scrollY 300 the shift
            // is 0.
            stickyFooter.setTranslationY(Math.min(0, visibleBottom - bottom));
            stickyFooter.setTranslationZ(visibleBottom < bottom ? 8f : 0f);
        }
    }
}
