/*
 * Builds the binding for a mobile-number input layout. It maps six views by ID plus the root,
 * casts each one and passes them to FormBinding. It then registers itself on the root and marks
 * itself dirty. The layout has no variables, so a binding pass only clears mDirtyFlags, which is
 * lock-guarded.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivero.R;
import com.mivero.views.LoadingTextButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class MobileInputBinding extends FormBinding {
    /**
     * Slot 0 is the root, so view IDs map to slots 1–6.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.iv_logo, 1);
        VIEWS_WITH_IDS.put(R.id.tl_mobile, 2);
        VIEWS_WITH_IDS.put(R.id.et_mobile, 3);
        VIEWS_WITH_IDS.put(R.id.ll_next, 4);
        VIEWS_WITH_IDS.put(R.id.iv_left, 5);
        VIEWS_WITH_IDS.put(R.id.btn_next, 6);
    }

    /**
     * The int literal -1 widens to -1L, the same start value as the other bindings.
     */
    public long mDirtyFlags = -1;


    public MobileInputBinding(DataBindingComponent _bindingComponent, View root) {
        // Seven slots hold the root and the six mapped views.
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 7, null, VIEWS_WITH_IDS));
    }

    // Receives the views already mapped from the layout, indexed as in VIEWS_WITH_IDS
    private MobileInputBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        // For example R.id.btn_next maps to 6, so bindings[6] becomes the LoadingTextButton that
        // goes first. The order follows FormBinding's parameters, not slot order.
        super(_bindingComponent, root, 0, (LoadingTextButton) bindings[6], (TextInputEditText) bindings[3],
                (ImageView) bindings[5], (ImageView) bindings[1], (LinearLayout) bindings[4],
                (RelativeLayout) bindings[0], (TextInputLayout) bindings[2]);
        // containerLayout is set by the superclass from slot 0, so this must follow the super call.
        containerLayout.setTag(null);

        // Must follow all field setup; invalidateAll then schedules the first pass.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        // Called outside the lock; it schedules a later executeBindings.
        requestRebind();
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
