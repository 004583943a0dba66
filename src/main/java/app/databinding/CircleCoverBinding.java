/*
 * Binds a ConstraintLayout layout with two ImageViews (iv_cover and iv_circle) and a TextView
 * (tv_title), and passes them to the superclass in the order circle, cover, title. Its only state
 * is mDirtyFlags, guarded by this object's lock: invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mivero.R;

public class CircleCoverBinding extends TripleSeparatorBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cover, 1);
        sViewsWithIds.put(R.id.iv_circle, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
    }

    public CircleCoverBinding(@NonNull final androidx.databinding.DataBindingComponent bindingComponent,
                              @NonNull final android.view.View view) {
        // mapBindings returns 4 slots, with the root at 0 and each id at the index given in
        // sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private CircleCoverBinding(final androidx.databinding.DataBindingComponent bindingComponent,
                               final android.view.View view, final Object[] bindings) {
        // Argument order differs from slot order: iv_circle from slot 2 comes before iv_cover from
        // slot 1. If the layout holds a view of another type, construction fails here with
        // ClassCastException.
        super(bindingComponent, view, 0, (ImageView) bindings[2], (ImageView) bindings[1], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(view) find this binding.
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
        // No observable fields are registered (localFieldCount is 0), so this never asks for a
        // rebind.
        return false;
    }
}
