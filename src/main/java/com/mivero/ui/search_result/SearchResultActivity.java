/*
 * Hosts SearchResultFragment in a single-fragment activity, keeping the instance made in
 * createFragment so back presses and activity results can reach it. Back first closes an open end
 * or start drawer. After that, it finishes when the search view is expanded and otherwise expands
 * it.
 */
package com.mivero.ui.search_result;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.core.view.GravityCompat;
import android.widget.Toast;

import com.mivero.ui.SingleFragmentActivity;

public class SearchResultActivity extends SingleFragmentActivity {

    private SearchResultFragment searchResultFragment;

    @Override
    protected String getScreenNameForAnalytics() {
        return "Serach Result Screen";
    }

    @Override
    public void onBackPressed() {
        // Before createFragment has run the field is null, and back simply finishes the activity.
        if (searchResultFragment == null) {
            finish();
        } else if (searchResultFragment.getDrawerLayout().isDrawerOpen(GravityCompat.END)) {
            searchResultFragment.getDrawerLayout().closeDrawer(GravityCompat.END);
        } else if (searchResultFragment.getDrawerLayout().isDrawerOpen(GravityCompat.START)) {
            searchResultFragment.getDrawerLayout().closeDrawer(GravityCompat.START);
        } else if (searchResultFragment.getSearchViewLayout().isExpanded()) {
            finish();
        } else if (!searchResultFragment.getSearchViewLayout().isExpanded()) {
            searchResultFragment.expandSearchView();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The fragment receives the result with the raw request code and, when that code does not
        // fit in 16 bits, once more with only the low 16 bits.
        searchResultFragment.onActivityResult(requestCode, resultCode, data);
        // For example, a request code of 0x10005 fails this test, so the fragment receives it
        // again as 0x0005.
        if ((requestCode & 0xFFFF) != requestCode) {
            searchResultFragment.onActivityResult( requestCode & 0xFFFF, resultCode, data);
        }
        // When the after-search fragment has a place field, it also receives the result. Request
        // code 12 with RESULT_CANCELED then shows a long toast. Without a place field, the main
        // fragment receives the result once more. Without an after-search fragment, super handles
        // it a second time.
        if (searchResultFragment != null && searchResultFragment.afterSearchFragment != null) {
            if (searchResultFragment.afterSearchFragment.getPlaceEditText() != null) {
                searchResultFragment.afterSearchFragment.onActivityResult(requestCode, resultCode, data);
                if (requestCode == 12 && resultCode == Activity.RESULT_CANCELED) {
                    Toast.makeText(this, "\u0628\u0631\u0627\u06cc \u0645\u0634\u0627\u0647\u062f\u0647\u200c\u06cc \u06a9\u0633\u0628\u200c\u0648\u200c\u06a9\u0627\u0631\u200c\u0647\u0627\u06cc \u0646\u0632\u062f\u06cc\u06a9 \u0628\u0627\u06cc\u062f GPS \u062e\u0648\u062f \u0631\u0627 \u0631\u0648\u0634\u0646 \u06a9\u0646\u06cc\u062f", Toast.LENGTH_LONG).show();
                }
            } else {
                searchResultFragment.onActivityResult(requestCode, resultCode, data);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);

        }
    }

    @Override
    protected Fragment createFragment() {
        // Storing the instance here is what lets onBackPressed and onActivityResult reach the
        // fragment's drawer, search view and nested fragment.
        searchResultFragment = new SearchResultFragment();
        return searchResultFragment;
    }
}
