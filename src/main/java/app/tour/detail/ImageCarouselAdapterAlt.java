/*
 * Banner adapter with the same behavior as the plain carousel. Each BannerItem becomes one page,
 * the item layout is inflated per view, and Glide loads the item's imageUrl with the shared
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
import banner.BannerItem;
import app.media2.ImageUtils;

public class ImageCarouselAdapterAlt extends InfiniteBannerAdapter {
    public final View[] carouselViews;
    public final ArrayList<BannerItem> images;

    /**
     * The binder is not kept. images is stored as given, so later changes to that list change what
     * getCount reports.
     */
    public ImageCarouselAdapterAlt(TourDetailBinder tourDetailBinder, ArrayList<BannerItem> arrayList, View[] viewArr) {
        this.images = arrayList;
        this.carouselViews = viewArr;
    }

    @Override
    public int getCount() {
        return this.images.size();
    }

    @Override
    public View createView(InfiniteBannerView bannerView) {
        View[] viewArr = this.carouselViews;
        // Overwrites slot 0 of the array the caller passed in, so the caller can read the latest
        // inflated view from it.
        viewArr[0] = LayoutInflater.from(bannerView.getContext()).inflate(R.layout.item_carousel, null);
        return viewArr[0];
    }

    @Override
    public void bindView(View view, int i) {
        Glide.with(view).load(this.images.get(i).imageUrl).apply(ImageUtils.requestOptions()).into((ImageView) view.findViewById(R.id.image_view));
    }
}
