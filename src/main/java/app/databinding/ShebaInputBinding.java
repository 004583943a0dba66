/*
 * Binds an input row: an outer ConstraintLayout root wrapping a second one, cl_main, which holds a
 * trash icon, the et_sheba EditText and three text views (tv_text, tv_ir, tv_error). The
 * constructor maps seven slots, passes six views to InputRowBinding, clears the root's tag and
 * stores this binding on the root. No variables exist, so executeBindings only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivero.R;

public class ShebaInputBinding extends InputRowBinding {
    /**
     * -1 is nonzero, so hasPendingBindings is true until the first executeBindings.
     */
    public long dirtyFlags = -1;

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // cl_main is slot 1 and is separate from the root in slot 0, which is why the root is cast
        // on its own before its tag is cleared.
        VIEW_IDS.put(R.id.cl_main, 1);
        VIEW_IDS.put(R.id.iv_trash, 2);
        VIEW_IDS.put(R.id.tv_text, 3);
        VIEW_IDS.put(R.id.tv_ir, 4);
        VIEW_IDS.put(R.id.et_sheba, 5);
        VIEW_IDS.put(R.id.tv_error, 6);
    }

    public ShebaInputBinding(DataBindingComponent component, View root) {

        this(component, root, ViewDataBinding.mapBindings(component, root, 7,
                null, VIEW_IDS));
    }

    private ShebaInputBinding(DataBindingComponent component, View root, Object[] objects) {
        // Views are passed as cl_main (1), et_sheba (5), iv_trash (2), tv_error (6), tv_ir (4),
        // tv_text (3).
        super(component, root,
                0, (androidx.constraintlayout.widget.ConstraintLayout) objects[1], (android.widget.EditText) objects[5], (android.widget.ImageView) objects[2], (android.widget.TextView) objects[6], (android.widget.TextView) objects[4],
                (android.widget.TextView) objects[3]);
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
