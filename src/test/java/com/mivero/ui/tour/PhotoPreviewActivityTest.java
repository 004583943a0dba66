/*
 * Runs PhotoPreviewActivity under Robolectric with three photos and checks that tapping imageView3
 * moves the banner backwards. From the first photo it wraps round to the last, and the adapter's
 * selectedPosition follows the banner's position.
 */
package com.mivero.ui.tour;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;

import testing.Tap;

/** A tour's photos: the back arrow pages back, from the first photo round to the last. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoPreviewActivityTest {

    @Test
    public void backArrowPagesBack() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PhotoPreviewActivity.class)
                .putExtra("title", "Hotel")
                .putStringArrayListExtra("photos", new ArrayList<>(Arrays.asList("a.jpg", "b.jpg", "c.jpg")));
        PhotoPreviewActivity activity = Robolectric.buildActivity(PhotoPreviewActivity.class, open).setup().get();
        // Runs the tasks queued on the main looper during setup, so the banner has its pages
        // before the first tap.
        shadowOf(Looper.getMainLooper()).idle();

        Tap.on(activity.binding.imageView3);
        shadowOf(Looper.getMainLooper()).idle();
        // The banner starts at position 0, so one back tap wraps to the last index: three photos
        // give index 2. The adapter's selection must agree with it.
        assertEquals(2, activity.binding.bannerView.getCurrentPosition());
        assertEquals(2, activity.adapter.selectedPosition);

        Tap.on(activity.binding.imageView3);
        shadowOf(Looper.getMainLooper()).idle();
        // A second tap is a plain step back, from 2 to 1, which shows the wrap happens only at the
        // first photo.
        assertEquals(1, activity.binding.bannerView.getCurrentPosition());
    }
}
