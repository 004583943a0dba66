/*
 * Holds the home banner row. bindBanner turns slides into banner items, gives the banner a fresh
 * adapter and indicator count, and routes taps back to an EntityQueryCallback through the slide at
 * the tapped position.
 */
package app.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mivero.domainv2.entities.common.SlideEntity;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.views.infiniteBanner.InfiniteBannerView;

import java.util.ArrayList;

import app.callbacks.EntityQueryCallback;
import app.databinding.BannerBinding;
import app.media2.ImageUtils;
import banner.BannerItem;

public class BannerViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_TYPE;
    public int currentPosition;
    public BannerBinding binding;
    public View bannerView;
    /**
     * Set once the page listener is registered, since the banner's listener list outlives each
     * bind of a reused holder.
     */
    private boolean pageListenerAdded;

    static {
        DEFAULT_TYPE = 0;
    }

    public BannerViewHolder(BannerBinding binding) {
        super(binding.getRoot());
        currentPosition = 0;
        this.binding = binding;
    }

    /**
     * Shows the home slides: one page per slide with its cover, the indicator in step with the
     * pages, and a tap on a page opens what the slide points at (its type and value).
     */
    public void bindBanner(ArrayList<SlideEntity> slides, EntityQueryCallback listener) {
        // A null list binds as empty, giving an indicator count of zero.
        final ArrayList<SlideEntity> shown = slides != null ? slides : new ArrayList<>();
        ArrayList<BannerItem> images = new ArrayList<>();
        for (SlideEntity slide : shown) {
            // A slide without a cover still gets an item with an empty URL, so pages and slides
            // keep the same positions.
            String url = slide.getCover() != null ? ImageUtils.mediaUrl(slide.getCover().getMediaName()) : "";
            images.add(new BannerItem(url, "", ""));
        }
        binding.bannerView.setAdapter(new BannerAdapter(this, images));
        binding.indicatorView.setCount(images.size());
        // Without this guard, each rebind would add another listener and the indicator would be
        // moved once per listener.
        if (!pageListenerAdded) {
            binding.bannerView.pageChangeListeners.add(new BannerPageListener(this));
            pageListenerAdded = true;
        }
        // Replaced on every bind so that taps read the current shown list and listener.
        binding.bannerView.bannerListener = new InfiniteBannerView.BannerListener() {
            @Override
            public void onBannerClick(int position) {
                if (listener == null || position < 0 || position >= shown.size()) {
                    return;
                }
                SlideEntity slide = shown.get(position);
                try {
                    // The slide's type string must match an EntityType constant name, or valueOf
                    // throws.
                    listener.onEntityQueried(EntityType.valueOf(slide.getType()), slide.getValue(), position);
                } catch (IllegalArgumentException unknownType) {
                    // a slide type this version does not know opens nothing
                }
            }
        };
    }
}
