/*
 * Feeds banner items to an infinite banner view. Each page is inflated from the carousel layout,
 * and its image is loaded from the item's URL with Glide and the shared request options.
 */
package app.viewholders;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.mivero.R;
import com.mivero.views.infiniteBanner.InfiniteBannerView;

import banner.BannerItem;
import banner.InfiniteBannerAdapter;
import app.media2.ImageUtils;

import java.util.ArrayList;

public class BannerAdapter extends InfiniteBannerAdapter {
    public final ArrayList images;
    public final BannerViewHolder owner;

    @Override
    public void bindView(View view, int position) {
        ImageView imageView = (ImageView) view.findViewById(R.id.image_view);
        // Position must fall within images, and an item with an empty URL is still handed to
        // Glide.
        BannerItem bannerItem = (BannerItem) images.get(position);
        Glide.with(view).load(bannerItem.imageUrl).apply(ImageUtils.requestOptions()).into(imageView);
    }

    @Override
    public View createView(InfiniteBannerView infiniteBannerView) {
        LayoutInflater layoutInflater = LayoutInflater.from(infiniteBannerView.getContext());
        // The page is inflated without a parent, and the holder's bannerView is overwritten by
        // each new page, so it refers to the last page created.
        owner.bannerView = layoutInflater.inflate(R.layout.item_carousel, null);
        return owner.bannerView;
    }

    public BannerAdapter(BannerViewHolder bannerViewHolder, ArrayList arrayList) {
        owner = bannerViewHolder;
        images = arrayList;
    }

    @Override
    public int getCount() {
        return images.size();
    }
}
