/*
 * Hosts QuickCheckInFragment inside a SlidingActivity. It sets the window, colours and scroller,
 * and sends back presses and activity results through the fragment. Back presses step the
 * fragment's pager to its middle page before they close the activity.
 */
package com.mivero.ui.quick_checkin;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;
import android.view.WindowManager;

import com.mivero.R;
import com.mivero.ui.quick_checkin.sliding.MultiShrinkScroller;
import com.mivero.ui.quick_checkin.sliding.SlidingActivity;

public class QuickCheckInActivity extends SlidingActivity {


    private QuickCheckInFragment fragment;

    @Override
    public void onBackPressed() {
        ViewPager viewPager = fragment.getViewPager();
        // The pager stays null until the fragment's delayed setup runs, so an early back press
        // closes the activity normally.
        if (viewPager != null) {
            int currentItem = viewPager.getCurrentItem();
            // Back from the add-business or check-in page returns to LETS_CHECKIN_PAGE.
            // Only back on that page closes the activity.
            if (currentItem == QuickCheckInFragment.ADD_BUSINESS_PAGE) {
                viewPager.setCurrentItem(QuickCheckInFragment.LETS_CHECKIN_PAGE);
            } else if (currentItem == QuickCheckInFragment.CHECKIN_PAGE) {
                viewPager.setCurrentItem(QuickCheckInFragment.LETS_CHECKIN_PAGE);
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void configureScroller(MultiShrinkScroller scroller) {
        super.configureScroller(scroller);
        scroller.setIntermediateHeaderHeightRatio(1);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setPrimaryColors(getResources().getColor(R.color.colorPrimaryDark), getResources().getColor(R.color.colorPrimary));
        setContent(R.layout.activity_fragment);
        disableHeader();
        enableFullscreen();
        FragmentManager fm = getSupportFragmentManager();
        fragment = (QuickCheckInFragment) fm.findFragmentById(R.id.fragmentContainer);
        // After recreation the fragment manager already holds the fragment, so a second one is
        // only added when none is found.
        if (fragment == null) {
            fragment = new QuickCheckInFragment();
            fm.beginTransaction()
                    .add(R.id.fragmentContainer, fragment)
                    .commit();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded without checks; the fragment itself queues results that arrive before its
        // pager adapter exists.
        fragment.onActivityResult(requestCode, resultCode, data);
    }
}
