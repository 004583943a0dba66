package app.tour.detail;

import app.tour.TourPhotoAdapter;

import com.mivero.views.infiniteBanner.InfiniteBannerView;

/**
 * Keeps the thumbnail strip in step with the banner's current page.
 */
public class BannerPageListener2 implements InfiniteBannerView.PageListener {
    public final TourDetailBinder host;

    @Override
    public void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public void onPageSelected(int i) {
        TourPhotoAdapter tourPhotoAdapter = this.host.photoAdapter;
        int previousPosition = tourPhotoAdapter.selectedPosition;
        // Both the old and new positions are redrawn so that only one thumbnail is highlighted. smoothScrollToPosition
        // then moves the strip to index i; re-selecting the same page does nothing.
        if (i != previousPosition) {
            tourPhotoAdapter.selectedPosition = i;
            tourPhotoAdapter.notifyItemChanged(previousPosition);
            TourPhotoAdapter adapter = this.host.photoAdapter;
            adapter.notifyItemChanged(adapter.selectedPosition);
            this.host.binding.listSix.smoothScrollToPosition(i);
        }
    }

    public BannerPageListener2(TourDetailBinder tourDetailBinder) {
        this.host = tourDetailBinder;
    }
}
