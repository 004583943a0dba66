/*
 * Walks ClaimActivity's four pager pages by tapping each page's next button and checks that the
 * activity finishes after the last one.
 */
package com.mivero.ui.business.claim;

import testing.Tap;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.mivero.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

/** The claim flow (nothing in the app opens it): each page's next button moves on, the last one closes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClaimActivityTest {

    @Test
    public void nextGoesThroughThePagesAndTheLastCloses() {
        ClaimActivity claim = Robolectric.buildActivity(ClaimActivity.class).setup().get();
        // Before each tap, the pager must be on the page that matches the loop index, 0 to 3; a
        // page that fails to turn is caught on the next round.
        for (int page = 0; page < 4; page++) {
            assertEquals(page, claim.pager.getCurrentItem());
            shadowOf(Looper.getMainLooper()).idle();
            // requireView needs the page fragment's view to exist, which the idle above makes sure
            // of for the current page.
            Tap.on(claim.pagerAdapter.getItem(page).requireView().findViewById(R.id.btn_next_step_page));
            testing.Session.drawn(claim, 1000); // the pager turns to the next page; the click debouncer takes clicks again
        }
        // The fourth tap, on page 3, must finish the activity instead of turning the page.
        assertTrue(claim.isFinishing());
    }
}
