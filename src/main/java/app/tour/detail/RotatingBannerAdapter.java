/*
 * Feeds tour photos to an infinite banner and shows each one mirrored left to right. getCount
 * returns the item count. createView inflates a carousel page into slot 0 of the shared array.
 * bindView flips the page's image view and loads the item's image URL into it.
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

public class RotatingBannerAdapter extends InfiniteBannerAdapter {

    public final ArrayList<BannerItem> items;
    public final View[] views;

    public RotatingBannerAdapter(TourDetailsBinder tourDetailsBinder, ArrayList<BannerItem> items, View[] views) {
        this.items = items;
        this.views = views;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public View createView(InfiniteBannerView rootView) {

        // The view is inflated without a parent, and slot 0 is replaced on each call, so only the
        // latest page is kept there.
        views[0] = LayoutInflater.from(rootView.getContext()).inflate(R.layout.item_carousel, null);
        return views[0];
    }

    @Override
    public void bindView(View view, int position) {
        ImageView imageView = view.findViewById(R.id.image_view);
        // The rotation is an absolute angle rather than an added one, so rebinding a reused page
        // keeps it at 180 degrees instead of flipping it back.
        imageView.setRotationY(180);
        Glide.with(view).load(items.get(position).imageUrl).apply(ImageUtils.requestOptions()).into(imageView);
    }

}
