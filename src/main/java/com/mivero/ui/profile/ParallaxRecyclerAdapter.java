/*
 * Puts an optional header row in front of a subclass's rows, shifting every adapter position by
 * one while a header is set. setParallaxHeader wraps the header view in a HeaderWrapper and adds a
 * scroll listener that sums the list's vertical scroll into totalYScrolled. translateHeader turns
 * that sum into a half-speed translation, a clip height and an optional progress callback. The
 * binding, creation, count and view-type methods all branch on whether header is set, so setting
 * or removing it changes every position.
 */
package com.mivero.ui.profile;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Adapter with an optional header row that scrolls at half the list's speed (parallax) and is
 * clipped as the list moves over it. Subclasses supply their rows through the *Impl methods, whose
 * positions do not count the header.
 */
public abstract class ParallaxRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final float SCROLL_MULTIPLIER = 0.5f;

    public static class VIEW_TYPES {
        public static final int NORMAL = 1;
        public static final int HEADER = 2;
        public static final int FIRST_VIEW = 3;
    }

    public interface OnParallaxScroll {
        /**
         * percentage goes from 0 (header fully shown) to 1 (header scrolled away); offset is the
         * distance the list has scrolled.
         */
        void onParallaxScroll(float percentage, float offset, View parallax);
    }

    public abstract void onBindViewHolderImpl(RecyclerView.ViewHolder viewHolder, ParallaxRecyclerAdapter<T> adapter, int i);

    public abstract RecyclerView.ViewHolder onCreateViewHolderImpl(ViewGroup viewGroup, ParallaxRecyclerAdapter<T> adapter, int i);

    public abstract int getItemCountImpl(ParallaxRecyclerAdapter<T> adapter);

    private List<T> data;
    private HeaderWrapper header;
    private OnParallaxScroll parallaxScroll;
    private RecyclerView recyclerView;
    /**
     * Running sum of dy since the header was set; only setParallaxHeader resets it.
     */
    private int totalYScrolled = 0;

    public ParallaxRecyclerAdapter(List<T> data) {
        this.data = data;
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setOnParallaxScroll(OnParallaxScroll parallaxScroll) {
        this.parallaxScroll = parallaxScroll;
        // Replays the current offset, so a listener added late gets the present percentage at
        // once.
        if (header != null) translateHeader(totalYScrolled);
    }

    /** Wraps header as the first row of view's list and moves it with the list's scrolling. */
    public void setParallaxHeader(View header, RecyclerView view) {
        recyclerView = view;
        // The wrapper, not the given view, becomes the header row, so the clipping applies to
        // whatever view the caller passes.
        this.header = new HeaderWrapper(header.getContext());
        this.header.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        this.header.addView(header, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        totalYScrolled = 0;
        view.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The scroll listener stays on the list after removeHeader or an adapter switch;
                // these checks make it ignore scrolls in both cases.
                if (ParallaxRecyclerAdapter.this.header != null
                        && recyclerView.getAdapter() == ParallaxRecyclerAdapter.this) {
                    totalYScrolled += dy;
                    translateHeader(totalYScrolled);
                }
            }
        });
    }

    /** Takes header out of this adapter, so it can be set as the header of another one. */
    public void removeHeader(View header) {
        // The parent is the wrapper; removing the view from it leaves the view free to be added to
        // another layout.
        if (header.getParent() instanceof ViewGroup) {
            ((ViewGroup) header.getParent()).removeView(header);
        }
        this.header = null;
        notifyDataSetChanged();
    }

    public void translateHeader(float offset) {
        // Half speed: 300 px of scrolling moves the header 150 px.
        float translated = offset * SCROLL_MULTIPLIER;
        // Translation stops once the scroll passes the header's height and keeps its last value,
        // while the clip keeps updating. With a 400 px header, 500 px of scrolling skips the
        // translation but clips 250 px.
        if (offset < header.getHeight()) {
            header.setTranslationY(translated);
        }
        header.setClipY(Math.round(translated));
        if (parallaxScroll != null) {
            RecyclerView.ViewHolder first = recyclerView.findViewHolderForAdapterPosition(0);
            // translated over half the header height, capped at 1: 300 px on a 400 px header gives
            // 150 / 200 = 0.75. The value is 1 whenever position 0 is not laid out or the header
            // has no height yet.
            float percentage = first != null && header.getHeight() > 0
                    ? Math.min(1, translated / (header.getHeight() * SCROLL_MULTIPLIER)) : 1;
            parallaxScroll.onParallaxScroll(percentage, offset, header);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Without a header, positions map straight through. With one, row 0 is the header and
        // needs no binding, and the other rows shift down by one, so list position 3 binds item 2.
        if (header == null) {
            onBindViewHolderImpl(viewHolder, this, i);
        } else if (i != 0) {
            onBindViewHolderImpl(viewHolder, this, i - 1);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The header holder wraps the single shared wrapper view; every other type, FIRST_VIEW
        // included, is built by the subclass.
        if (viewType == VIEW_TYPES.HEADER && header != null) {
            return new RecyclerView.ViewHolder(header) {
            };
        }
        return onCreateViewHolderImpl(viewGroup, this, viewType);
    }

    @Override
    public int getItemCount() {
        return getItemCountImpl(this) + (header == null ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        if (header == null) return VIEW_TYPES.NORMAL;
        if (position == 0) return VIEW_TYPES.HEADER;
        // Position 1 gets FIRST_VIEW only when a header is present; without one, every row is
        // NORMAL.
        return position == 1 ? VIEW_TYPES.FIRST_VIEW : VIEW_TYPES.NORMAL;
    }

    /** Holds the header and hides the part of it that the list has scrolled over. */
    static class HeaderWrapper extends RelativeLayout {
        private int clipY = 0;

        HeaderWrapper(Context context) {
            super(context);
        }

        void setClipY(int clipY) {
            this.clipY = clipY;
            // Redraws so the new clip takes effect.
            invalidate();
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            // Cuts clipY pixels off the bottom. When clipY reaches the height, the rectangle is
            // empty and none of the header is drawn.
            canvas.clipRect(0, 0, getWidth(), getHeight() - clipY);
            super.dispatchDraw(canvas);
        }
    }
}
