/*
 * Connects the one-time-code verification layout, which declares no variables, to the view fields
 * of PinVerifyBinding. The public constructor finds ten views by id through viewIdIndex. The
 * private constructor casts each array slot into the superclass, and both paths end in
 * invalidateAll. mDirtyFlags is the only state: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero, all under the
 * object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;
import com.mivero.R;
import com.mivero.views.LoadingTextButton;

public class OtpVerifyBinding extends PinVerifyBinding {
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        viewIdIndex.put(R.id.cl_root, 1);
        viewIdIndex.put(R.id.iv_logo, 2);
        viewIdIndex.put(R.id.tv_text, 3);
        viewIdIndex.put(R.id.ll_code, 4);
        viewIdIndex.put(R.id.pe_code, 5);
        viewIdIndex.put(R.id.tv_error, 6);
        viewIdIndex.put(R.id.tv_edit, 7);
        viewIdIndex.put(R.id.tv_resend, 8);
        viewIdIndex.put(R.id.tv_countdown, 9);
        viewIdIndex.put(R.id.btn_confirm, 10);
    }

    public OtpVerifyBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots cover index 0 plus the ten listed ids. The null means no included binding
        // layouts. Example: the view with id pe_code lands in bindings[5] and is passed on as a
        // PinView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdIndex));
    }
    private OtpVerifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match PinVerifyBinding's parameter type at that position, or construction
        // throws ClassCastException. Slot 0 has no id entry but is still read.
        super(bindingComponent, root, 0
            , (LoadingTextButton) bindings[10]
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[0]
            , (PinView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            );
this.rightLayout.setTag(null);
root.setTag(R.id.dataBinding,this);
// The mDirtyFlags initializer, all 64 bits set, has already run after super returned. This call
// lowers the flag to 0x1 and schedules the first rebind.
invalidateAll();
    }
@Override
public void invalidateAll() {
synchronized(this) {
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
public  long mDirtyFlags = 0xffffffffffffffffL;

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
