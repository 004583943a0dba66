/*
 * Gives typed access to a pin-entry layout: a logo, a pin view, error, edit, resend and countdown
 * texts, and a confirm button, with no data variables. mapBindings fills an 11-slot array, with
 * the root LinearLayout in slot 0 and the VIEW_IDS views in slots 1 to 10. The private constructor
 * casts each slot into the superclass's parameter order. mDirtyFlags, written under the instance
 * lock, marks a rebind as pending from invalidateAll until executeBindings clears it.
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

public class VerificationCodeBinding extends PinVerifyBinding2 {


    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.cl_root, 1);
        VIEW_IDS.put(R.id.iv_logo, 2);
        VIEW_IDS.put(R.id.tv_text, 3);
        VIEW_IDS.put(R.id.ll_code, 4);
        VIEW_IDS.put(R.id.pe_code, 5);
        VIEW_IDS.put(R.id.tv_error, 6);
        VIEW_IDS.put(R.id.tv_edit, 7);
        VIEW_IDS.put(R.id.tv_resend, 8);
        VIEW_IDS.put(R.id.tv_countdown, 9);
        VIEW_IDS.put(R.id.btn_confirm, 10);
    }

    public long mDirtyFlags = -1;

    public VerificationCodeBinding(DataBindingComponent component, View view) {
        // The size, 11, is one more than the highest slot, which is 10 for btn_confirm.
        this(component, view, ViewDataBinding.mapBindings(component, view, 11, null, VIEW_IDS));
    }

    private VerificationCodeBinding(DataBindingComponent component, View view, Object[] objectView) {
        // Slot 0 is passed fifth, as a LinearLayout, while the ConstraintLayout from slot 1 goes
        // second. Mixing up those two indices would throw ClassCastException at the casts.
        super(component, view, 0, (LoadingTextButton) objectView[10], (ConstraintLayout) objectView[1], (ImageView) objectView[2], (LinearLayout) objectView[4], (LinearLayout) objectView[0], (PinView) objectView[5], (TextView) objectView[9], (TextView) objectView[7], (TextView) objectView[6], (TextView) objectView[8], (TextView) objectView[3]);
        pinLayout.setTag(null);

        view.setTag(com.mivero.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1;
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
        return false;
    }
}
