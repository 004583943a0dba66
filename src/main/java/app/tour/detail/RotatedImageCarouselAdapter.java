/*
 * Banner adapter like the plain carousel ones, with one difference. In bindView the image view is
 * turned 180° about its vertical axis before Glide loads the item's imageUrl. Pages, layout and
 * request options are otherwise the same.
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

public class RotatedImageCarouselAdapter extends InfiniteBannerAdapter {
    public final View[] carouselViews;
    public final ArrayList<BannerItem> images;

    public RotatedImageCarouselAdapter(TourDetailBinder tourDetailBinder, ArrayList<BannerItem> arrayList, View[] viewArr) {
        // The binder argument is dropped; the items and the view array are held by reference.
        this.images = arrayList;
        this.carouselViews = viewArr;
    }

    @Override
    public int getCount() {
        // An empty list gives 0 pages.
        return this.images.size();
    }

    @Override
    public View createView(InfiniteBannerView bannerView) {
        View[] viewArr = this.carouselViews;
        viewArr[0] = LayoutInflater.from(bannerView.getContext()).inflate(R.layout.item_carousel, null);
        // Slot 0 of the shared array is replaced on every call, so it always holds the last view
        // created.
        return viewArr[0];
    }

    @Override
    public void bindView(View view, int i) {
        ImageView imageView = (ImageView) view.findViewById(R.id.image_view);
        // Mirror the image horizontally
        imageView.setRotationY(180.0f);
        // Glide loads into the image view that was already rotated, so the picture is shown
        // mirrored.
        Glide.with(view).load(this.images.get(i).imageUrl).apply(ImageUtils.requestOptions()).into(imageView);
    }
}
