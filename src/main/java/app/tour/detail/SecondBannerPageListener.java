/*
 * Keeps the foreign tour page's photo strip in step with its banner. Each newly selected banner
 * page becomes the photo adapter's selected index, both affected rows are redrawn, and the photos
 * list scrolls to that index.
 */
package app.tour.detail;

import com.mivero.views.infiniteBanner.InfiniteBannerView;

import app.tour.TourPhotoAdapter;

public class SecondBannerPageListener implements InfiniteBannerView.PageChangeListener {

    public final ForeignTourDetailsBinder host;

    public SecondBannerPageListener(ForeignTourDetailsBinder host) {
        this.host = host;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

        TourPhotoAdapter localAdapter = host.photoAdapter;
        // Equal positions are skipped to avoid needless rebinding. The old index is kept before it
        // is overwritten so that, for example, a move from 1 to 4 refreshes rows 1 and 4.
        if (position != localAdapter.selectedPosition) {
            int oldPosition = localAdapter.selectedPosition;
            localAdapter.selectedPosition = position;
            localAdapter.notifyItemChanged(oldPosition);  // Previous item
            localAdapter.notifyItemChanged(localAdapter.selectedPosition);
            host.binding.photosRecycler.smoothScrollToPosition(position);
        }
    }
}
