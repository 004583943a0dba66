/*
 * Gives typed access to a search EditText, an ImageView, a ListPlaceHolderView, a
 * ContentLoadingProgressBar, a RecyclerView and a SwipeRefreshLayout from one layout. A subclass
 * supplies the views through the constructor, which initialises ViewDataBinding with the binding
 * component, root and observed-field count. It then stores the views in public final fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class SwipeListBinding2 extends ViewDataBinding {

    public static final int NO_FLAGS = 0;
    @NonNull
    public final android.widget.EditText searchInput;
    @NonNull
    public final android.widget.ImageView emptyIcon;

    public final com.mivero.views.ListPlaceHolderView placeholder;

        public final androidx.core.widget.ContentLoadingProgressBar progressBar;
        @NonNull
        public final androidx.recyclerview.widget.RecyclerView recyclerView;
        public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

        public SwipeListBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.EditText searchInput
            , android.widget.ImageView emptyIcon
            , android.widget.ImageView removeIcon
            , com.google.android.material.appbar.AppBarLayout sliderBottomLayout
            , com.mivero.views.ListPlaceHolderView placeholder
            , androidx.core.widget.ContentLoadingProgressBar progressBar
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
            , androidx.appcompat.widget.Toolbar toolbar
            ) {
        // Views are stored exactly as passed; the @NonNull marks on searchInput, emptyIcon and
        // recyclerView are not checked at runtime.
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.emptyIcon = emptyIcon;
        this.placeholder = placeholder;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

}
