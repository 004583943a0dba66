/*
 * Abstract base for a list screen binding that keeps a toolbar binding, an empty-state container,
 * a loading bar and a RecyclerView. Its constructor forwards the component, root and local field
 * count to ViewDataBinding. It then stores each argument in the final field of the same name.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding3 extends ViewDataBinding {
    @NonNull
    public final ToolbarBinding toolbarBinding;
    @NonNull
    public final LinearLayout emptyContainer;
    @NonNull
    public final ContentLoadingProgressBar loadingBar;
    @NonNull
    public final RecyclerView recyclerView;

    public static final int DEFAULT_FLAG = 0;

    public ListBinding3(Object _bindingComponent, View _root,
                           int _localFieldCount, ToolbarBinding toolbarBinding,
                           LinearLayout emptyContainer, ContentLoadingProgressBar loadingBar,
                           RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarBinding = toolbarBinding;
        this.emptyContainer = emptyContainer;
        this.loadingBar = loadingBar;
        // Each field is final, so this constructor is the only place these references are set.
        this.recyclerView = recyclerView;
    }

}
