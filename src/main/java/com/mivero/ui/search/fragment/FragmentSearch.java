package com.mivero.ui.search.fragment;

import butterknife.BindView;
import com.mivero.R;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.base.BaseFragment;

/**
 * Base for the search tabs; each subclass switches between its empty-query listing and query
 * results through these three methods.
 */
public abstract class FragmentSearch extends BaseFragment {
    public String query = "";
    public int pageSize = 20;

    @BindView(R.id.sl_search)
    public ShimmerFrameLayout slSearch;

    /**
     * Restores the empty-query view and reloads it from the first page.
     */
    public abstract void resetSearch();

    public abstract void search(String query);

    public abstract void clearResults();

    /** The query was cleared: back to the empty-query listing. */
    public void clearSearch() {
        resetSearch();
    }

    /** A query of one or two characters is not searched; results of an earlier query go. */
    public void onQueryTooShort() {
        clearResults();
    }

}
