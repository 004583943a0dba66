/*
 * Provides tour photos to an infinite banner on the foreign tour page. getCount gives the item
 * count. createView inflates a carousel page and records it in slot 0 of the caller's array.
 * bindView loads the item's image URL into the page's image view through Glide with the shared
 * request options.
 */
package app.tour.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.mivero.R;
import com.mivero.views.infiniteBanner.InfiniteBannerView;

import java.util.ArrayList;

import banner.InfiniteBannerAdapter;
import app.media2.ImageUtils;
import banner.BannerItem;

public class SecondBannerAdapter extends InfiniteBannerAdapter {

    public final ArrayList<BannerItem> items;
    public final View[] views;

    public SecondBannerAdapter(ForeignTourDetailsBinder host, ArrayList<BannerItem> items, View[] views) {
        this.items = items;
        this.views = views;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public View createView(InfiniteBannerView rootView) {
        // The view is inflated with no parent, and each call replaces slot 0, so only the newest
        // page is kept there.
        views[0] = LayoutInflater.from(rootView.getContext()).inflate(R.layout.item_carousel, null);
        return views[0];
    }

    @Override
    public void bindView(View view, int position) {
        ImageView imageView = view.findViewById(R.id.image_view);
        // Glide.with(view) binds the load to the view's hosting lifecycle, and a position past the
        // end of the item list throws.
        Glide.with(view).load(items.get(position).imageUrl).apply(ImageUtils.requestOptions()).into(imageView);

    }

}
