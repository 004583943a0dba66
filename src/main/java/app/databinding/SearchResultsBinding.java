/*
 * Holds the views of a search list layout as final fields of an abstract data-binding base: filter
 * and region panels, a clear-search icon, an empty-state panel and a shimmer loading layout. The
 * protected constructor stores each view under its layout name. It then stores six of them again
 * under other names, taken from the same arguments, so each pair always refers to one view object.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the layout that SearchListBinding2 and SearchListBindingImpl bind; the fields are the views with ids.
 */
public abstract class SearchResultsBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSearch;

    @NonNull
    public final com.mivero.views.CallToActionLayout ctaFilter;

    @NonNull
    public final com.mivero.views.CallToActionLayout ctaRegions;

    @NonNull
    public final android.widget.EditText etSearch;

    @NonNull
    public final android.widget.ImageView ivClearSearch;

    @NonNull
    public final android.widget.ImageView ivNoContent;

    @NonNull
    public final android.widget.ImageView ivSearch;

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout materialupAppbar;

    @NonNull
    public final androidx.core.widget.ContentLoadingProgressBar progress;

    @NonNull
    public final android.widget.RelativeLayout rlNoContent;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;

    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    // The same views under the names the all-tours screen and its presenter use.
    public final android.widget.EditText searchInput;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    public final com.facebook.shimmer.ShimmerFrameLayout shimmer;
    public final android.widget.RelativeLayout emptyView;
    public final androidx.core.widget.ContentLoadingProgressBar loading;
    /** The filter panel (cta_filter); it is enabled once the search fields have arrived. */
    public final com.mivero.views.CallToActionLayout filterButton;

    /**
     * Arguments follow the field order. ctaFilter and ctaRegions share a type, as do
     * ivClearSearch, ivNoContent and ivSearch. A swap in a subclass therefore compiles and
     * silently moves a view, together with any alias taken from it, into the wrong field.
     */
    protected SearchResultsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout clSearch,
            com.mivero.views.CallToActionLayout ctaFilter,
            com.mivero.views.CallToActionLayout ctaRegions,
            android.widget.EditText etSearch,
            android.widget.ImageView ivClearSearch,
            android.widget.ImageView ivNoContent,
            android.widget.ImageView ivSearch,
            com.google.android.material.appbar.AppBarLayout materialupAppbar,
            androidx.core.widget.ContentLoadingProgressBar progress,
            android.widget.RelativeLayout rlNoContent,
            androidx.recyclerview.widget.RecyclerView rvList,
            com.facebook.shimmer.ShimmerFrameLayout shimmerLayout,
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout,
            androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clSearch = clSearch;
        this.ctaFilter = ctaFilter;
        this.ctaRegions = ctaRegions;
        this.etSearch = etSearch;
        this.ivClearSearch = ivClearSearch;
        this.ivNoContent = ivNoContent;
        this.ivSearch = ivSearch;
        this.materialupAppbar = materialupAppbar;
        this.progress = progress;
        this.rlNoContent = rlNoContent;
        this.rvList = rvList;
        this.shimmerLayout = shimmerLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
        // The aliases are filled from the constructor arguments rather than from the fields, which
        // yields the same references; for example, searchInput.getText() and etSearch.getText()
        // read one EditText.
        this.searchInput = etSearch;
        this.swipeRefresh = swipeRefreshLayout;
        this.shimmer = shimmerLayout;
        this.emptyView = rlNoContent;
        this.loading = progress;
        // Because filterButton and ctaFilter are one view, a change made through either name, such
        // as setEnabled(true), is seen through both.
        this.filterButton = ctaFilter;
    }
}
