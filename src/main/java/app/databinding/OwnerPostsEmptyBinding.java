/*
 * Binds a layout of a ConstraintLayout root and one text view, mapped into a 2-slot array through
 * OWNER_VIEW_IDS and passed to the TitleBinding constructor. The constructor's invalidateAll sets
 * dirtyFlags to 1 and requests a rebind, and executeBindings sets it back to 0 without writing to
 * any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class OwnerPostsEmptyBinding extends TitleBinding {
    public static final SparseIntArray OWNER_VIEW_IDS = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        OWNER_VIEW_IDS.put(com.mivero.R.id.tv_owner_posts_empty, 1);
    }

    public OwnerPostsEmptyBinding(DataBindingComponent bindingComponent, View root) {
        // 2 slots: index 0 for the root and index 1 for tv_owner_posts_empty.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, OWNER_VIEW_IDS));
    }

    // Receives the views mapped once from the root, indexed as in OWNER_VIEW_IDS.
    private OwnerPostsEmptyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (TextView) bindings[1]);
        rootLayout.setTag(null);
        root.setTag(com.mivero.R.id.dataBinding, this);
        // Called after the views and the dataBinding tag are in place, so the rebind it requests
        // sees a finished binding.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false; no observable fields are registered.
        return false;
    }
}
