/*
 * Listens to the password-reset pager and asks ForgotPasswordActivity to hide the keyboard on each
 * page selection.
 */
package paging;

import androidx.viewpager.widget.ViewPager;

import com.mivero.ui.forgotPass.ForgotPasswordActivity;

/**
 * Pager listener of the password-reset screen: the keyboard of the page left behind is closed when
 * another page is shown.
 */
public class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final ForgotPasswordActivity activity;

    public PageChangeListener(ForgotPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Fires once per new page, whether swiped or set in code; the scroll progress and scroll
        // state callbacks are left empty.
        activity.hideCurrentKeyboard();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
