/*
 * Keeps final references to a ConstraintLayout, a RecyclerView, a ShimmerFrameLayout and a
 * TextView from one layout, handed in by a subclass through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class ShimmerListBinding2 extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

        @NonNull
        public final androidx.recyclerview.widget.RecyclerView list;
        public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
        public final android.widget.TextView emptyText;

        public ShimmerListBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout root
            , androidx.recyclerview.widget.RecyclerView list
            , com.facebook.shimmer.ShimmerFrameLayout shimmerLayout
            , android.widget.TextView emptyText
            , android.widget.TextView info
            ) {
        // The superclass is initialised first. The views are then stored as given, with no null
        // checks despite the @NonNull marks.
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.list = list;
        this.shimmerLayout = shimmerLayout;
        this.emptyText = emptyText;
    }

}
