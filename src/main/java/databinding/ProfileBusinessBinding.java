/*
 * Binds the root, the list, the shimmer container and two text views of profile_business_view into
 * ShimmerListBinding2. A single dirty flag is its only state, set at construction and cleared by
 * the rebind.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout profile_business_view (generated using databinding).
 */
public class ProfileBusinessBinding extends app.databinding.ShimmerListBinding2 {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four ids fill slots 1 to 4. The root sits at slot 0 without an id entry, giving the
        // array length of 5 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.mivero.R.id.list, 1);
        sViewsWithIds.put(com.mivero.R.id.shimmer_layout, 2);
        sViewsWithIds.put(com.mivero.R.id.empty_text, 3);
        sViewsWithIds.put(com.mivero.R.id.info, 4);
    }

    public ProfileBusinessBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ProfileBusinessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the root ConstraintLayout from slot 0 is passed first, so the parent's field for it
        // refers to the same view getRoot returns.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        setRootTag(root);
        // invalidateAll sets the flag and calls requestRebind, so a rebind is scheduled as soon as
        // the binding exists. executeBindings then only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // No bound variables, so one dirty bit is enough.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, with localFieldCount 0 above, so every change is
        // reported as needing no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
