/*
 * Column-change callback for the room grid in showAccommodation: each change queues a one-shot
 * global-layout listener that sets the fragment container's left padding to its measured width
 * minus the columns' total width minus a 32 dp inset. It reads fragment.binding and
 * fragment.getActivity() when that layout runs, so at that moment the fragment must still have its
 * view and its host.
 */
package accommodation;

import android.view.ViewTreeObserver;

import com.mivero.ui.tour.AutoFitGridLayoutManager;

import app.media2.ImageUtils;

public class GridPaddingCallback implements AutoFitGridLayoutManager.OnColumnsChangedListener {
    public final AccommodationDetailsFragment2 fragment;
    public GridPaddingCallback(AccommodationDetailsFragment2 fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onColumnsChanged(int columns, int columnWidth) {
        fragment.binding.container.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                fragment.binding.container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                final int containerW = fragment.binding.container.getMeasuredWidth();
                final int inset = (int) ImageUtils.dpToPx(fragment.getActivity(), 32);
                final int totalCardsW = columns * columnWidth;
                final int extraSpace = containerW - totalCardsW - inset;
                        fragment.binding.container.setPadding(extraSpace, 0, 0, 0);
            }
        });
    }
}
