/*
 * Binds a transaction filter sheet layout that has no binding variables. A static table maps 16
 * view ids to indices 1 to 16 of the array mapBindings fills. The private constructor casts those
 * entries, passes them to the superclass, clears the root's tag, tags the root with this binding
 * and marks it dirty. Rebinding only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.mivero.R;

public class TransactionSheetBindingImpl extends ConstraintItemBinding   {

    /**
     * Index 0 is not mapped by id; the constructor reads it as the root ConstraintLayout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Initial value -1 keeps hasPendingBindings true until the first rebind.
     */
    public long mDirtyFlags = -1;

    static {
        viewIdMap.put(R.id.view_top, 1);
        viewIdMap.put(R.id.tv_title, 2);
        viewIdMap.put(R.id.cl_time, 3);
        viewIdMap.put(R.id.tv_time, 4);
        viewIdMap.put(R.id.tv_type, 5);
        viewIdMap.put(R.id.cl_all, 6);
        viewIdMap.put(R.id.tv_all, 7);
        viewIdMap.put(R.id.iv_all, 8);
        viewIdMap.put(R.id.cl_deposit, 9);
        viewIdMap.put(R.id.tv_deposit, 10);
        viewIdMap.put(R.id.iv_deposit, 11);
        viewIdMap.put(R.id.cl_harvest, 12);
        viewIdMap.put(R.id.tv_harvest, 13);
        viewIdMap.put(R.id.iv_harvest, 14);
        viewIdMap.put(R.id.tv_clear, 15);
        viewIdMap.put(R.id.tv_submit, 16);
    }

    public TransactionSheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seventeen entries hold indices 0 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, viewIdMap));
    }
     private TransactionSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] t) {
        // Arguments follow the superclass parameter order; for example the first is t[6] (cl_all)
        // and the last is t[1] (view_top).
        super(bindingComponent, root, 0
            , (ConstraintLayout) t[6]
            , (ConstraintLayout) t[9]
            , (ConstraintLayout) t[12]
            , (ConstraintLayout) t[3]
            , (ImageView) t[8]
            , (ImageView) t[11]
            , (ImageView) t[14]
            , (TextView) t[7]
            , (TextView) t[15]
            , (TextView) t[10]
            , (TextView) t[13]
            , (TextView) t[16]
            , (TextView) t[4]
            , (TextView) t[2]
            , (TextView) t[5]
            , (View) t[1]
            );
        ((ConstraintLayout) t[0]).setTag(null);
        // DataBindingUtil.getBinding(root) finds this instance through this tag.
        root.setTag(R.id.dataBinding, this);
        // Placed last, so the rebind is requested only after every view field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Guarded by the same lock that executeBindings uses to clear the flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the starting -1, means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist, so resetting the flag completes the rebind.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }
}
