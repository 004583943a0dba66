/*
 * Binds a LinearLayout-rooted tree to the fields of RejectReasonBaseBinding. The tree holds a
 * reject icon and label, a reason block with title and text, and a submit text view. mapBindings
 * fills a 7-slot array, and the private constructor casts the slots into the base fields in its
 * parameter order. invalidateAll then marks the binding dirty and schedules a rebind.
 */
package app.databinding;

import android.view.View;

public class RejectReasonBinding extends RejectReasonBaseBinding  {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.mivero.R.id.iv_reject, 1);
        sViewsWithIds.put(com.mivero.R.id.tv_reject, 2);
        sViewsWithIds.put(com.mivero.R.id.cl_reason, 3);
        sViewsWithIds.put(com.mivero.R.id.tv_reason_title, 4);
        sViewsWithIds.put(com.mivero.R.id.tv_reason, 5);
        sViewsWithIds.put(com.mivero.R.id.tv_submit, 6);
    }

    public RejectReasonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private RejectReasonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding under R.id.dataBinding lets
        // DataBindingUtil.getBinding find the binding again from the view.
        root.setTag(com.mivero.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // nothing to bind, only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0L;
        }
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
    public void invalidateAll() {
        // mark everything dirty and schedule a rebind
        synchronized(this) {
                // 0x1 is the only dirty bit because the layout has no variables; any nonzero value
                // makes hasPendingBindings report true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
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
