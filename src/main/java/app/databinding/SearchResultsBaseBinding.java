/*
 * Holds the views of a search-results layout as final fields of an abstract data-binding base: a
 * search field, back and title icons, an app bar, a list placeholder, a progress bar, a list
 * inside a pull-to-refresh container, and a toolbar. A subclass hands every view to the protected
 * constructor. The constructor passes the binding component, root and local field count up to
 * ViewDataBinding, then stores each view once; the fields are never reassigned.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the layout that SearchResultsBinding2 binds; the fields are the views with ids.
 */
public abstract class SearchResultsBaseBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText etSearch;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.ImageView ivSearchTitle;

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout materialupAppbar;

    @NonNull
    public final com.mivero.views.ListPlaceHolderView placeholder;

    @NonNull
    public final androidx.core.widget.ContentLoadingProgressBar progress;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Arguments follow the field order. ivBack and ivSearchTitle share a type, so a subclass that
     * swaps them still compiles and stores each icon under the other's name.
     */
    protected SearchResultsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.EditText etSearch,
            android.widget.ImageView ivBack,
            android.widget.ImageView ivSearchTitle,
            com.google.android.material.appbar.AppBarLayout materialupAppbar,
            com.mivero.views.ListPlaceHolderView placeholder,
            androidx.core.widget.ContentLoadingProgressBar progress,
            androidx.recyclerview.widget.RecyclerView rvList,
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout,
            androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.ivSearchTitle = ivSearchTitle;
        this.materialupAppbar = materialupAppbar;
        this.placeholder = placeholder;
        this.progress = progress;
        this.rvList = rvList;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
    }
}
