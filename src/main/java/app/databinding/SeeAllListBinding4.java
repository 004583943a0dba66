/*
 * Binds a three-slot list layout that declares no variables. Slot 0 is the root LinearLayout, slot
 * 1 the SeeAllButton and slot 2 the RecyclerView, and each is cast and passed to the superclass.
 * dirtyFlags alone records pending work: invalidateAll sets it to 1, executeBindings resets it to
 * 0, and hasPendingBindings reports whether it is nonzero, each under the lock on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivero.R;
import com.mivero.views.SeeAllButton;

public class SeeAllListBinding4 extends SeeAllListBinding3 {

    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.sab_more, 1);
        viewIndexes.put(R.id.rv_list, 2);
    }

    public SeeAllListBinding4(DataBindingComponent bindingComponent, View root) {
        // 3 is the highest slot, 2, plus one. The null argument means there are no included
        // layouts.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIndexes));
    }

    private SeeAllListBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (RecyclerView) bindings[2], (SeeAllButton) bindings[1]);
        this.dirtyFlags = -1;
        // The root's tag is cleared through listLayout, a superclass field, rather than through
        // bindings[0]. The binding itself is then stored under R.id.dataBinding.
        this.listLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are tracked (localFieldCount is 0), so this never asks for a rebind.
        return false;
    }
}
