/*
 * Binds the dynamic-tours fragment's views from a root that is already inflated. bind looks up
 * each required child by id, binds the toolbar to its own nested binding, and builds the holder
 * only when all five views are found. A missing view stops the lookup at once and throws an
 * exception naming that view's resource.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.mivero.R;

/**
 * View binding for fragment_dynamic_tours: the search toolbar, the pull-to-refresh tour list, its
 * loading bar and the no-content view.
 */
public final class FragmentDynamicToursBinding {
    @NonNull
    public final View root;

    @NonNull
    public final ToolbarSearchBinding toolbarBinding;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ContentLoadingProgressBar progressBar;

    @NonNull
    public final View noContentLayout;

    public FragmentDynamicToursBinding(@NonNull View root, @NonNull ToolbarSearchBinding toolbarBinding,
            @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView recyclerView,
            @NonNull ContentLoadingProgressBar progressBar, @NonNull View noContentLayout) {
        this.root = root;
        this.toolbarBinding = toolbarBinding;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.noContentLayout = noContentLayout;
    }

    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static FragmentDynamicToursBinding bind(@NonNull View root) {
        // Holds the id currently being looked up, so after a break it still names the view that
        // was missing.
        int id;
        // Labeled block: any break skips the constructor call and reaches the throw below, while
        // full success returns from inside the block.
        missingId: {
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(root, id);
            if (toolbar == null) {
                break missingId;
            }
            // The toolbar is bound as a nested ToolbarSearchBinding before the remaining four
            // lookups run.
            ToolbarSearchBinding toolbarBinding = ToolbarSearchBinding.bind(toolbar);

            id = R.id.refresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(root, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.rv_tours;
            RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.loading;
            ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(root, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.no_content_layout;
            View noContentLayout = ViewBindings.findChildViewById(root, id);
            if (noContentLayout == null) {
                break missingId;
            }

            return new FragmentDynamicToursBinding(root, toolbarBinding, swipeRefresh, recyclerView,
                    progressBar, noContentLayout);
        }
        // For example, if the root has no R.id.refresh child, id still holds the refresh id here,
        // so the message ends with that view's full resource name.
        String missingId = root.getResources().getResourceName(id);
        // This NullPointerException reports a layout that lacks a required view, not a null
        // argument passed to bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
