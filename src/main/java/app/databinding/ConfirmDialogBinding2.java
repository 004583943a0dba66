/*
 * Binds a dialog layout of title, divider and two text buttons: the public constructor maps the
 * view tree into five slots, hands four views to HeaderBinding, tags the root with this binding
 * and marks it dirty. The layout has no variables or observable fields, so a rebind only resets
 * dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivero.R;

public class ConfirmDialogBinding2 extends HeaderBinding {
    /**
     * Starts at -1, which is nonzero, so hasPendingBindings reports true until executeBindings
     * first clears it.
     */
    public long dirtyFlags = -1;

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // Slot numbers for mapBindings; slot 0 holds the root, so the ids start at 1 and the slot
        // count passed below is 5.
        VIEW_IDS.put(R.id.tv_title, 1);
        VIEW_IDS.put(R.id.divider, 2);
        VIEW_IDS.put(R.id.tv_no, 3);
        VIEW_IDS.put(R.id.tv_yes, 4);
    }

    public ConfirmDialogBinding2(DataBindingComponent component, View root) {

        this(component, root, ViewDataBinding.mapBindings(component, root, 5,
                null, VIEW_IDS));
    }

    private ConfirmDialogBinding2(DataBindingComponent component, View root, Object[] objects) {
        // Views are passed as divider (2), tv_no (3), tv_title (1), tv_yes (4), which is not slot
        // order.
        super(component, root,
                0, (android.view.View) objects[2], (android.widget.TextView) objects[3], (android.widget.TextView) objects[1],
                (android.widget.TextView) objects[4]);
        ((ConstraintLayout) objects[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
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
        return false;
    }
}
