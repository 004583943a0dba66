/*
 * Binds the five views of layout_no_feed into LayoutNoFeedBinding2 and keeps a single dirty flag.
 * The layout has no variables or observable fields, so all binding work reduces to clearing that
 * flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout layout_no_feed (generated using databinding).
 */
public class NoFeedBinding extends app.databinding.LayoutNoFeedBinding2 {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 5. Slot 0 belongs to the root, which this class never passes to the
        // parent constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.mivero.R.id.loading_button, 1);
        sViewsWithIds.put(com.mivero.R.id.left_layout, 2);
        sViewsWithIds.put(com.mivero.R.id.right_layout1, 3);
        sViewsWithIds.put(com.mivero.R.id.add_button, 4);
        sViewsWithIds.put(com.mivero.R.id.empty_text, 5);
    }

    public NoFeedBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 is one more than the highest mapped index, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private NoFeedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slots 1 to 5 are passed, in the parent's parameter order. The root stays reachable
        // through getRoot.
        super(bindingComponent, root, 0
            , (com.mivero.views.LoadingTextButton) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        setRootTag(root);
        // The flag starts dirty here, so the first pending-bindings pass runs executeBindings and
        // clears it.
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
        // Returning false reports that no field change needs a rebind. With localFieldCount 0, no
        // field is registered to change anyway.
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
