/*
 * Declares the views of the library search screen as fields on a data-binding base, for a concrete
 * subclass to fill. The constructor passes the binding component, root and local field count to
 * ViewDataBinding, then stores each view as given. Every field is therefore set before the
 * subclass constructor body continues after its own super call.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the layout that LibrarySearchBinding binds; the fields are the views with ids.
 */
public abstract class LibrarySearchBaseBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.ImageView ivSearchTitle;

    @NonNull
    public final android.widget.LinearLayout llMyLibrary;

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout materialupAppbar;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;

    @NonNull
    public final android.widget.RelativeLayout searchInput;

    /**
     * The swipe-to-refresh container; its refresh listener and spinner state are set by callers,
     * not here.
     */
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final android.widget.TextView tvSearch;

    protected LibrarySearchBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivBack,
            android.widget.ImageView ivSearchTitle,
            android.widget.LinearLayout llMyLibrary,
            com.google.android.material.appbar.AppBarLayout materialupAppbar,
            androidx.recyclerview.widget.RecyclerView rvList,
            android.widget.RelativeLayout searchInput,
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout,
            androidx.appcompat.widget.Toolbar toolbar,
            android.widget.TextView tvSearch) {
        // super must come first, as Java requires. The three underscore arguments are forwarded
        // untouched, and no view is looked up in this class.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivSearchTitle = ivSearchTitle;
        this.llMyLibrary = llMyLibrary;
        this.materialupAppbar = materialupAppbar;
        this.rvList = rvList;
        this.searchInput = searchInput;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
        this.tvSearch = tvSearch;
    }
}
