/*
 * Holds typed references to the views of a search screen, for subclasses that create the binding.
 * The constructor passes the binding component, root and local field count to ViewDataBinding and
 * then fills the final view fields once.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mivero.views.CallToActionLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

public abstract class SearchEditorActionListener extends ViewDataBinding {

    public static final int defaultIndex;

    public final ConstraintLayout container;

    public final EditText searchInput;

    public final ImageView clearButton;

    public final ImageView searchIcon;

    public final ContentLoadingProgressBar progressBar;

    public final RelativeLayout emptyState;

    public final RecyclerView resultsList;

    public final ShimmerFrameLayout shimmerLayout;

    public final SwipeRefreshLayout swipeRefresh;

    public final Toolbar toolbar;

    static {
        defaultIndex = 0;
    }

    /**
     * The fields are final, so every view must arrive through this constructor. Each field takes
     * the parameter of the same name, and a null passed for a view leaves that field null for the
     * binding's lifetime.
     */
    public SearchEditorActionListener(Object _bindingComponent, View _root, int _localFieldCount,ConstraintLayout container,CallToActionLayout ctaBottom,CallToActionLayout ctaTop,EditText searchInput,ImageView clearButton,ImageView ivFilterIcon,ImageView searchIcon,AppBarLayout appBarLayout,ContentLoadingProgressBar progressBar,RelativeLayout emptyState,RecyclerView resultsList,ShimmerFrameLayout shimmerLayout,SwipeRefreshLayout swipeRefresh,Toolbar toolbar) {
        // Java requires the ViewDataBinding constructor to run before any field is assigned.
        super(_bindingComponent,_root,_localFieldCount);
        this.container = container;
        this.searchInput = searchInput;
        this.clearButton = clearButton;
        this.searchIcon = searchIcon;
        this.progressBar = progressBar;
        this.emptyState = emptyState;
        this.resultsList = resultsList;
        this.shimmerLayout = shimmerLayout;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
    }
}
