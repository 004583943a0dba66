/*
 * Page-change listener for the plan pager of BuyPrimeActivity. On page 0 it calls
 * showBookletTab(false); on any other page it calls showPlusTab(false). When exactly six plans are
 * loaded and isBooklet has the matching value, it clicks the panel of the first plan in that
 * page's group of three that is flagged most famous. Page 0 uses plans 0 to 2 on plusPage, and
 * other pages use plans 3 to 5 on bookletPage.
 */
package app.ui.listeners2;

import androidx.viewpager.widget.ViewPager;

import com.mivero.ui.prime.BuyPrimeActivity;

public final class BuyPrimePageListener implements ViewPager.OnPageChangeListener {
    public final BuyPrimeActivity activity;

    /**
     * Scroll-state and scroll-offset callbacks are not used; only page selection acts.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // click the plan marked as most famous on the selected page
        if (position == 0) {
            this.activity.showBookletTab(false);
            // The size check keeps indexes 0 to 5 valid. Example: if plan 0 is not flagged and
            // plan 1 is, layoutSecond is clicked and plan 2 is never checked.
            if (activity.isBooklet && activity.planEntities.size() == 6) {
                if (activity.planEntities.get(0).getMostFamous()) {
                    activity.plusPage.getBinding().layoutFirst.callOnClick();
                } else if (activity.planEntities.get(1).getMostFamous()) {
                    activity.plusPage.getBinding().layoutSecond.callOnClick();
                } else if (activity.planEntities.get(2).getMostFamous()) {
                    activity.plusPage.getBinding().layoutThird.callOnClick();
                }
            }
        } else {
            this.activity.showPlusTab(false);
            // Runs only when isBooklet is false, the reverse of the page 0 branch.
            if (!activity.isBooklet && activity.planEntities.size() == 6) {
                if (activity.planEntities.get(3).getMostFamous()) {
                    activity.bookletPage.getBinding().firstPanel.callOnClick();
                } else if (activity.planEntities.get(4).getMostFamous()) {
                    activity.bookletPage.getBinding().secondPanel.callOnClick();
                } else if (activity.planEntities.get(5).getMostFamous()) {
                    activity.bookletPage.getBinding().thirdPanel.callOnClick();
                }
            }
        }

    }

    public BuyPrimePageListener(BuyPrimeActivity activity) {
        this.activity = activity;
    }
}
