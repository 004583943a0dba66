package app.databinding;

import android.view.View;

/**
 * Binding whose layout includes the app_bar layout; the included part gets its own child binding.
 */
public class ListBinding2 extends RecyclerRefreshBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Room for 4 slots: root, the included toolbar in slot 1, and two views by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // Slot 0 is the parent holding the include; index 1 receives the app_bar binding.
        sIncludes.setIncludes(0, new String[] {"app_bar"}, new int[] {1}, new int[] { com.mivero.R.layout.app_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mivero.R.id.swipeRefreshLayout, 2);
        sViewsWithIds.put(com.mivero.R.id.rv_list, 3);
    }

    public ListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Count 1 marks one local field, which the rebind flag below sits above.
        super(bindingComponent, root, 1
            , (ToolbarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        // link the included app bar binding back to this one
        if (this.toolbar != null) {
            // Lets the child binding reach its parent through mContainingBinding.
            setContainedBinding(this.toolbar);
        }
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        root.setTag(com.mivero.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // clear the dirty flags, then let the included binding run its own bindings
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // The child is bound after this binding's flags are cleared, so its pending changes are
        // not lost.
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included binding also counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // mark everything dirty, including the included binding, and schedule a rebind
        synchronized(this) {
                // Bit 1 is used because bit 0 belongs to the one local field.
                mDirtyFlags = 0x2L;
        }
        // The child is marked dirty before requestRebind() schedules the rebind, so the rebind covers both.
        toolbar.invalidateAll();
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
