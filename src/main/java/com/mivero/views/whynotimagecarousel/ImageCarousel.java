/*
 * Wraps a horizontal RecyclerView fed by BannerAdapter in a FrameLayout, with overlay views
 * stacked above it: two gradient shadows, a page indicator and previous/next buttons.
 * currentPosition is the single record of the selected page and changes only through
 * setCurrentPosition(). That is called by data changes, the navigation buttons and the scroll
 * listener once a scroll settles, and each change moves the indicator and sends onMove. Auto play
 * is a self-reposting Runnable on a main-thread Handler; it runs only while attached with more
 * than one item and restarts whenever the data or the auto-play settings change.
 */
package com.mivero.views.whynotimagecarousel;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.mivero.R;
import com.mivero.views.ViewAttrs;
import com.mivero.views.pageindicatorview.PageIndicatorView;

import java.util.ArrayList;
import java.util.List;

import banner.BannerItem;
import banner.CarouselType;
import carousel.BannerAdapter;
import carousel.BannerItemActionListener;

/**
 * Horizontally paged image carousel. Each item shows an image from its URL (plus text, caption and
 * a remove button when the item layout has them); optional shadows, page dots, previous/next
 * buttons, scaling of the side pages and auto play. Taps, removals and page changes go to the
 * BannerItemActionListener.
 */
public class ImageCarousel extends FrameLayout {

    /**
     * Created in the constructor with a reference back to this carousel; its items list is the
     * data that setData() and addData() change.
     */
    public BannerAdapter adapter;

    private final RecyclerView recyclerView;
    private final LinearLayoutManager layoutManager;
    private final View topShadow;
    private final View bottomShadow;
    private final PageIndicatorView indicator;
    private final ImageView previousButton;
    private final ImageView nextButton;
    /**
     * Main-looper handler; autoPlayTask is the only task posted to or removed from it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private BannerItemActionListener onItemClickListener;
    private CarouselType carouselType = CarouselType.BLOCK;
    private int itemLayout;
    private int imageViewId;
    private int textViewId;
    private int captionViewId;
    private int removeViewId;
    private Drawable imagePlaceholder;
    private ImageView.ScaleType imageScaleType = ImageView.ScaleType.CENTER_CROP;
    private boolean showCaption = true;
    private int captionMargin;
    private int captionTextSize;
    private boolean removable;
    private boolean scaleOnScroll;
    private float scalingFactor = 0.15f;
    private boolean autoWidthFixing = true;
    private boolean autoPlay;
    private int autoPlayDelay = 3000;
    /**
     * -1 means no item is current, e.g. before data is set or after setData() with an empty list.
     */
    private int currentPosition = -1;

    private final Runnable autoPlayTask = new Runnable() {
        @Override
        public void run() {
            // Goes forward one page and wraps: with 3 items and currentPosition 2 the target is
            // (2+1)%3 = 0, and a -1 position counts as 0, so the first tick goes to 1. It leaves
            // currentPosition alone; that is updated when the scroll settles.
            int count = adapter.getItemCount();
            if (autoPlay && count > 1) {
                recyclerView.smoothScrollToPosition((Math.max(currentPosition, 0) + 1) % count);
                // Reposts itself only while auto play is on and there are at least two items;
                // otherwise the chain stops here.
                handler.postDelayed(this, autoPlayDelay);
            }
        }
    };

    public ImageCarousel(Context context) {
        this(context, null);
    }

    public ImageCarousel(Context context, AttributeSet attrs) {
        super(context, attrs);
        adapter = new BannerAdapter(this);
        recyclerView = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Lets items in the side padding added for SHOWCASE be drawn instead of clipped.
        recyclerView.setClipToPadding(false);
        // Snaps each scroll to one page, so the first visible item after settling is a whole page.
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        // Children added later are drawn over earlier ones, so the shadows, indicator and buttons
        // sit above the list.
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        topShadow = new View(context);
        // Black fading to clear from the top edge down; the bottom shadow mirrors it upwards.
        topShadow.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{Color.BLACK, Color.TRANSPARENT}));
        addView(topShadow, new LayoutParams(LayoutParams.MATCH_PARENT, dp(32), Gravity.TOP));
        bottomShadow = new View(context);
        bottomShadow.setBackground(new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP,
                new int[]{Color.BLACK, Color.TRANSPARENT}));
        addView(bottomShadow, new LayoutParams(LayoutParams.MATCH_PARENT, dp(64), Gravity.BOTTOM));
        setTopShadowAlpha(0.6f);
        setBottomShadowAlpha(0.6f);

        indicator = new PageIndicatorView(context);
        addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));

        previousButton = new ImageView(context);
        previousButton.setImageResource(android.R.drawable.ic_media_previous);
        // Moves one page back or forward, clamped at the ends, without wrapping.
        previousButton.setOnClickListener(v -> scrollBy(-1));
        addView(previousButton, new LayoutParams(dp(40), dp(40), Gravity.CENTER_VERTICAL | Gravity.START));
        nextButton = new ImageView(context);
        nextButton.setImageResource(android.R.drawable.ic_media_next);
        nextButton.setOnClickListener(v -> scrollBy(1));
        addView(nextButton, new LayoutParams(dp(40), dp(40), Gravity.CENTER_VERTICAL | Gravity.END));

        // Visibility flags default to shown and are applied once, after the attributes are read.
        boolean showTop = true;
        boolean showBottom = true;
        boolean showIndicator = true;
        boolean showNavigation = true;
        // The overlays are added before the attributes are read, because the height and margin
        // setters change their existing layout params.
        if (attrs != null) {
            ViewAttrs a = ViewAttrs.obtain(context, attrs, R.attr.autoPlay, R.attr.autoPlayDelay,
                    R.attr.autoWidthFixing, R.attr.bottomShadowAlpha, R.attr.bottomShadowHeight,
                    R.attr.captionMargin, R.attr.captionTextSize, R.attr.captionViewId, R.attr.carouselBackground,
                    R.attr.carouselType, R.attr.imagePlaceholder, R.attr.imageViewId, R.attr.indicatorMargin,
                    R.attr.itemLayout, R.attr.removable, R.attr.removeViewId, R.attr.scaleOnScroll,
                    R.attr.scalingFactor, R.attr.showBottomShadow, R.attr.showCaption, R.attr.showIndicator,
                    R.attr.showNavigationButtons, R.attr.showTopShadow, R.attr.textViewId, R.attr.topShadowAlpha,
                    R.attr.topShadowHeight);
            autoPlay = a.getBoolean(R.attr.autoPlay, false);
            autoPlayDelay = a.getInt(R.attr.autoPlayDelay, autoPlayDelay);
            autoWidthFixing = a.getBoolean(R.attr.autoWidthFixing, true);
            setBottomShadowAlpha(a.getFloat(R.attr.bottomShadowAlpha, 0.6f));
            setBottomShadowHeight(a.getDimensionPixelSize(R.attr.bottomShadowHeight, dp(64)));
            captionMargin = a.getDimensionPixelSize(R.attr.captionMargin, 0);
            captionTextSize = a.getDimensionPixelSize(R.attr.captionTextSize, 0);
            captionViewId = a.getResourceId(R.attr.captionViewId, 0);
            if (a.has(R.attr.carouselBackground)) {
                setBackgroundColor(a.getColor(R.attr.carouselBackground, Color.TRANSPARENT));
            }
            // Only value 1 selects SHOWCASE; any other value, or none, gives BLOCK.
            carouselType = a.getInt(R.attr.carouselType, 0) == 1 ? CarouselType.SHOWCASE : CarouselType.BLOCK;
            int placeholder = a.getResourceId(R.attr.imagePlaceholder, 0);
            // Resource id 0 means no placeholder.
            if (placeholder != 0) {
                imagePlaceholder = context.getResources().getDrawable(placeholder, context.getTheme());
            }
            imageViewId = a.getResourceId(R.attr.imageViewId, 0);
            setIndicatorMargin(a.getDimensionPixelSize(R.attr.indicatorMargin, 0));
            itemLayout = a.getResourceId(R.attr.itemLayout, 0);
            removable = a.getBoolean(R.attr.removable, false);
            removeViewId = a.getResourceId(R.attr.removeViewId, 0);
            scaleOnScroll = a.getBoolean(R.attr.scaleOnScroll, false);
            scalingFactor = a.getFloat(R.attr.scalingFactor, scalingFactor);
            showBottom = a.getBoolean(R.attr.showBottomShadow, true);
            showCaption = a.getBoolean(R.attr.showCaption, true);
            showIndicator = a.getBoolean(R.attr.showIndicator, true);
            showNavigation = a.getBoolean(R.attr.showNavigationButtons, true);
            showTop = a.getBoolean(R.attr.showTopShadow, true);
            textViewId = a.getResourceId(R.attr.textViewId, 0);
            setTopShadowAlpha(a.getFloat(R.attr.topShadowAlpha, 0.6f));
            setTopShadowHeight(a.getDimensionPixelSize(R.attr.topShadowHeight, dp(32)));
            a.recycle();
        }
        setShowTopShadow(showTop);
        setShowBottomShadow(showBottom);
        setShowIndicator(showIndicator);
        setShowNavigationButtons(showNavigation);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // Rescales the visible pages on every scroll step when scaleOnScroll is on.
                applyScaling();
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                // The current page is read only once motion stops, so pages passed over mid-scroll
                // send no onMove.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    updateCurrentPosition();
                }
            }
        });
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }

    // ---- data

    public void setData(List<? extends BannerItem> items) {
        // Replaces all items, then resets currentPosition to -1, so that setCurrentPosition(0) is
        // not skipped as unchanged and sends onMove for the first item.
        adapter.items.clear();
        if (items != null) {
            adapter.items.addAll(items);
        }
        adapter.notifyDataSetChanged();
        indicator.setCount(adapter.items.size());
        currentPosition = -1;
        if (!adapter.items.isEmpty()) {
            // Jumps to the start without animation before marking 0 current.
            recyclerView.scrollToPosition(0);
            setCurrentPosition(0);
        }
        // Restarts the auto play delay from now, and stops auto play if fewer than two items
        // remain.
        restartAutoPlay();
    }

    public void addData(BannerItem item) {
        adapter.items.add(item);
        adapter.notifyItemInserted(adapter.items.size() - 1);
        indicator.setCount(adapter.items.size());
        // The first item added to an empty carousel becomes current.
        if (currentPosition < 0) {
            setCurrentPosition(0);
        }
        restartAutoPlay();
    }

    public List<BannerItem> getData() {
        // Returns a copy, so editing it does not change the carousel.
        return new ArrayList<>(adapter.items);
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setOnItemClickListener(BannerItemActionListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Forwards a tap to onSelect; nothing happens without a listener.
     */
    public void onItemClicked(int position, BannerItem item) {
        if (onItemClickListener != null) {
            onItemClickListener.onSelect(position, item);
        }
    }

    /**
     * Only reports the remove tap to onDelete; no item is removed here.
     */
    public void onItemRemoveClicked(int position, BannerItem item) {
        if (onItemClickListener != null) {
            onItemClickListener.onDelete(position, item);
        }
    }

    private void scrollBy(int delta) {
        int count = adapter.getItemCount();
        if (count == 0) {
            return;
        }
        // Clamps to the first and last page: with 5 items and currentPosition 4, +1 stays at 4;
        // with -1, +1 gives 1.
        int target = Math.max(0, Math.min(count - 1, Math.max(currentPosition, 0) + delta));
        recyclerView.smoothScrollToPosition(target);
        // Marks the target current at once rather than waiting for the scroll to settle; if the
        // target is already current this does nothing.
        setCurrentPosition(target);
    }

    private void updateCurrentPosition() {
        // Prefers the first fully visible page; when none is fully visible, such as with wide side
        // padding, the first partly visible one is used.
        int first = layoutManager.findFirstCompletelyVisibleItemPosition();
        if (first == RecyclerView.NO_POSITION) {
            first = layoutManager.findFirstVisibleItemPosition();
        }
        if (first != RecyclerView.NO_POSITION) {
            setCurrentPosition(first);
        }
    }

    /** Makes the given item the current one (scrolling to it); out-of-range values are ignored. */
    public void setCurrentPosition(int position) {
        // Unchanged, negative or past-the-end positions return early, so onMove fires only on a
        // real change.
        if (position == currentPosition || position < 0 || position >= adapter.items.size()) {
            return;
        }
        // Scrolls only when the list is at rest and not already showing that page, so a call made
        // while a scroll is running starts no second scroll.
        if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE
                && layoutManager.findFirstCompletelyVisibleItemPosition() != position) {
            recyclerView.smoothScrollToPosition(position);
        }
        currentPosition = position;
        indicator.selectPosition(position, true);
        // onMove is sent for every change, whether it comes from data, the buttons or a finished
        // scroll.
        if (onItemClickListener != null) {
            onItemClickListener.onMove(position, adapter.items.get(position));
        }
    }

    private void applyScaling() {
        if (!scaleOnScroll) {
            return;
        }
        // Pages shrink with their distance from the list centre: width 1000 gives centre 500, and
        // a page centred at 800 has distance 300/500 = 0.6 and scale 1 - 0.15*0.6 = 0.91. Distance
        // is capped at 1, so the smallest scale is 1 - scalingFactor.
        float center = recyclerView.getWidth() / 2f;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            float childCenter = (child.getLeft() + child.getRight()) / 2f;
            // Dividing by at least 1 avoids a zero divisor before the list has a width.
            float distance = Math.min(1f, Math.abs(center - childCenter) / Math.max(center, 1f));
            float scale = 1f - scalingFactor * distance;
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // in SHOWCASE the first and last items are centred by padding the list by the free width
        int padding = carouselType == CarouselType.SHOWCASE && autoWidthFixing ? Math.round(w * 0.15f) : 0;
        // For example, width 1000 gives 150 pixels on each side, while BLOCK or autoWidthFixing
        // off removes the padding. The padding is only computed here, on a size change.
        recyclerView.setPadding(padding, 0, padding, 0);
        // Posted so the scaling runs after the current layout pass, with the new padding in place.
        post(this::applyScaling);
    }

    // ---- auto play

    private void restartAutoPlay() {
        // Clears any pending tick first, so there is never more than one auto play chain.
        handler.removeCallbacks(autoPlayTask);
        // Nothing is scheduled while detached; onAttachedToWindow() calls this again.
        if (autoPlay && isAttachedToWindow() && adapter.getItemCount() > 1) {
            handler.postDelayed(autoPlayTask, autoPlayDelay);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the chain so no tick runs for a detached view.
        handler.removeCallbacks(autoPlayTask);
        super.onDetachedFromWindow();
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        restartAutoPlay();
    }

    public void setAutoPlayDelay(int autoPlayDelay) {
        this.autoPlayDelay = autoPlayDelay;
        restartAutoPlay();
    }

    // ---- appearance

    public void setShowTopShadow(boolean show) {
        topShadow.setVisibility(show ? VISIBLE : GONE);
    }

    public void setTopShadowAlpha(float alpha) {
        topShadow.setAlpha(alpha);
    }

    public void setTopShadowHeight(int height) {
        // Relies on the layout params that addView set in the constructor.
        topShadow.getLayoutParams().height = height;
        topShadow.requestLayout();
    }

    public void setShowBottomShadow(boolean show) {
        bottomShadow.setVisibility(show ? VISIBLE : GONE);
    }

    public void setBottomShadowAlpha(float alpha) {
        bottomShadow.setAlpha(alpha);
    }

    public void setBottomShadowHeight(int height) {
        bottomShadow.getLayoutParams().height = height;
        bottomShadow.requestLayout();
    }

    public void setShowCaption(boolean showCaption) {
        this.showCaption = showCaption;
        // notifyDataSetChanged rebinds the items on screen, so they pick up the new value.
        adapter.notifyDataSetChanged();
    }

    public boolean isShowCaption() {
        return showCaption;
    }

    public void setCaptionMargin(int captionMargin) {
        this.captionMargin = captionMargin;
        adapter.notifyDataSetChanged();
    }

    public int getCaptionMargin() {
        return captionMargin;
    }

    public void setCaptionTextSize(int captionTextSize) {
        this.captionTextSize = captionTextSize;
        adapter.notifyDataSetChanged();
    }

    public int getCaptionTextSize() {
        return captionTextSize;
    }

    public void setShowIndicator(boolean show) {
        indicator.setVisibility(show ? VISIBLE : GONE);
    }

    public void setIndicatorMargin(int margin) {
        // The bottom margin lifts the indicator, which is anchored to the bottom edge.
        LayoutParams lp = (LayoutParams) indicator.getLayoutParams();
        lp.bottomMargin = margin;
        indicator.setLayoutParams(lp);
    }

    public void setShowNavigationButtons(boolean show) {
        previousButton.setVisibility(show ? VISIBLE : GONE);
        nextButton.setVisibility(show ? VISIBLE : GONE);
    }

    public void setImageScaleType(ImageView.ScaleType scaleType) {
        this.imageScaleType = scaleType;
        adapter.notifyDataSetChanged();
    }

    public ImageView.ScaleType getImageScaleType() {
        return imageScaleType;
    }

    public void setCarouselBackground(Drawable background) {
        setBackground(background);
    }

    public void setImagePlaceholder(Drawable placeholder) {
        this.imagePlaceholder = placeholder;
    }

    public Drawable getImagePlaceholder() {
        return imagePlaceholder;
    }

    public void setItemLayout(int itemLayout) {
        this.itemLayout = itemLayout;
        // Setting the same adapter again makes the list drop its current item views and build new
        // ones.
        recyclerView.setAdapter(adapter);
    }

    public int getItemLayout() {
        return itemLayout;
    }

    public void setImageViewId(int id) {
        this.imageViewId = id;
    }

    public int getImageViewId() {
        return imageViewId;
    }

    public void setTextViewId(int id) {
        this.textViewId = id;
    }

    public int getTextViewId() {
        return textViewId;
    }

    public void setCaptionViewId(int id) {
        this.captionViewId = id;
    }

    public int getCaptionViewId() {
        return captionViewId;
    }

    public void setRemoveViewId(int id) {
        this.removeViewId = id;
    }

    public int getRemoveViewId() {
        return removeViewId;
    }

    public void setCarouselType(CarouselType type) {
        // null falls back to BLOCK; the side padding is only recomputed in onSizeChanged().
        this.carouselType = type == null ? CarouselType.BLOCK : type;
        requestLayout();
    }

    public CarouselType getCarouselType() {
        return carouselType;
    }

    public void setScaleOnScroll(boolean scaleOnScroll) {
        // Read on each scroll, so pages keep their current scale until the list scrolls again.
        this.scaleOnScroll = scaleOnScroll;
    }

    public void setScalingFactor(float scalingFactor) {
        this.scalingFactor = scalingFactor;
    }

    public void setAutoWidthFixing(boolean autoWidthFixing) {
        this.autoWidthFixing = autoWidthFixing;
    }

    public void setRemovable(boolean removable) {
        this.removable = removable;
        adapter.notifyDataSetChanged();
    }

    public boolean isRemovable() {
        return removable;
    }
}
