/*
 * Binds a coupon-code form layout, mapping its root and eleven tagged views into a 12-slot array
 * through VIEW_IDS and passing them, cast to their view types, to the FormFieldsBinding
 * constructor. With no variables or observable fields, its only state is dirtyFlags, which
 * invalidateAll sets and executeBindings clears without updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivero.views.LoadingTextButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class CouponCodeBinding extends FormFieldsBinding {
    /**
     * Slot 0 is the root and the ids take slots 1 to 11, so btn_submit at 11 is the last index of
     * the 12-slot array.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(com.mivero.R.id.iv_close, 1);
        VIEW_IDS.put(com.mivero.R.id.iv_gift, 2);
        VIEW_IDS.put(com.mivero.R.id.tv_reject, 3);
        VIEW_IDS.put(com.mivero.R.id.cl_code, 4);
        VIEW_IDS.put(com.mivero.R.id.tl_code, 5);
        VIEW_IDS.put(com.mivero.R.id.et_code, 6);
        VIEW_IDS.put(com.mivero.R.id.cl_not_valid, 7);
        VIEW_IDS.put(com.mivero.R.id.iv_error, 8);
        VIEW_IDS.put(com.mivero.R.id.cl_empty, 9);
        VIEW_IDS.put(com.mivero.R.id.iv_empty, 10);
        VIEW_IDS.put(com.mivero.R.id.btn_submit, 11);
    }

    public CouponCodeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, VIEW_IDS));
    }

    // Receives the views mapped once from the root, indexed as in VIEW_IDS.
    private CouponCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not the slot order: the submit button
        // from slot 11 is the first view passed and the close icon from slot 1 is the sixth.
        super(bindingComponent, root, 0, (LoadingTextButton) bindings[11], (ConstraintLayout) bindings[4],
                (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[7], (TextInputEditText) bindings[6],
                (ImageView) bindings[1], (ImageView) bindings[10], (ImageView) bindings[8], (ImageView) bindings[2],
                (TextInputLayout) bindings[5], (TextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.mivero.R.id.dataBinding, this);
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
            // Set before requestRebind so the binding already reads as pending once the rebind is
            // scheduled.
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
        // Returns false for every field, since no observable fields are registered.
        return false;
    }
}
