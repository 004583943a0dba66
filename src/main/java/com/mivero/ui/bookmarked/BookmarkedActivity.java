/*
 * Gives SingleFragmentActivity a fresh BookmarkedFragment from each createFragment call and a
 * fixed screen name for analytics.
 */
package com.mivero.ui.bookmarked;

import androidx.fragment.app.Fragment;

import com.mivero.ui.SingleFragmentActivity;

// Bookmarked places, shown by BookmarkedFragment.
public class BookmarkedActivity extends SingleFragmentActivity {

    @Override
    protected String getScreenNameForAnalytics() {
        return "Bookmarks Screen";
    }

    @Override
    protected Fragment createFragment() {
        return new BookmarkedFragment();
    }
}
