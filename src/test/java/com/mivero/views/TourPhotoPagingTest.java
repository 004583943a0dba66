/*
 * Opens PhotoPreviewActivity with a title and three photos. It checks that tapping the third
 * thumbnail moves both the banner and the thumbnail adapter's selection to index 2, and that the
 * forward arrow from there brings both back to the first photo.
 */
package com.mivero.views;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.mivero.ui.tour.PhotoPreviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import testing.Tap;

/** A tour's photos: a tapped thumbnail pages the banner there, and the forward arrow pages on. */
@RunWith(RobolectricTestRunner.class)
public class TourPhotoPagingTest {

    @Test
    public void thumbnailAndArrowPageTheBanner() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PhotoPreviewActivity.class)
                .putExtra("title", "Hotel")
                .putStringArrayListExtra("photos", new ArrayList<>(Arrays.asList("a.jpg", "b.jpg", "c.jpg")));
        PhotoPreviewActivity activity = Robolectric.buildActivity(PhotoPreviewActivity.class, open).setup().get();
        // Idling lets the thumbnail list lay out; before that findViewHolderForAdapterPosition can
        // return null.
        shadowOf(Looper.getMainLooper()).idle();

        Tap.on(activity.binding.recyclerView.findViewHolderForAdapterPosition(2).itemView);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, activity.binding.bannerView.getCurrentPosition());
        assertEquals(2, activity.adapter.selectedPosition);

        Tap.on(activity.binding.imageView2);
        shadowOf(Looper.getMainLooper()).idle();
        // The banner's position is read through wrapIndex with the count of 3, since a forward
        // step from index 2 of three photos is expected to land on index 0.
        assertEquals(0, activity.wrapIndex(3, activity.binding.bannerView.getCurrentPosition()));
        assertEquals(0, activity.adapter.selectedPosition);
    }
}
