/*
 * Turns an ImageCarousel's settings into page views. onCreateViewHolder builds each page from the
 * carousel's item layout, or from a generated frame holding only an image, and looks up the
 * optional image, text, caption and remove views by the ids the carousel holds. onBindViewHolder
 * then fills those views from the BannerItem at that position. items is public and changed from
 * outside, so whoever changes it must also notify the adapter. Taps on a page and on its remove
 * button go back to the carousel with the current position and item.
 */
package carousel;

import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mivero.views.whynotimagecarousel.ImageCarousel;

import java.util.ArrayList;
import java.util.List;

import banner.BannerItem;
import banner.CarouselType;

/**
 * Pages of an ImageCarousel: each item is the carousel's item layout (or a plain image) with the
 * image loaded from the item's URL, its text and caption, and an optional remove button.
 */
public class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.ViewHolder> {

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;
        public final TextView textView;
        public final TextView captionView;
        public final View removeView;

        public ViewHolder(View itemView, ImageView imageView, TextView textView, TextView captionView, View removeView) {
            super(itemView);
            this.imageView = imageView;
            this.textView = textView;
            this.captionView = captionView;
            this.removeView = removeView;
        }
    }

    public final List<BannerItem> items = new ArrayList<>();
    public final ImageCarousel carousel;

    public BannerAdapter(ImageCarousel carousel) {
        this.carousel = carousel;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView;
        // An item layout id of 0 means none was set, so a FrameLayout holding one full-size
        // ImageView is built in code instead.
        if (carousel.getItemLayout() != 0) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(carousel.getItemLayout(), parent, false);
        } else {
            itemView = new FrameLayout(parent.getContext());
            ImageView image = new ImageView(parent.getContext());
            image.setId(View.generateViewId());
            // The generated id is written back into the carousel so the lookup below finds this
            // image. Each new page generates a fresh id and overwrites the carousel's value.
            carousel.setImageViewId(image.getId());
            ((FrameLayout) itemView).addView(image, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // SHOWCASE pages take 70% of the parent's width, so a parent 1080 px wide gives 756 px
        // pages; BLOCK pages fill the width. The width is read when the page is created, so it is
        // 0 if the parent has not been laid out yet.
        int width = carousel.getCarouselType() == CarouselType.SHOWCASE
                ? Math.round(parent.getWidth() * 0.7f) : ViewGroup.LayoutParams.MATCH_PARENT;
        itemView.setLayoutParams(new RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
        ImageView imageView = find(itemView, carousel.getImageViewId(), ImageView.class);
        TextView textView = find(itemView, carousel.getTextViewId(), TextView.class);
        TextView captionView = find(itemView, carousel.getCaptionViewId(), TextView.class);
        View removeView = find(itemView, carousel.getRemoveViewId(), View.class);
        return new ViewHolder(itemView, imageView, textView, captionView, removeView);
    }

    private static <T extends View> T find(View root, int id, Class<T> type) {
        // An id of 0 means the carousel has no such view set up, so no lookup is done.
        if (id == 0) {
            return null;
        }
        View view = root.findViewById(id);
        // A view of the wrong type counts as absent: the holder's field stays null and binding
        // skips it instead of throwing.
        return type.isInstance(view) ? type.cast(view) : null;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BannerItem item = items.get(position);
        if (holder.imageView != null) {
            holder.imageView.setScaleType(carousel.getImageScaleType());
            RequestOptions options = new RequestOptions();
            Drawable placeholder = carousel.getImagePlaceholder();
            // One placeholder stands for both the loading and the failed state; without one, Glide
            // gets plain default options.
            if (placeholder != null) {
                options = options.placeholder(placeholder).error(placeholder);
            }
            // Glide.with(view) ties the load to the view's lifecycle, and into() cancels any
            // earlier load still running on this recycled ImageView.
            Glide.with(holder.imageView).load(item.imageUrl).apply(options).into(holder.imageView);
        }
        if (holder.textView != null) {
            holder.textView.setText(item.text);
            // Null or empty text hides the view, so the page shows no empty gap.
            holder.textView.setVisibility(item.text == null || item.text.isEmpty() ? View.GONE : View.VISIBLE);
        }
        if (holder.captionView != null) {
            holder.captionView.setText(item.caption);
            // The caption shows only when the carousel allows captions and this item has a
            // non-empty caption.
            boolean show = carousel.isShowCaption() && item.caption != null && !item.caption.isEmpty();
            holder.captionView.setVisibility(show ? View.VISIBLE : View.GONE);
            // A size of 0 or less keeps the size from the layout; a positive size is applied in
            // pixels.
            if (carousel.getCaptionTextSize() > 0) {
                holder.captionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, carousel.getCaptionTextSize());
            }
            ViewGroup.LayoutParams lp = holder.captionView.getLayoutParams();
            // The bottom margin is set only when the caption's layout params support margins.
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) lp).bottomMargin = carousel.getCaptionMargin();
            }
        }
        if (holder.removeView != null) {
            holder.removeView.setVisibility(carousel.isRemovable() ? View.VISIBLE : View.GONE);
            // The position is read from the holder at click time rather than kept from binding,
            // because rows can move after they are bound. NO_POSITION, as during a removal, is
            // ignored.
            holder.removeView.setOnClickListener(v -> {
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    carousel.onItemRemoveClicked(pos, items.get(pos));
                }
            });
        }
        // Every bind sets a new listener, which replaces the one the recycled view had before.
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (pos != RecyclerView.NO_POSITION) {
                carousel.onItemClicked(pos, items.get(pos));
            }
        });
    }
}
