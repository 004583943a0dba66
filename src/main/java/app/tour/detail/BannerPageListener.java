/*
 * Keeps the thumbnail strip in step with the banner. When a banner page is selected, the host's
 * photo adapter moves its selection mark to that index and the slides list scrolls to it.
 */
package app.tour.detail;

import com.mivero.views.infiniteBanner.InfiniteBannerView;

import app.tour.TourPhotoAdapter;

public class BannerPageListener implements InfiniteBannerView.PageChangeListener {

    public final TourDetailsBinder host;

    public BannerPageListener(TourDetailsBinder host) {
        this.host = host;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

        TourPhotoAdapter localAdapter = host.photoAdapter;
        // An unchanged position is skipped, which avoids rebinding and scrolling. The old index is
        // saved before it is overwritten so that both rows redraw: a move from 2 to 5 refreshes
        // rows 2 and 5.
        if (position != localAdapter.selectedPosition) {
            int oldPosition = localAdapter.selectedPosition;
            localAdapter.selectedPosition = position;
            localAdapter.notifyItemChanged(oldPosition);  // Previous item
            localAdapter.notifyItemChanged(localAdapter.selectedPosition);
            host.binding.recyclerSlides.smoothScrollToPosition(position);
        }
    }
}
