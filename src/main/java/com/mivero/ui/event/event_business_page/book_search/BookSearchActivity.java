/*
 * Hosts the book search screen: createFragment returns a new BookSearchFragment, and analytics
 * records the screen as "Book Search Activity".
 */
package com.mivero.ui.event.event_business_page.book_search;

import androidx.fragment.app.Fragment;

import com.mivero.ui.SingleFragmentActivity;

public class BookSearchActivity extends SingleFragmentActivity {
    @Override
    protected String getScreenNameForAnalytics() {

        return "Book Search Activity";
    }

    @Override
    protected Fragment createFragment() {
        return new BookSearchFragment();
    }
}
