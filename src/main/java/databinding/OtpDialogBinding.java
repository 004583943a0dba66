/*
 * Exposes the twelve views of otp_dialog, including a PinView from the com.chaos.view library,
 * through OtpVerificationBinding. The public constructor collects the views by id, and the private
 * one casts them and forwards them in parameter order. The dirty-flag methods only track whether
 * the initial rebind pass has run, since the layout declares no variables.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout otp_dialog (generated using databinding).
 */
public class OtpDialogBinding extends app.databinding.OtpVerificationBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve ids map to slots 1 to 12, so mapBindings needs a 13-slot array. Slot 0 is the
        // root and is not forwarded.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.mivero.R.id.submit_button, 1);
        sViewsWithIds.put(com.mivero.R.id.header_layout, 2);
        sViewsWithIds.put(com.mivero.R.id.otp_container, 3);
        sViewsWithIds.put(com.mivero.R.id.pin_input, 4);
        sViewsWithIds.put(com.mivero.R.id.timer_text, 5);
        sViewsWithIds.put(com.mivero.R.id.countdown_text, 6);
        sViewsWithIds.put(com.mivero.R.id.resend_text, 7);
        sViewsWithIds.put(com.mivero.R.id.helper_text, 8);
        sViewsWithIds.put(com.mivero.R.id.error_text, 9);
        sViewsWithIds.put(com.mivero.R.id.message_text, 10);
        sViewsWithIds.put(com.mivero.R.id.caption_text, 11);
        sViewsWithIds.put(com.mivero.R.id.divider, 12);
    }

    public OtpDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private OtpDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The twelve casts follow the parent's parameter order. Seven slots share the TextView
        // type, so swapping two of those indices would still compile and run but give each field
        // the wrong view.
        super(bindingComponent, root, 0
            , (com.mivero.views.LoadingTextButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.chaos.view.PinView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            );
        setRootTag(root);
        // Runs after setRootTag, so the binding is already attached to its root when the rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // No bound variables, so one dirty bit is enough.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Reports pending work only while the flag is non-zero, that is, from construction
                // until executeBindings clears it.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
