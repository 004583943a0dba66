/*
 * Binds a filterable list screen to HomeBinding3: an app bar, toolbar, back and title views, a
 * swipe-refresh list, an empty-state text and a filter card. mapBindings fills a 12-slot array
 * with the root at slot 0 and eleven id-mapped views, and the private constructor casts them and
 * passes them on. No variables are bound; dirtyFlags only records whether a rebind is pending,
 * under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mivero.R;
import com.google.android.material.appbar.AppBarLayout;

public class FilterableListBindingImpl extends HomeBinding3 {

    @Nullable
    public static final SparseIntArray sViewIds;
    static {
        // Slots 1 to 11 follow this table; the 11 ids plus the root give the count of 12 passed to
        // mapBindings.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.appbar, 1);
        sViewIds.put(R.id.toolbar, 2);
        sViewIds.put(R.id.iv_back, 3);
        sViewIds.put(R.id.tv_title, 4);
        sViewIds.put(R.id.swipeRefreshLayout, 5);
        sViewIds.put(R.id.rv_list, 6);
        sViewIds.put(R.id.tv_empty, 7);
        sViewIds.put(R.id.cv_filter, 8);
        sViewIds.put(R.id.cl_filter, 9);
        sViewIds.put(R.id.iv_filter, 10);
        sViewIds.put(R.id.tv_filter, 11);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x1 before
     * construction finishes.
     */
    public long dirtyFlags = -1L;

    public FilterableListBindingImpl(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewIds));
    }

    // Receives the views found in the layout, indexed as in sViewIds
    private FilterableListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass's parameter order, not slot order; for example, slot
        // 9 (cl_filter) comes second and slot 11 (tv_filter) comes tenth.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (ConstraintLayout) bindings[9],
                (CardView) bindings[8], (ImageView) bindings[3], (ImageView) bindings[10],
                (RecyclerView) bindings[6], (SwipeRefreshLayout) bindings[5], (Toolbar) bindings[2],
                (TextView) bindings[7], (TextView) bindings[11], (TextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view so it can be looked up from the root later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
