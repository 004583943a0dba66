/*
 * Holds the views of a sort-and-filter bar as final fields of an abstract data-binding base: a
 * level section, sort options in a horizontal scroll, and a filter panel with its list. A subclass
 * passes all thirteen views to the protected constructor. The constructor hands the binding
 * component, root and local field count to ViewDataBinding first, then stores each view once.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the layout that SortFilterBinding binds; the fields are the views with ids.
 */
public abstract class SortFilterBaseBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clLevel;

    @NonNull
    public final android.widget.ImageView ivLevel;

    @NonNull
    public final android.widget.ImageView ivSort;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rlFilter;

    @NonNull
    public final android.widget.RelativeLayout rlSort;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFilters;

    @NonNull
    public final android.widget.HorizontalScrollView svSort;

    @NonNull
    public final android.widget.TextView tvCheapest;

    @NonNull
    public final android.widget.TextView tvDate;

    @NonNull
    public final android.widget.TextView tvExpensive;

    @NonNull
    public final android.widget.TextView tvLevel;

    @NonNull
    public final android.widget.TextView tvNewest;

    @NonNull
    public final android.widget.TextView tvSort;

    /**
     * Arguments follow the fields' alphabetical order. The six TextViews run consecutively from
     * tvCheapest to tvSort, and clLevel and rlFilter are both ConstraintLayouts. A subclass that
     * swaps two of these compiles anyway and binds, for example, the cheapest-sort label under
     * tvDate.
     */
    protected SortFilterBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout clLevel,
            android.widget.ImageView ivLevel,
            android.widget.ImageView ivSort,
            androidx.constraintlayout.widget.ConstraintLayout rlFilter,
            android.widget.RelativeLayout rlSort,
            androidx.recyclerview.widget.RecyclerView rvFilters,
            android.widget.HorizontalScrollView svSort,
            android.widget.TextView tvCheapest,
            android.widget.TextView tvDate,
            android.widget.TextView tvExpensive,
            android.widget.TextView tvLevel,
            android.widget.TextView tvNewest,
            android.widget.TextView tvSort) {
        // ViewDataBinding's constructor must run before any field here is set, since Java requires
        // the super call first.
        super(_bindingComponent, _root, _localFieldCount);
        this.clLevel = clLevel;
        this.ivLevel = ivLevel;
        this.ivSort = ivSort;
        this.rlFilter = rlFilter;
        this.rlSort = rlSort;
        this.rvFilters = rvFilters;
        this.svSort = svSort;
        this.tvCheapest = tvCheapest;
        this.tvDate = tvDate;
        this.tvExpensive = tvExpensive;
        this.tvLevel = tvLevel;
        this.tvNewest = tvNewest;
        this.tvSort = tvSort;
    }
}
