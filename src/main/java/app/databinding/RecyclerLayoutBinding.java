/*
 * Keeps only the RecyclerView of a list screen layout as a field, and offers inflate, which builds
 * the binding for the dynamic home fragment layout through DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mivero.views.CallToActionLayout;
import com.mivero.views.TopActionLayout;

public abstract class RecyclerLayoutBinding extends ViewDataBinding {

    public static final int ZERO;
    
    public final RecyclerView recyclerView;

    static {
        ZERO = 0;
    }
    
    /**
     * cta, progress, refresh and topAction are accepted but not stored, so they are reachable only
     * through the root view.
     */
    public RecyclerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CallToActionLayout cta, ContentLoadingProgressBar progress, SwipeRefreshLayout refresh, RecyclerView recyclerView, TopActionLayout topAction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /** Inflates R.layout.fragment_dynamic_home through the app's data-binding mapper. */
    public static RecyclerLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot are passed through unchanged; the result is cast to
        // RecyclerLayoutBinding, so the binding class supplied for this layout must extend it.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.mivero.R.layout.fragment_dynamic_home, root, attachToRoot);
    }
}
