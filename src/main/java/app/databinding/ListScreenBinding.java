/*
 * Binds a ConstraintLayout screen with a top view, a back ImageView, a title TextView and a
 * RecyclerView. The views are mapped by id into a 5-slot array and handed to the superclass in the
 * order back, list, title, top. mDirtyFlags, guarded by this object's lock, records pending work:
 * executeBindings only clears it, and hasPendingBindings reports true while it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivero.R;

public class ListScreenBinding extends ImageRecyclerBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Worked example: R.id.rv_list maps to 4, so the RecyclerView is read from bindings[4].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_top, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.rv_list, 4);
    }

    public ListScreenBinding(@NonNull final androidx.databinding.DataBindingComponent bindingComponent,
                             @NonNull final android.view.View view) {
        // There are 5 slots, the root at 0 plus the four ids, and no included layouts.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private ListScreenBinding(final androidx.databinding.DataBindingComponent bindingComponent,
                              final android.view.View view, final Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[2], (RecyclerView) bindings[4], (TextView) bindings[3], (View) bindings[1]);
        // All bits set until invalidateAll() resets the flags.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding, where DataBindingUtil.getBinding
        // looks it up.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks the binding dirty. requestRebind() runs outside the lock.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until executeBindings runs, because invalidateAll
            // leaves the flags at 1.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field: with zero local fields, nothing is observed.
        return false;
    }
}
