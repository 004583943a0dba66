/*
 * Binds a users-list layout with a RelativeLayout root, a LinearLayout, a RelativeLayout and a
 * RecyclerView, mapping them into a 4-slot array through USERS_VIEW_IDS and passing slots 1 to 3,
 * in slot order, to the ListBinding constructor. It declares no variables or observable fields, so
 * its binding work amounts to toggling dirtyFlags: invalidateAll sets it and executeBindings
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class UsersListBinding extends ListBinding {
    public static final SparseIntArray USERS_VIEW_IDS = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        USERS_VIEW_IDS.put(com.mivero.R.id.ll_users, 1);
        USERS_VIEW_IDS.put(com.mivero.R.id.rv_see_all, 2);
        USERS_VIEW_IDS.put(com.mivero.R.id.rv_users, 3);
    }

    public UsersListBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots: index 0 for the root and 1 to 3 for ll_users, rv_see_all and rv_users.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, USERS_VIEW_IDS));
    }

    // Receives the views mapped once from the root, indexed as in USERS_VIEW_IDS.
    private UsersListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the layout's view class: the view under rv_see_all must be a
        // RelativeLayout, and the one under rv_users a RecyclerView.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (RelativeLayout) bindings[2], (RecyclerView) bindings[3]);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(com.mivero.R.id.dataBinding, this);
        // Called last so the rebind it requests starts only after the views and the root tag are
        // set.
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
        // Returns false for every field id; with zero local fields registered, nothing here
        // triggers a rebind.
        return false;
    }
}
