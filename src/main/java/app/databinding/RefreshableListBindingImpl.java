/*
 * Binds a swipe-refresh list screen inside a RelativeLayout, with an app bar, toolbar and back
 * button, to SwipeListBinding; no data variables are involved. mapBindings fills a 6-slot array,
 * with the root at slot 0 and five views by id, and the private constructor casts each to its
 * widget type. After construction only dirtyFlags changes: invalidateAll sets it and
 * executeBindings clears it, both under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mivero.R;
import com.google.android.material.appbar.AppBarLayout;

public class RefreshableListBindingImpl extends SwipeListBinding {

    @Nullable
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.materialup_appbar, 1);
        sViewIds.put(R.id.toolbar, 2);
        sViewIds.put(R.id.iv_back, 3);
        sViewIds.put(R.id.swipeRefreshLayout, 4);
        sViewIds.put(R.id.rv_list, 5);
    }

    public long dirtyFlags = -1L;

    public RefreshableListBindingImpl(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewIds));
    }

    // Receives the views found in the layout, indexed as in sViewIds
    private RefreshableListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ: slot 3 (iv_back) goes first, then the app bar from
        // slot 1, the list from slot 5, the refresh layout from slot 4 and the toolbar from slot
        // 2.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (AppBarLayout) bindings[1],
                (RecyclerView) bindings[5], (SwipeRefreshLayout) bindings[4], (Toolbar) bindings[2]);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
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
