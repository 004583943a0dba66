/*
 * Abstract base binding for a check-ins profile tab. It holds a PlayableRecyclerView, a progress
 * bar, and a NestedScrollView empty state whose content is an included layout exposed as its own
 * TitleBinding. The constructor stores all four as final fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.mivero.views.PlayableRecyclerView;

public abstract class ProfileCheckinsBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    @NonNull
    public final TitleBinding emptyView;
    @NonNull
    public final NestedScrollView nsvEmpty;
    @NonNull
    public final ContentLoadingProgressBar progressBar;
    @NonNull
    public final PlayableRecyclerView rvCheckins;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ProfileCheckinsBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleBinding emptyView,
            NestedScrollView nsvEmpty, ContentLoadingProgressBar progressBar, PlayableRecyclerView rvCheckins) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.nsvEmpty = nsvEmpty;
        this.progressBar = progressBar;
        this.rvCheckins = rvCheckins;
    }
}
