/*
 * Binds wallet_canceled_dialog's divider, icon and three TextViews for its superclass and uses one
 * flag to track whether a rebind is pending; no data is bound. mapBindings fills six slots, the
 * private constructor casts slots 1 to 5, and the overrides set, read and clear mDirtyFlags under
 * synchronized(this).
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout wallet_canceled_dialog (generated using databinding).
 */
public class WalletCanceledBinding extends app.databinding.ImageTextItemBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.mivero.R.id.divider, 1);
        sViewsWithIds.put(com.mivero.R.id.icon, 2);
        sViewsWithIds.put(com.mivero.R.id.title_text, 3);
        sViewsWithIds.put(com.mivero.R.id.subtitle_text, 4);
        sViewsWithIds.put(com.mivero.R.id.action_text, 5);
    }

    public WalletCanceledBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 1 to 5 hold the IDs above, and slot 0 is not passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private WalletCanceledBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The divider is cast only to View, so any view type may carry that ID; the icon must be
        // an ImageView and slots 3 to 5 must be TextViews.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        setRootTag(root);
        // The field initializer has already set all ones; this sets 0x1 and requests the first
        // rebind.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; hasPendingBindings is false afterwards until invalidateAll.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
